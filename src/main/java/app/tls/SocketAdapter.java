/*
 * Interface for adapters that each handle one family of SSLSocket classes. An adapter decides
 * whether a socket belongs to it and reads or sets that socket's protocols;
 * ConscryptAdapterFactory returns one for each socket it matches.
 */
package app.tls;

import app.protocols.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    public boolean matchesSocket(SSLSocket sslSocket);

    public String selectProtocol(SSLSocket sslSocket);

    public void setProtocols(SSLSocket sslSocket, String fid, List<? extends Protocol> list);

    public boolean isSupported();
}
