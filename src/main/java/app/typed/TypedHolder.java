/*
 * Empty generic interface with a type parameter T and no methods.
 */
package app.typed;

public interface TypedHolder<T> {
}
