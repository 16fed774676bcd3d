/*
 * Empty generic interface with one type parameter and no methods.
 */
package aem.content;

public interface GenericMarker<T> {
}
