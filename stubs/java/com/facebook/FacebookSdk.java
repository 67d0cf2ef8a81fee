// Stand-in for the Facebook SDK (not served here): no Facebook login takes place; a login reports failure through the app's callbacks.
package com.facebook;

import android.content.Context;

/** SDK entry: initialisation state and the request codes of the SDK's own activities. */
public final class FacebookSdk {
    /** First request code the SDK uses for its activities (the login activity uses this one). */
    public static final int DEFAULT_CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static final int REQUEST_CODE_RANGE = 100;

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static int getCallbackRequestCodeOffset() {
        return DEFAULT_CALLBACK_REQUEST_CODE_OFFSET;
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= DEFAULT_CALLBACK_REQUEST_CODE_OFFSET
                && requestCode < DEFAULT_CALLBACK_REQUEST_CODE_OFFSET + REQUEST_CODE_RANGE;
    }
}
