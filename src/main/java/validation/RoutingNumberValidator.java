/*
 * Accepts a routing number of 1 to 9 ASCII digits and returns the localized invalid-routing
 * message otherwise.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;

import java.util.regex.Pattern;

public final class RoutingNumberValidator extends Validator {

    /**
     * matches() requires the whole string to be digits, so "123456789" passes, while "1234567890"
     * (ten digits) and "12 34" both fail.
     */
    @NonNull
    public final Pattern routingPattern = Pattern.compile("[0-9]{1,9}");

    public RoutingNumberValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String n) {
        return (n != null && !n.isEmpty() && this.routingPattern.matcher(n).matches())
                ? null
                : this.context.getString(R.string.checkout_error_routing_number_invalid);
    }
}
