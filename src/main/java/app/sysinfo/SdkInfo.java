package app.sysinfo;

import android.os.Build;

public final class SdkInfo {

    /**
     * Builds "Android SDK <level> [<release>]" from the device's build info, with a fixed fallback
     * string if reading it throws.
     */
    public static String describe() {
        try {
            final int sdkVersion = Build.VERSION.SDK_INT;
            final String versionName = Build.VERSION.RELEASE;
            return "Android SDK " + sdkVersion + " [" + versionName + "]";
        }
        catch (Exception e) {
            return "Android SDK:0(0)";
        }
    }
	
}
