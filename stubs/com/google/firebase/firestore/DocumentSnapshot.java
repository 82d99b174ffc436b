package com.google.firebase.firestore;

import com.google.firebase.stubs.BeanMapper;

import java.util.Map;

/**
 * Stand-in (see FirebaseFirestore): a document's fields when it was read, raw maps and lists.
 */
public class DocumentSnapshot {
    private final Object data;

    DocumentSnapshot(Object data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        // Dotted field paths aren't followed, unlike Firestore's.
        return data == null ? null : ((Map<?, ?>) data).get(field);
    }

    /** Fills the class's public fields by name; a list of maps becomes a list of its element class. */
    public <T> T toObject(Class<T> valueClass) {
        return data == null ? null : BeanMapper.toBean(data, valueClass);
    }
}
