package callback;

/**
 * Receives the product video lookup: the parsed result, or a failure with no detail.
 */
public interface VideoCallback<T> {
    void onResult(T result);

    void onFailure();
}
