package fb;

/**
 * The activity or parent fragment that hosts listeners of type L and pops them off its back stack.
 */
public interface BaseHost<L extends LifecycleListener> {
    void onPopBackStack(L listener);
}
