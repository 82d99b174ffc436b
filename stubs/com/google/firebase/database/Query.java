package com.google.firebase.database;

import java.util.TreeMap;

/**
 * Stand-in (see FirebaseDatabase): a path, read in key order, optionally cut to its last children.
 */
public class Query {
    final FirebaseDatabase database;
    final String path;
    private final int limitToLast;

    Query(FirebaseDatabase database, String path, int limitToLast) {
        this.database = database;
        this.path = path;
        this.limitToLast = limitToLast;
    }

    /** Children are always kept in key order. */
    public Query orderByKey() {
        return this;
    }

    /**
     * A limit under one means no cut here; Firebase throws instead.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    /** Called at once with the current data, then after every change under this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /** The listener, added at this path, is told of no further change. */
    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(this, listener);
    }

    DataSnapshot snapshot() {
        Object value = database.get(path);
        if (value instanceof TreeMap && limitToLast > 0) {
            while (((TreeMap<?, ?>) value).size() > limitToLast) {
                ((TreeMap<?, ?>) value).pollFirstEntry();
            }
        }
        return new DataSnapshot(value);
    }
}
