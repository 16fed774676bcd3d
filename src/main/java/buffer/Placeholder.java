/*
 * Declares an empty final class that has no fields or methods.
 */
package buffer;

public final class Placeholder {}
