/*
 * Replacement for FirebaseUI Database (its AAR needs the Firebase Realtime Database, which is not served):
 * the recycler adapter shows what the query's path holds and follows its changes.
 */
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {
    T parseSnapshot(DataSnapshot snapshot);
}
