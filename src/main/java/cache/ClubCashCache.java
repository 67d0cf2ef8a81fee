package cache;

import android.content.Context;

import app.api.RewardsTicketsApi;
import app.config.AppConfig;
import service.BaseServiceClient;
import service.RequestChain;

/**
 * Client of the club cash (rewards) and tickets API on the API base URL of the environment
 * settings; createService builds RewardsTicketsApi.
 */
public final class ClubCashCache extends BaseServiceClient {

    public ClubCashCache(Context context) {
        super(context, AppConfig.INSTANCE.getApiUrl());
        this.converterFactory = AppConfig.INSTANCE.getConverterFactory();
        this.clientConfig = AppConfig.INSTANCE.getClientConfig();
    }

    @Override
    public final Object createService(RequestChain chain) {
        return createRetrofit(createGson(), buildHttpClient(chain), baseUrl).create(RewardsTicketsApi.class);
    }
}
