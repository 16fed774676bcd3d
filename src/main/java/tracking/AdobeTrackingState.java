package tracking;

/**
 * Shared state of the Adobe analytics calls: whether the next page view may be sent (a caller
 * clears it to skip one view, and it is set back afterwards) and whether any event has been sent
 * since the app started.
 */
public class AdobeTrackingState {
    public static AdobeTrackingState instance;
    public static boolean enabled = true;
    public static boolean hasTrackedEvent;
}
