/*
 * Marker interface with no methods; NetworkCache stores its provider as this type.
 */
package app.network;

public interface NetworkSource {}
