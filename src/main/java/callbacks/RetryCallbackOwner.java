package callbacks;

/**
 * Marks a screen that a retrying login callback works for: the callback casts it back to the
 * screen to count attempts and to fetch again.
 */
public interface RetryCallbackOwner {
}
