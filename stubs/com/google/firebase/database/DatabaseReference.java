// Stand-in for Firebase Realtime Database, which is not served here: looks its path up in the
// Properties file named by the system property "firebase.database.file" and answers on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file");
        String value = null;
        String error = null;
        if (file == null) {
            error = "System property firebase.database.file is not set";
        } else {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
                value = properties.getProperty(path);
            } catch (IOException e) {
                error = "Cannot read " + file + ": " + e.getMessage();
            }
        }
        final String result = value;
        final String message = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (message != null) {
                    listener.onCancelled(new DatabaseError(message));
                } else {
                    listener.onDataChange(new DataSnapshot(result));
                }
            }
        });
    }
}
