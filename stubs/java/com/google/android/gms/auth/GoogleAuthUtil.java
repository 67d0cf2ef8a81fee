// Stand-in for Google Sign-In (play-services-auth, not served here): no Google account is signed in; sign-in reports failure.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.io.IOException;

/** OAuth tokens of Google accounts: none can be issued here. */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        throw new GoogleAuthException("Google auth tokens are not available");
    }
}
