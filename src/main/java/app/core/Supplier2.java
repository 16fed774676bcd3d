/*
 * Supplies a value of type V on demand, which may be null.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Supplier2<V> {
    @Nullable
    V get();
}
