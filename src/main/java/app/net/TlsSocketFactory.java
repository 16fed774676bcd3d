/*
 * Socket factory for the HTTP client that opens TLS sockets from a lazily created SSLContext.
 * After each handshake it checks that the certificate names the requested host, using the
 * platform's default hostname verifier. Both the layered path, which wraps an existing socket, and
 * the connect path end in that check. All instances compare equal.
 */
package app.net;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.scheme.LayeredSocketFactory;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class TlsSocketFactory implements LayeredSocketFactory {
    /**
     * Built on first use by getSslContext. A context assigned before that is used instead.
     */
    public SSLContext sslContext = null;

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return verifyHost((SSLSocket) getSslContext().getSocketFactory().createSocket(socket, host, port, autoClose), host);
    }

    @Override
    public final Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams httpParams) throws IOException, ConnectTimeoutException {
        int connectionTimeout = HttpConnectionParams.getConnectionTimeout(httpParams);
        int soTimeout = HttpConnectionParams.getSoTimeout(httpParams);
        InetSocketAddress inetSocketAddress = new InetSocketAddress(host, port);
        // Creates an unconnected TLS socket when none is given. A socket that is passed in must be
        // an SSLSocket.
        socket = (SSLSocket) (socket == null ? createSocket() : socket);
        // Binds locally only when an address or port is requested. Port 0 lets the system pick
        // one.
        if (localAddress != null || localPort > 0) {
            int boundPort;
            if (localPort > 0) {
                boundPort = localPort;
            } else {
                boundPort = 0;
            }
            socket.bind(new InetSocketAddress(localAddress, boundPort));
        }
        // A timeout of 0 from the params means no limit, both for connecting and for reads.
        socket.connect(inetSocketAddress, connectionTimeout);
        socket.setSoTimeout(soTimeout);
        return verifyHost((SSLSocket) socket, host);
    }

    /**
     * Completes the handshake and closes the socket unless its certificate names host.
     */
    private static Socket verifyHost(SSLSocket sslSocket, String host) throws IOException {
        sslSocket.startHandshake();
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession())) {
            sslSocket.close();
            throw new SSLPeerUnverifiedException("Host name " + host + " does not match the certificate");
        }
        return sslSocket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return getSslContext().getSocketFactory().createSocket();
    }

    public final SSLContext getSslContext() throws IOException {
        if (this.sslContext == null) {
            try {
                SSLContext instance = SSLContext.getInstance("TLS");
                // Null managers and a null random source select the platform defaults.
                instance.init(null, null, null);
                this.sslContext = instance;
            } catch (Exception e) {
                throw new IOException(new StringBuilder().append(e.getMessage()).toString());
            }
        }
        return this.sslContext;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && obj.getClass().equals(TlsSocketFactory.class);
    }

    @Override
    public final int hashCode() {
        return TlsSocketFactory.class.hashCode();
    }

    @Override
    public final boolean isSecure(Socket socket) throws IllegalArgumentException {
        // Every socket is reported as secure.
        return true;
    }
}
