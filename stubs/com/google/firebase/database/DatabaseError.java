package com.google.firebase.database;

/**
 * Stand-in (see FirebaseDatabase): the in-memory tree never cancels a listener.
 */
public class DatabaseError {
}
