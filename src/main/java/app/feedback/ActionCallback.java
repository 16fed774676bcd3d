package app.feedback;

/**
 * Callback with no arguments and no result, invoked through run.
 */
public interface ActionCallback<V> {
    void run();
}
