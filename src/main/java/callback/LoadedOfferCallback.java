package callback;

/**
 * Implemented by a screen that wants to know when a loaded offer starts its loaded animation.
 */
public interface LoadedOfferCallback {
    void onOfferLoaded();
}
