package app.init;

import com.google.android.ump.ConsentInformation;

// Holder of Consent Info for further usage
public final class ConsentHolder {
    /**
     * Mutable and unsynchronised. This stays null until some caller assigns it.
     */
    public static ConsentInformation consentInformation;
}
