package tracking;

/**
 * Marks a listener of a barcode tracking session.
 */
public interface TrackingSessionListener {
}
