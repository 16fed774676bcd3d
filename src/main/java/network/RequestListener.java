package network;

/**
 * Told the outcome of a network request; a failed request reaches it as a {@link RequestError}.
 */
public interface RequestListener {
    void onResult(RequestError error);
}
