/*
 * Holds one shared production configuration for the app. DEFAULT is the single instance, and
 * INSTANCE and ENVIRONMENT are aliases of it. The static block sets all four environment types to
 * Production and clears every override URL to an empty string. The overridden getters ignore those
 * fields and return the fixed string constants declared below.
 */
package app.config;

public final class AppConfig extends EnvironmentConfig {
    public static final AppConfig DEFAULT = new AppConfig();

    /** The same instance as DEFAULT, under the names other callers use. */
    public static final AppConfig INSTANCE = DEFAULT;
    public static final AppConfig ENVIRONMENT = DEFAULT;

    static {
        // Static initializers run in source order, so DEFAULT already exists here. INSTANCE and
        // ENVIRONMENT point to the same object, so they see these settings too.
        EnvironmentConfig.EnvironmentType production = EnvironmentConfig.EnvironmentType.Production;
        DEFAULT.apiEnvironment = production;
        DEFAULT.websiteEnvironment = production;
        DEFAULT.mediaEnvironment = production;
        DEFAULT.cdnEnvironment = production;
        DEFAULT.apiOverrideUrl = "";
        DEFAULT.websiteOverrideUrl = "";
        DEFAULT.mediaOverrideUrl = "";
        DEFAULT.cdnOverrideUrl = "";
    }

    public static final String API_URL = "https://api.streaming.example/";
    public static final String DEV_API_URL = "https://apidev.streaming.example/";
    public static final String MEDIA_URL = "https://staging.agency.example/";
    public static final String WEBSITE_URL = "https://www.footballclub.example/";
    public static final String SITE_URL = "https://staging.agency.example/";
    public static final String CDN_URL = "https://cdn.footballclub.example/";
    public static final String SITE_ID = "footballclub";
    public static final String CREDENTIAL = "YOUR_CREDENTIAL";

    /**
     * Each getter returns its constant directly, so the environment and override fields above have
     * no effect on these results.
     */
    @Override
    public String getWebsiteUrl() { return WEBSITE_URL; }

    @Override
    public String getMediaUrl() { return MEDIA_URL; }

    @Override
    public String getCredential() { return CREDENTIAL; }

    @Override
    public String getSiteId() { return SITE_ID; }

    public String getCdnUrl() { return CDN_URL; }

    public String getSiteUrl() { return SITE_URL; }
}
