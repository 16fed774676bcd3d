/*
 * Accepts a phone number by length alone and returns the localized invalid-phone message
 * otherwise.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;


public final class PhoneNumberValidator extends Validator {

    public PhoneNumberValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String n) {
        // Only the count of at least 5 characters is checked, so "abcde" passes and "1234" fails.
        return (n != null && !n.isEmpty() && n.length() >= 5)
                ? null
                : this.context.getString(R.string.checkout_error_mobile_phone_number_invalid);
    }
}
