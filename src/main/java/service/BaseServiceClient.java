package service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.StatusResponse;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Retrofit service clients: a client knows its base URL and builds its service
 * interface (createService) on an OkHttp client, Gson and the RxJava 2 call adapter.
 */
public abstract class BaseServiceClient {

    public final Context context;
    public final String baseUrl;

    /** JSON converter of the services; Gson from createGson when null. */
    public Converter.Factory converterFactory;

    /** The HTTP client the services start from; a new client when null. */
    public OkHttpClient clientConfig;

    protected BaseServiceClient(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    /** Builds the service interface of this client; chain, when given, hears the answers. */
    public abstract Object createService(RequestChain chain);

    public static Gson createGson() {
        return new GsonBuilder().setLenient().create();
    }

    /** A Retrofit for baseUrl on client, with JSON and RxJava 2 support. */
    public Retrofit createRetrofit(Gson gson, OkHttpClient client, String baseUrl) {
        Converter.Factory converter = converterFactory != null ? converterFactory : GsonConverterFactory.create(gson);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The HTTP client of the services; chain, when given, hears every answer. */
    public OkHttpClient buildHttpClient(final RequestChain chain) {
        OkHttpClient.Builder builder = clientConfig != null ? clientConfig.newBuilder() : new OkHttpClient.Builder();
        if (chain != null) {
            builder.addInterceptor(interceptorChain -> {
                Response response = interceptorChain.proceed(interceptorChain.request());
                chain.onResponse(response);
                if (!response.isSuccessful()) {
                    chain.handleResponseError(response);
                }
                StatusResponse status = readStatus(response);
                if (status != null) {
                    chain.onStatusReceived(status);
                }
                return response;
            });
        }
        return builder.build();
    }

    private static StatusResponse readStatus(Response response) {
        try {
            ResponseBody peeked = response.peekBody(1024L * 1024L);
            String text = peeked.string();
            if (!text.trim().startsWith("{")) {
                return null;
            }
            StatusResponse status = createGson().fromJson(text, StatusResponse.class);
            return status != null && status.getDetails() != null ? status : null;
        } catch (Exception notAStatus) {
            return null;
        }
    }
}
