package callback;

/**
 * Receives the result of one service call: the parsed response, the raw body when the reply is
 * not parsed, or a status code and message.
 */
public interface ResultCallback2<T> {
    void onSuccess(T response);

    /** The raw body of a reply that is not parsed; ignored unless overridden. */
    default void onSuccess(String response) {
    }

    void onFailure(int statusCode, String message);
}
