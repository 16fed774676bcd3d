/*
 * Opens HttpURLConnections for https URIs only, through one shared INSTANCE. Each call rejects
 * null and non-https input before any network work. It then sets a 15 s connect timeout and a 10 s
 * read timeout and turns off redirect following on that one connection. openConnection on the URL
 * returns an unconnected object, so the caller triggers the actual request.
 */
package net.evnodor;

import android.net.Uri;

import androidx.annotation.NonNull;

import checks.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public final class HttpsConnectionFactory implements ConnectionFactory {
    public static final HttpsConnectionFactory INSTANCE = new HttpsConnectionFactory();
    public static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    public static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);


    @NonNull
    public HttpURLConnection openConnection(@NonNull Uri uri) throws IOException {
        if (uri == null) {
            throw new NullPointerException("url must not be null");
        }
        // The scheme test is case sensitive, so "HTTPS" fails it. A relative URI has a null scheme
        // and fails too.
        Preconditions.checkArgument("https".equals(uri.getScheme()), "only https connections are permitted");
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);

        // With redirects off, a 3xx response reaches the caller as is, so a redirect cannot move
        // the request to another URL, a plain http one included, without the caller seeing it.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
