package com.google.firebase.database;

import com.google.firebase.stubs.BeanMapper;

/**
 * Stand-in (see FirebaseDatabase): a place in the tree.
 */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child whose key sorts after every earlier one. */
    public DatabaseReference push() {
        return child(database.pushKey());
    }

    /** Stores a bean as its properties, read by its getters; null removes the value. */
    public void setValue(Object value) {
        database.set(path, BeanMapper.toPlain(value));
    }
}
