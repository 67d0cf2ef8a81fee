/*
 * Recognizes SSL sockets whose class lives in the Play services Conscrypt package and builds a
 * ConscryptSocketAdapter around the nearest superclass named OpenSSLSocketImpl.
 */
package app.tls;

import app.util.StringUtils;

import javax.net.ssl.SSLSocket;

public final class ConscryptAdapterFactory implements SocketAdapterLookup.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return StringUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final SocketAdapter buildAdapter(SSLSocket sslSocket) {
        Class<?> clazz;
        Class<?> socketClass = clazz = sslSocket.getClass();
        // The walk matches by simple name only; if no superclass matches, getSuperclass eventually
        // returns null and an AssertionError is thrown.
        while (!clazz.getSimpleName().equals("OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }

        return new ConscryptSocketAdapter(clazz);
    }
}
