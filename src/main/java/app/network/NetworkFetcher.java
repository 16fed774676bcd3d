package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;

/**
 * Opens a URL and hands back the open response; the caller closes it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NetworkFetcher {
    @NonNull
    HttpResponse2 open(@NonNull String url) throws IOException;
}
