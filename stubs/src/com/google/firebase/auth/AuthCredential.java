/*
 * Stand-in for Firebase Auth (not served by Maven Central). Sign-in is a service that is not rebuilt:
 * signing in with a credential answers with a plain signed-in user.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
