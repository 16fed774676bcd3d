package selection;

/**
 * One of the choices of a selection control, e.g. the primary or the secondary option.
 */
public interface SelectionOption {
}
