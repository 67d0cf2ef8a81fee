// Stand-in for Google Sign-In (play-services-auth, not served here): no Google account is signed in; sign-in reports failure.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/** A signed-in Google account (never produced here). */
public final class GoogleSignInAccount {
    private final String idToken;
    private final String email;
    private final Account account;

    public GoogleSignInAccount(String idToken, String email, Account account) {
        this.idToken = idToken;
        this.email = email;
        this.account = account;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public Account getAccount() {
        return account;
    }
}
