/*
 * Reads Build.VERSION.SDK_INT by reflection once, when SdkVersion is initialized; sdkInt stays
 * null if the class or field is missing, the value is not an Integer, or it is not positive.
 */
package app.compat;

public final class SdkCompat extends F3.a_2 {

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer v = null;
            Integer sdk = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdk = (Integer) obj;
                }
            } catch (Throwable ignored) {
            }
            if (sdk != null && sdk.intValue() > 0) {
                v = sdk;
            }
            sdkInt = v;
        }
    }
}
