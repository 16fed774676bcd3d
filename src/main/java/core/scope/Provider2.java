/*
 * Declares a source of values, read through a single get call.
 */
package core.scope;

public interface Provider2<T> {
    T get();
}
