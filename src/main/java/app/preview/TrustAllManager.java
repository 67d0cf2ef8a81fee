/*
 * Certificate trust manager that sends each client and server check to the platform's default X509
 * trust manager and passes on its exceptions. It reports no accepted issuers.
 */
package app.preview;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

  @Override public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
    // A new TrustManagerFactory is built on every check, so each call uses the system key store as
    // it stands at that moment.
    platformTrustManager().checkClientTrusted(x509Certificates, s);
  }

  @Override public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
    platformTrustManager().checkServerTrusted(x509Certificates, s);
  }

  @Override public X509Certificate[] getAcceptedIssuers() {
    // Returns an empty array on every call, without asking the platform manager.
    return new X509Certificate[0];
  }

  // the platform's default trust manager, backed by the system key store
  private static X509TrustManager platformTrustManager() throws CertificateException {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // Passing a null KeyStore makes the factory use the platform's default key store.
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Algorithm and key-store errors are wrapped in CertificateException, so callers of the
      // check methods see a single exception type.
      throw new CertificateException(e);
    }
    throw new CertificateException("No default X509TrustManager available");
  }
}
