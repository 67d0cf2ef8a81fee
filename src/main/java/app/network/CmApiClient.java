/*
 * Builds the Retrofit service for stream feeds. In the custom environment the base URL is the
 * app-configured one; otherwise it is a fixed content service address. createService wires in a
 * client that sets the User-Agent on every request.
 */
package app.network;

import service.BaseServiceClient;
import service.RequestChain;

import okhttp3.OkHttpClient;

import android.content.Context;

import app.config.AppConfig;
import app.config.EnvironmentConfig;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public final class CmApiClient extends BaseServiceClient {

  public CmApiClient(Context context) {
    super(context, AppConfig.INSTANCE.cmsEnvironment == EnvironmentConfig.EnvironmentType.Custom ? AppConfig.INSTANCE.getBaseUrl() : "https://content.service.example/");
  }

  @Override
  public final Object createService(RequestChain chain) {
    Gson gson = BaseServiceClient.createGson();
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    okHttpClientBuilder.interceptors().add(new CmUserAgentInterceptor(this));
    // Each createService call builds a new OkHttp client. Connecting and reading each wait up to
    // 40 seconds before failing.
    okHttpClientBuilder.connectTimeout(40L, TimeUnit.SECONDS);
    okHttpClientBuilder.readTimeout(40L, TimeUnit.SECONDS);
    return createRetrofit(gson, okHttpClientBuilder.build(), this.baseUrl).create(StreamFeedApi.class);
  }
}
