package basketcallback;

/**
 * Receives the product recommendations for the basket, or is told that none could be loaded.
 */
public interface RecommendCallback<T> {
    void onSuccess(T response);

    void onFailure();
}
