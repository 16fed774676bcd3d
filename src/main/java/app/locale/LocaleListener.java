/*
 * Callback for components that must update themselves when a new Locale is applied.
 */
package app.locale;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LocaleListener {

    void applyLocale(@NonNull Locale locale);

}
