/*
 * Holds device details. Brand, OS release and model are read from android.os.Build on
 * construction, four fields are fixed to empty strings, and three custom tags stay null until
 * callers set them.
 */
package devicedata;

import android.os.Build;

public final class DeviceInfo {
    public final String placeholder1;
    public final String placeholder2;
    public final String placeholder3;
    public final String placeholder4;
    public String customTag1;
    public String customTag2;
    public String customTag3;
    public String brand = Build.BRAND;
    public String release = Build.VERSION.RELEASE;
    public String model = Build.MODEL;

    public DeviceInfo() {
        this.placeholder1 = "";
        this.placeholder2 = "";
        this.placeholder3 = "";
        this.placeholder4 = "";
    }
}
