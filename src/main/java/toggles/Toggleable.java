package toggles;

/**
 * Something the capture screens switch between its two states.
 */
public interface Toggleable {
    void toggle();
}
