package app.config;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The environment settings of the app: which backend each part of the app talks to (production,
 * development or a custom URL typed in the testing options), read from the app's preferences at
 * start. AppConfig extends it with the fixed URLs.
 */
public class EnvironmentConfig {

    public enum EnvironmentType {
        Production,
        Development,
        Custom
    }

    /** The shared preference file the testing options write the environments to. */
    public static final String PREFERENCES = "app_shared";

    /** Content (CMS) API: FensatroApi and the club content calls. */
    public EnvironmentType cmsEnvironment = EnvironmentType.Production;
    /** Club API: predictions and polls. */
    public EnvironmentType apiEnvironment = EnvironmentType.Production;
    public EnvironmentType pushEnvironment = EnvironmentType.Production;
    public EnvironmentType iconEnvironment = EnvironmentType.Production;
    public EnvironmentType playerEnvironment = EnvironmentType.Production;
    public EnvironmentType streamEnvironment = EnvironmentType.Production;
    public EnvironmentType websiteEnvironment = EnvironmentType.Production;
    public EnvironmentType mediaEnvironment = EnvironmentType.Production;
    public EnvironmentType cdnEnvironment = EnvironmentType.Production;
    /** The environment of the logging configuration (ConfigProvider). */
    public EnvironmentType environment = EnvironmentType.Production;

    /** Base URLs used when the matching environment is Custom. */
    public String cmsCustomEnvironment = "";
    public String apiCustomEnvironment = "";
    public String cmsUsername = "";
    public String cmsPassword = "";

    public String apiOverrideUrl = "";
    public String websiteOverrideUrl = "";
    public String mediaOverrideUrl = "";
    public String cdnOverrideUrl = "";

    /** The third URL field of the testing options (read by nothing at start). */
    public String tertiaryUrl = "";

    /** Image-cache tag and label; both must be set for the logging image downloader. */
    public String tag = "";
    public String label = "";

    private OkHttpClient clientConfig;

    /**
     * Reads an environment saved under key: the testing options store its ordinal ("0" Production,
     * "1" Development, "2" Custom); a name is accepted too. A missing or unknown value is
     * Production.
     */
    public static EnvironmentType readEnvironment(Context context, String key) {
        String value = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
        if (value != null) {
            EnvironmentType[] types = EnvironmentType.values();
            try {
                int ordinal = Integer.parseInt(value.trim());
                if (ordinal >= 0 && ordinal < types.length) {
                    return types[ordinal];
                }
            } catch (NumberFormatException notANumber) {
                // a name, checked below
            }
            for (EnvironmentType type : types) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return EnvironmentType.Production;
    }

    /**
     * Base URL of the content API: production, development, or the custom URL when the CMS
     * environment is Custom.
     */
    public String getBaseUrl() {
        switch (cmsEnvironment) {
            case Development:
                return AppConfig.DEV_API_URL;
            case Custom:
                return withSlash(cmsCustomEnvironment);
            default:
                return AppConfig.API_URL;
        }
    }

    /**
     * Base URL of the club API (predictions, polls): production, development, or the custom URL
     * when the API environment is Custom.
     */
    public String getApiUrl() {
        switch (apiEnvironment) {
            case Development:
                return AppConfig.DEV_API_URL;
            case Custom:
                return withSlash(apiCustomEnvironment);
            default:
                return AppConfig.API_URL;
        }
    }

    /** The testing options' first URL field: the custom club API URL. */
    public String getPrimaryUrl() {
        return apiCustomEnvironment;
    }

    /** The testing options' second URL field: the custom content (CMS) URL. */
    public String getSecondaryUrl() {
        return cmsCustomEnvironment;
    }

    /** The environment the image and CDN hosts follow: the content environment. */
    public EnvironmentType getEnvironmentType() {
        return cmsEnvironment;
    }

    public String getWebsiteUrl() {
        return websiteOverrideUrl;
    }

    public String getMediaUrl() {
        return mediaOverrideUrl;
    }

    public String getCredential() {
        return "";
    }

    public String getSiteId() {
        return "";
    }

    /** The SSO client id is the site id. */
    public String getClientId() {
        return getSiteId();
    }

    /** The SSO client secret is the credential. */
    public String getClientSecret() {
        return getCredential();
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    /** JSON converter of the Retrofit services. */
    public Converter.Factory getConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder().setLenient().create());
    }

    /** The HTTP client the services start from (shared connection pool, 30 s timeouts). */
    public synchronized OkHttpClient getClientConfig() {
        if (clientConfig == null) {
            clientConfig = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .readTimeout(30L, TimeUnit.SECONDS)
                    .writeTimeout(30L, TimeUnit.SECONDS)
                    .build();
        }
        return clientConfig;
    }

    private static String withSlash(String url) {
        if (url == null) {
            return "";
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
