/*
 * Stand-in for Firebase's sign-in service, which is not rebuilt here: it only lets the app's
 * logout code run. Nobody is ever signed in, so signing out changes nothing.
 */
package com.google.firebase.auth;

/**
 * signOut is empty here, while Firebase's clears the signed-in user.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}
