/*
 * Contract for per-platform TLS socket handling: match a socket, read its protocol, configure
 * protocols for a host, and report support.
 */
package okhttp.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketPlatform {

   boolean matchesSocket(SSLSocket sslSocket);

   String getSelectedProtocol(SSLSocket sslSocket);

   void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

   boolean isSupported();
}
