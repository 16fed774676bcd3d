/*
 * Accepts an account holder name of 3 to 128 characters and returns the localized invalid-holder
 * message for anything else, including null or empty input.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

import java.util.regex.Pattern;

public final class AccountHolderValidator extends Validator {

    /**
     * matches() requires the whole string to fit, so "Al" fails and 3 to 128 characters pass.
     * Because '.' excludes line terminators, any input containing a newline fails.
     */
    @NonNull
    public final Pattern holderPattern = Pattern.compile(".{3,128}");

    public AccountHolderValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String s) {
        return (s != null && !s.isEmpty() && holderPattern.matcher(s).matches())
                ? null
                : this.context.getString(R.string.checkout_error_account_holder_invalid);
    }
}
