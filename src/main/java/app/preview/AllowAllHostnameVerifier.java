/*
 * Hostname verifier that hands each check to the default verifier of HttpsURLConnection and
 * returns its verdict unchanged. The default is looked up again on every call, so a later change
 * to it takes effect here too.
 */
package app.preview;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

  // delegates to the platform's default hostname verification
  @Override public boolean verify(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
