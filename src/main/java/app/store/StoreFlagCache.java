/*
 * Holds one static Boolean flag, which stays null until some caller sets it.
 */
package app.store;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class StoreFlagCache {
    public static Boolean cachedFlag;

}
