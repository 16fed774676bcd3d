/*
 * Accepts an account number of 3 to 64 ASCII letters or digits and returns the localized
 * invalid-number message otherwise, including for null or empty input.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;


import java.util.regex.Pattern;

public final class AccountNumberValidator extends Validator {

    /**
     * Any other character fails the whole match, so "AB-12" and "AB 12" are both rejected, and so
     * is a 65-character value.
     */
    @NonNull
    public final Pattern numberPattern = Pattern.compile("[a-zA-Z0-9]{3,64}");

    public AccountNumberValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String n) {
        return (n != null && !n.isEmpty() && numberPattern.matcher(n).matches())
                ? null
                : this.context.getString(R.string.checkout_error_account_number_invalid);
    }
}
