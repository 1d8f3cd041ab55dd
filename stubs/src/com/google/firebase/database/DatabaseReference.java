/*
 * Replacement for the Firebase Realtime Database (not served by Maven Central; the service cannot be had here):
 * keeps values in memory by path, with push keys, typed snapshots and change listeners.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong LAST_PUSH_TIME = new AtomicLong();
    static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        long time = LAST_PUSH_TIME.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis() * 1000));
        return child(String.format("-%019d", time));
    }

    public void setValue(Object value) {
        database.write(path, value == null ? null : GSON.toJsonTree(value));
    }

    public void removeValue() {
        database.write(path, null);
    }
}
