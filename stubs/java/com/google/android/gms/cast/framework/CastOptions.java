// Stand-in for Google Cast (play-services-cast-framework, not served here): cast classes the app uses, with no receiver discovery or streaming.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** The app's cast settings (receiver id, launch and media options). */
public class CastOptions {
    private String receiverApplicationId;
    private LaunchOptions launchOptions;
    private CastMediaOptions castMediaOptions;

    public String getReceiverApplicationId() { return receiverApplicationId; }
    public LaunchOptions getLaunchOptions() { return launchOptions; }
    public CastMediaOptions getCastMediaOptions() { return castMediaOptions; }

    public static final class Builder {
        private final CastOptions options = new CastOptions();
        public Builder setReceiverApplicationId(String id) { options.receiverApplicationId = id; return this; }
        public Builder setLaunchOptions(LaunchOptions launchOptions) { options.launchOptions = launchOptions; return this; }
        public Builder setCastMediaOptions(CastMediaOptions mediaOptions) { options.castMediaOptions = mediaOptions; return this; }
        public CastOptions build() { return options; }
    }
}
