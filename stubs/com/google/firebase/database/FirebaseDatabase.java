package com.google.firebase.database;

import com.google.firebase.stubs.BeanMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database, whose server can't be had here: one tree in
 * memory, each node a map from key to child, with value listeners told of every change under
 * their path. Paths are keys joined by "/", the root "".
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Query> queries = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();
    private long lastPushTime;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A key that sorts after every key made before it: the time in fixed width, made unique. */
    synchronized String pushKey() {
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        // Keys here are "-" and 16 digits; Firebase makes 20-character keys.
        return String.format("-%016d", lastPushTime);
    }

    /** A copy of the value at the path: maps as TreeMap, in key order. */
    synchronized Object get(String path) {
        Object node = root;
        for (String key : keys(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return BeanMapper.toPlain(node);
    }

    /** Puts a plain value (null removes), then tells the listeners above and below the path. */
    @SuppressWarnings("unchecked")
    void set(String path, Object value) {
        List<String> keys = keys(path);
        List<Query> changed = new ArrayList<>();
        List<ValueEventListener> told = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> node = root;
            for (String key : keys.subList(0, keys.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    node.put(key, child);
                }
                node = (Map<String, Object>) child;
            }
            String last = keys.get(keys.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
            for (int i = 0; i < queries.size(); i++) {
                String watched = queries.get(i).path;
                if (within(path, watched) || within(watched, path)) {
                    changed.add(queries.get(i));
                    told.add(listeners.get(i));
                }
            }
        }
        for (int i = 0; i < changed.size(); i++) {
            // Listeners run inside set, before setValue returns, unlike Firebase.
            told.get(i).onDataChange(changed.get(i).snapshot());
        }
    }

    void listen(Query query, ValueEventListener listener) {
        synchronized (this) {
            queries.add(query);
            listeners.add(listener);
        }
        // The listener is told at once, within this call; Firebase tells it later on the main
        // thread.
        listener.onDataChange(query.snapshot());
    }

    synchronized void unlisten(Query query, ValueEventListener listener) {
        for (int i = queries.size() - 1; i >= 0; i--) {
            if (listeners.get(i) == listener && queries.get(i).path.equals(query.path)) {
                queries.remove(i);
                listeners.remove(i);
            }
        }
    }

    private static boolean within(String path, String parent) {
        return parent.isEmpty() || path.equals(parent) || path.startsWith(parent + "/");
    }

    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
