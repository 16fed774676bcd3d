package scanner;

/**
 * The object the scanner's viewfinder hands the vertical middle of its frame to, so a hint can be
 * placed there; the viewfinder reads the owning screen from it.
 */
public interface MiddlePositionCallback {
}
