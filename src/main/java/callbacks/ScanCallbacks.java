package callbacks;

/**
 * Marks a receiver of the scanner's callbacks.
 */
public interface ScanCallbacks {
}
