package app.images.callback;

/**
 * Marker interface with no members.
 */
public interface ClickMarker {}
