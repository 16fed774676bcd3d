package listener;

/**
 * Marker for the product page's action callback; it declares no events of its own.
 */
public interface PdpActionCallback {
}
