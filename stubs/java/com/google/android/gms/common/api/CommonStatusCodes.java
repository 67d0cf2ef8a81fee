// Stand-in for Google Sign-In (play-services-auth, not served here): no Google account is signed in; sign-in reports failure.
package com.google.android.gms.common.api;

/** Status codes of Google Play services calls. */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int DEVELOPER_ERROR = 10;
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
