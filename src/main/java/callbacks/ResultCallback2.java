package callbacks;

/**
 * Receives the result of one help-and-FAQ service call: the parsed response object, the raw body
 * when the reply is not parsed, or an error code (113 means the session token expired) and
 * message.
 */
public interface ResultCallback2 {
    void onSuccess(Object response);

    void onSuccess(String response);

    void onError(int errorCode, String message);
}
