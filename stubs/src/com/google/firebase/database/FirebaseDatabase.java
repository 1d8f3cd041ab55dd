/*
 * Replacement for the Firebase Realtime Database (not served by Maven Central; the service cannot be had here):
 * keeps values in memory by path, with push keys, typed snapshots and change listeners.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final JsonObject root = new JsonObject();
    final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The node at the path, or null; segments are separated by '/'. */
    synchronized JsonElement read(String path) {
        JsonElement node = root;
        for (String segment : segments(path)) {
            if (!(node instanceof JsonObject)) return null;
            node = ((JsonObject) node).get(segment);
            if (node == null) return null;
        }
        return node;
    }

    /** Puts the value at the path (null removes it), creating the parents, then tells the listeners. */
    void write(String path, JsonElement value) {
        synchronized (this) {
            String[] parts = segments(path);
            JsonObject parent = root;
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement child = parent.get(parts[i]);
                if (!(child instanceof JsonObject)) {
                    if (value == null) return;
                    child = new JsonObject();
                    parent.add(parts[i], child);
                }
                parent = (JsonObject) child;
            }
            if (parts.length == 0) return;
            if (value == null || value.isJsonNull()) parent.remove(parts[parts.length - 1]);
            else parent.add(parts[parts.length - 1], value);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : listeners) main.post(listener);
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
