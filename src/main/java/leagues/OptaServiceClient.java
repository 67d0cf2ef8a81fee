package leagues;

import android.content.Context;

import app.config.AppConfig;
import opta.OptaRequest;
import service.BaseServiceClient;
import service.RequestChain;

/**
 * Builds the sports-data (Opta) API on the content API base URL of the environment settings.
 */
public final class OptaServiceClient extends BaseServiceClient {

    public OptaServiceClient(Context context) {
        super(context, AppConfig.INSTANCE.getBaseUrl());
        this.converterFactory = AppConfig.INSTANCE.getConverterFactory();
        this.clientConfig = AppConfig.INSTANCE.getClientConfig();
    }

    @Override
    public final Object createService(RequestChain chain) {
        return createRetrofit(createGson(), buildHttpClient(chain), baseUrl).create(OptaRequest.class);
    }
}
