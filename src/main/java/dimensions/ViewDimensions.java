package dimensions;

/**
 * Marks a holder of the pixel sizes that a capture view lays itself out with.
 */
public interface ViewDimensions {
}
