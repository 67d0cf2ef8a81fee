// Stand-in for Google Sign-In (play-services-auth, not served here): no Google account is signed in; sign-in reports failure.
package com.google.android.gms.auth;

/** Failure to get a Google auth token. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
