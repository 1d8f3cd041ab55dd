/*
 * Stand-in for Firebase Auth (not served by Maven Central). Sign-in is a service that is not rebuilt:
 * signing in with a credential answers with a plain signed-in user.
 */
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String displayName;

    FirebaseUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
