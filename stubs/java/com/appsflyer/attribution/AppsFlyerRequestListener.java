// Stand-in for the AppsFlyer SDK (not served here): events are kept in memory and sent nowhere.
package com.appsflyer.attribution;

/** Told whether an event was accepted. */
public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
