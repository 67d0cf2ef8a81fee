/*
 * Provides one shared AdRenderer whose getDelegate hands back the AdBannerBinder.INSTANCE
 * reference.
 */
package app.ads3;

import app.ads.AdRenderer;

public final class DefaultSettings extends AdRenderer {

    public static final DefaultSettings instance = new DefaultSettings();
    public static final AdRenderer defaultConfig;

    static {
        // Captured once at class load, so every getDelegate call returns this same reference.
        defaultConfig = AdBannerBinder.INSTANCE;
    }

    @Override
    public final AdRenderer getDelegate() {
        return defaultConfig;
    }
}
