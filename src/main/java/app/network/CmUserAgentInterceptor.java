/*
 * Rewrites the User-Agent of each outgoing request with the value AnalyticsHolder derives from the
 * owning client's context, then passes the request on down the chain.
 */
package app.network;

import service.AnalyticsHolder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class CmUserAgentInterceptor implements Interceptor {

  public final CmApiClient client;

  public CmUserAgentInterceptor(CmApiClient cmApiClient) {
    this.client = cmApiClient;
  }

  @Override
  public final Response intercept(Interceptor.Chain chain) throws IOException {
    Request.Builder newBuilder = chain.request().newBuilder();
    // header() replaces any existing User-Agent instead of adding a second one, and the context is
    // read again on every request.
    newBuilder.header("User-Agent", AnalyticsHolder.getUserAgent(this.client.context));
    return chain.proceed(newBuilder.build());
  }
}
