// Stand-in for Firebase Realtime Database, which is not served here: the value found at a path, or null.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
