/*
 * Opens a GET connection to a URL string and returns it wrapped in an HttpResponse2, which the
 * caller closes to disconnect. A malformed URL surfaces as an IOException.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpUrlOpener implements NetworkFetcher {

    @NonNull
    public final HttpResponse2 open(@NonNull String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponse2(connection);
    }
}
