/*
 * Builds the Retrofit PredictionApi against a base URL chosen from the environment in
 * AppConfig.INSTANCE. The constructor picks the URL and sets the converter factory and client
 * config. createService then combines Gson, an HTTP client built from the request chain, and that
 * URL.
 */
package app.prediction.api;

import android.content.Context;

import app.config.AppConfig;
import app.core.NoWhenBranchException;

import app.config.EnvironmentConfig;

import service.BaseServiceClient;
import service.RequestChain;

public final class PredictionServiceClient extends BaseServiceClient {

    public PredictionServiceClient(Context context) {
        // resolveSiteUrl must be static because Java allows no instance method calls inside a
        // super(...) argument.
        super(context, resolveSiteUrl(AppConfig.INSTANCE));

        this.converterFactory = AppConfig.INSTANCE.getConverterFactory();
        this.clientConfig = AppConfig.INSTANCE.getClientConfig();
    }

    // Picks the base URL that belongs to the configured environment.
    private static String resolveSiteUrl(EnvironmentConfig config) {
        // Production and Development map to fixed URLs, and Custom returns apiCustomEnvironment as
        // it is. Any other enum value throws NoWhenBranchException, so a new environment constant
        // needs its own case here.
        switch (config.apiEnvironment) {
            case Production:
                return AppConfig.API_URL;
            case Development:
                return AppConfig.DEV_API_URL;
            case Custom:
                return config.apiCustomEnvironment;
            default:
                throw new NoWhenBranchException(0);
        }
    }

    @Override
    public final Object createService(RequestChain chain) {
        return createRetrofit(
                createGson(),
                buildHttpClient(chain),
                baseUrl
        ).create(PredictionApi.class);
    }
}
