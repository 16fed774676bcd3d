package callback;

/**
 * Result of a product review request: onSuccess with the list position the reply is for (0 when
 * there is no list) and the parsed response, or onFailure, which carries no code or message.
 */
public interface ErrorCallback<T> {
    void onFailure();

    void onSuccess(int position, T response);
}
