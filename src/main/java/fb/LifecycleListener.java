package fb;

/**
 * A screen part that its host can ask to leave the back stack.
 */
public interface LifecycleListener {
    void popBackStack();
}
