// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast;

/** Receiver launch options. */
public class LaunchOptions {
    private boolean androidReceiverCompatible;
    public boolean getAndroidReceiverCompatible() { return androidReceiverCompatible; }

    public static final class Builder {
        private final LaunchOptions options = new LaunchOptions();
        public Builder setAndroidReceiverCompatible(boolean compatible) { options.androidReceiverCompatible = compatible; return this; }
        public LaunchOptions build() { return options; }
    }
}
