/*
 * Memoizes the first value its factory returns, using double-checked locking on volatile fields so
 * concurrent callers get one instance. Once stored, the factory reference is dropped. A null
 * result is also kept, so later calls return null without calling the factory again.
 */
package core.scope;

public final class ScopedProvider<T> implements Provider2<T> {
    // Marks that the factory has not produced an instance yet.
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider2<T> factory;

    public ScopedProvider(Provider2<T> factory) {
        this.factory = factory;
    }

    @Override
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // If the factory re-entered get on this provider and stored a different value,
                    // the dependency graph is circular, so this throws instead of keeping two
                    // instances; an identical value is accepted.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        String message = "Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.";
                        throw new IllegalStateException(message);
                    }

                    instance = result;
                    factory = null;
                }
            }
        }

        return (T) result;
    }
}
