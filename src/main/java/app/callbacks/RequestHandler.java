package app.callbacks;

import androidx.annotation.Nullable;

import app.network.HttpResponse2;

/**
 * Receives the answer to an HTTP request; the response is null when the request failed before
 * any answer came back.
 */
public interface RequestHandler {
    void onResponse(@Nullable HttpResponse2 response);
}
