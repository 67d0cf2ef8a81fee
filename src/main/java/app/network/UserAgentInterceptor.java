/*
 * Sets the User-Agent on every request sent through the payments client, using AnalyticsHolder and
 * that client's context, then continues the chain.
 */
package app.network;

import service.AnalyticsHolder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class UserAgentInterceptor implements Interceptor {

  public final PaymentsApiClient client;

  public UserAgentInterceptor(PaymentsApiClient paymentsApiClient) {
    this.client = paymentsApiClient;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder newBuilder = chain.request().newBuilder();
    // header() overwrites any User-Agent already on the request, so exactly one is sent.
    newBuilder.header("User-Agent", AnalyticsHolder.getUserAgent(this.client.context));
    return chain.proceed(newBuilder.build());
  }
}
