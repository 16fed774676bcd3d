/*
 * Empty final class with no members, declared in the app package.
 */
package app;

public final class PackageMarker {
}
