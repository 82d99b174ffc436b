package com.google.firebase.database;

import com.google.firebase.stubs.BeanMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (see FirebaseDatabase): the data at a path when it was read, a copy of the tree's.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** Builds the class through its no-arg constructor and setters. */
    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.toBean(value, valueType);
    }
}
