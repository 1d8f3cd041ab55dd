/*
 * Replacement for the Firebase Realtime Database (not served by Maven Central; the service cannot be had here):
 * keeps values in memory by path, with push keys, typed snapshots and change listeners.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String path;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The children at this path, ordered by key (push keys order by time). */
    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        JsonElement node = database.read(path);
        if (node instanceof JsonObject) {
            Map<String, JsonElement> sorted = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) node).entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, JsonElement> entry : sorted.entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public void addListener(Runnable listener) {
        database.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        database.listeners.remove(listener);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
