package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardNumberValidator extends Validator {
    public final boolean checkLuhn;
    @NonNull
    public final Matcher numberMatcher;

    /**
     * Initializes a new instance of this class.
     *
     * @param context A context containing application-specific resources and classes.
     * @param callback The listener to be notified when an error occurs during the validation process.
     * @param p       The pattern to compare the property against.
     * @param checkLuhn Whether to Apply Luhn checksum on input data or not
     */
    public CardNumberValidator(@NonNull final Context context, @NonNull final ErrorListener callback,
                        @NonNull final String p, final boolean checkLuhn) {
        super(context, callback);
        this.checkLuhn = checkLuhn;
        // Compiled once and reset for each call. A Matcher is not thread-safe, so one instance
        // must not validate from several threads at once.
        this.numberMatcher = Pattern.compile(p).matcher("");
    }

    @Override
    public final @Nullable String validate(@Nullable final String n) {
        // When j returns false the pattern is not tried. matches() needs the whole input to fit p.
        return (n != null && !n.isEmpty() && CardPaymentParams.j(n, this.checkLuhn) && this.numberMatcher.reset(n).matches())
                ? null
                : this.context.getString(R.string.checkout_error_card_number_invalid);
    }
}
