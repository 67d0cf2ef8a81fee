// Stand-in for Google Mobile Ads (not served here): fetches no ads; every load ends with this "no fill" error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error that every load of this stand-in reports (code 3, ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
