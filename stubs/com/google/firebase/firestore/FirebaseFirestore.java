/*
 * Keeps documents in memory, loaded once from the data.json resource by the first getInstance
 * call, instead of reaching Firestore's server; all later calls share that one instance and its
 * documents.
 */
package com.google.firebase.firestore;

import com.google.firebase.stubs.BeanMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cloud Firestore, whose server can't be had here: documents in memory under
 * "collection/document" paths, loaded at first use from data.json beside this file (the server's
 * content: { collection: { document: { field: value } } }).
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Object> documents = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            try (InputStream in = FirebaseFirestore.class.getResourceAsStream("data.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                JSONObject collections = new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
                for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
                    String collection = c.next();
                    JSONObject docs = collections.getJSONObject(collection);
                    for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                        String document = d.next();
                        instance.documents.put(collection + "/" + document, plain(docs.get(document)));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Can't read the stand-in's data.json", e);
            }
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * Gives a copy of the stored fields, or null for an absent document, at once, where Firestore
     * reads through its server or cache.
     */
    synchronized Object read(String path) {
        return BeanMapper.toPlain(documents.get(path));
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, BeanMapper.toPlain(data));
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            JSONObject object = (JSONObject) json;
            for (Iterator<String> k = object.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
