/*
 * Empty marker interface, restricted by RestrictTo to the library group.
 */
package app.internal;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryScopedMarker {
}
