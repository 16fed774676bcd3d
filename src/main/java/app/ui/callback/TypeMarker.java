package app.ui.callback;

/**
 * The outcome of a request typed by its response: the response, or a failure with a request id or
 * message.
 */
public interface TypeMarker<T> {
    void onFailure(String requestID);

    void onResponse(T response);
}
