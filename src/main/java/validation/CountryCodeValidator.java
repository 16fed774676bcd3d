/*
 * Rejects only null or empty input, and the error it returns is the country-code hint string.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

public final class CountryCodeValidator extends Validator {

    public CountryCodeValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String c) {
        // Any non-empty value passes, including a single space.
        return (c != null && !c.isEmpty())
                ? null
                : this.context.getString(R.string.checkout_layout_hint_country_code);
    }
}
