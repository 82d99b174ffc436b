package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in (see FirebaseFirestore).
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A task done with the document as it is now; its listeners run on the main thread. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(firestore.read(path)));
    }

    /** Replaces the document's fields. */
    public void set(Map<String, Object> data) {
        // Unlike Firestore's set, no Task is returned.
        firestore.write(path, data);
    }
}
