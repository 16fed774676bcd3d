package selection;

/**
 * Told when the user picks a row of an options sheet (or acts on a review): the row's position,
 * then up to two values that describe the choice (either may be null).
 */
public interface ReviewActionListener {
    void onActionSelected(String position, String key, String value);
}
