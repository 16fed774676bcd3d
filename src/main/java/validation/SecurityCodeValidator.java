/*
 * Checks a security code by its exact length and picks one of two error messages from that
 * expected length. When optional is set, null or empty input passes.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

public final class SecurityCodeValidator extends Validator {

    /**
     * The exact number of characters a code must have. A value of 4 also selects the separate
     * error message.
     */
    public final int expectedLength;
    public final boolean optional;

    public SecurityCodeValidator(@NonNull final Context context, @NonNull final ErrorListener callback,
                          final int expectedLength, final boolean optional) {
        super(context, callback);
        this.expectedLength = expectedLength;
        this.optional = optional;
    }

    @Override
    public final @Nullable String validate(@Nullable final String c) {
        if (this.optional && (c == null || c.isEmpty()))
            return null;

        final int length = this.expectedLength;
        // Only the length is compared, never the characters. With expectedLength 3, "abc" passes,
        // while "12" and "1234" fail.
        if (c == null || c.isEmpty() || c.length() != length)
            return (length == 4)
                    ? this.context.getString(R.string.checkout_error_security_code_invalid_amex)
                    : this.context.getString(R.string.checkout_error_security_code_invalid);

        return null;
    }
}
