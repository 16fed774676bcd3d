package app.callback2;

/**
 * Generic marker interface with no members.
 */
public interface TypedMarker<T> {}
