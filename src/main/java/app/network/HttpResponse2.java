/*
 * Wraps an open HttpURLConnection so a caller can turn a non-2xx reply into readable error text
 * and then release it. getErrorMessage reads the status and error body from that same connection,
 * so it has to run before close, which disconnects it.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.logging.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpResponse2 implements Closeable {
    @NonNull
    public final HttpURLConnection connection;

    public HttpResponse2(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Nullable
    public final String getErrorMessage() {
        boolean success;
        try {
            // Integer division keeps the status class: 204/100 is 2, a success; 404/100 is 4, a
            // failure.
            success = connection.getResponseCode() / 100 == 2;
        } catch (IOException exception) {
            success = false;
        }
        // If getResponseCode threw above, the call below may throw again, and the outer catch then
        // returns that exception's message.
        try {
            if (!success) {

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder
                        .append("Unable to fetch ")
                        .append(connection.getURL())
                        .append(". Failed with ")
                        .append(connection.getResponseCode())
                        .append("\n");

                InputStream errorStream = connection.getErrorStream();
                // Without an error body the result is only the header, e.g. "Unable to fetch
                // <url>. Failed with 500" plus a newline.
                if (errorStream == null) {
                    return stringBuilder.toString();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));

                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append('\n');
                    }
                    return stringBuilder.toString();
                } finally {
                    // Close errors are ignored so they cannot replace the built message or a read
                    // error already propagating.
                    try {
                        reader.close();
                    } catch (Exception ignored) {

                    }
                }
            }
            return null;
        } catch (IOException exception) {
            Logger.logError("get error failed ", exception);
            return exception.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
