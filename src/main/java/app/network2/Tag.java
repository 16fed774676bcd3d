/*
 * Empty marker interface; it declares no methods.
 */
package app.network2;

public interface Tag {
}
