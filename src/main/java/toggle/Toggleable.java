package toggle;

/**
 * Marks a listener of the capture screens that can be switched on and off.
 */
public interface Toggleable {
}
