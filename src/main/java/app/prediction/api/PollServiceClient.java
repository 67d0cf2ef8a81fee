package app.prediction.api;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import app.api.FensatroApi;
import app.api2.VideoApi;
import app.config.AppConfig;
import app.network.PaymentsApiClient;
import app.network.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import service.BaseServiceClient;
import service.RequestChain;

public class PollServiceClient extends BaseServiceClient {

    // 0 builds the default API service; any other value builds the second service with its own HTTP client.
    public final int variant;

    /**
     * This constructor sets variant 1 and leaves converterFactory and clientConfig unset.
     */
    public PollServiceClient(Context context, String url) {
        super(context, url);
        variant = 1;
    }

    public PollServiceClient(Context context) {
        super(context, AppConfig.INSTANCE.getBaseUrl());
        variant = 0;
        this.converterFactory = AppConfig.INSTANCE.getConverterFactory();
        this.clientConfig = AppConfig.INSTANCE.getClientConfig();
    }

    @Override
    public final Object createService(RequestChain chain) {
        switch (variant) {
            case 0:
                // Variant 0 ignores the chain and builds its client from null.
                return createRetrofit(
                        createGson(),
                        buildHttpClient(null),
                        baseUrl
                ).create(FensatroApi.class);
            default:
                {
                    Gson gson = createGson();
                    // The cast throws ClassCastException unless this object is a
                    // PaymentsApiClient, so variant 1 works only from that subclass.
                    PaymentsApiClient client = (PaymentsApiClient) this;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    UserAgentInterceptor interceptor = new UserAgentInterceptor(client);
                    builder.interceptors().add(interceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Both timeouts set on the builder are 40 seconds, and the interceptor is
                    // added before the client is built.
                    builder.readTimeout(40L, unit);
                    builder.connectTimeout(40L, unit);
                    return createRetrofit(gson, builder.build(), baseUrl).create(VideoApi.class);
                }
        }
    }
}
                    /* Not built, kept as first written: library internals merged into this class, or renamed library calls that the code nearby now makes through the real API:
                    builder.b(40L, unit);
                    builder.a(40L, unit);
                    return createRetrofit(gson, new z_2(builder), baseUrl).create(VideoApi.class);
                    */
