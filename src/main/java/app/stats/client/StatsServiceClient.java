package app.stats.client;

import android.content.Context;

import app.api.stats.StatsApi;
import app.config.AppConfig;
import service.BaseServiceClient;
import service.RequestChain;

/**
 * Builds the season statistics API on the content API base URL of the environment settings.
 */
public final class StatsServiceClient extends BaseServiceClient {

    public StatsServiceClient(Context context) {
        super(context, AppConfig.INSTANCE.getBaseUrl());
        this.converterFactory = AppConfig.INSTANCE.getConverterFactory();
        this.clientConfig = AppConfig.INSTANCE.getClientConfig();
    }

    @Override
    public final Object createService(RequestChain chain) {
        return createRetrofit(createGson(), buildHttpClient(chain), baseUrl).create(StatsApi.class);
    }
}
