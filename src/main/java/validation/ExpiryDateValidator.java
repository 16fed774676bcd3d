/*
 * Checks a card expiry string given as MMYY or MMYYYY. It splits off the month, turns the year
 * into four digits, and hands both to CardPaymentParams. The date is rejected when either part
 * fails those checks, and also when it is expired unless expired dates are allowed. When optional
 * is set, empty input passes.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;

import java.util.Calendar;

public final class ExpiryDateValidator extends Validator {

    public final boolean allowExpired, optional;

    public ExpiryDateValidator(
            @NonNull final Context context,
            @NonNull final ErrorListener callback,
            final boolean optional, final boolean allowExpired) {
        super(context, callback);
        this.optional = optional;
        this.allowExpired = allowExpired;
    }

    /**
     * For length 4 ("MMYY") it joins the first two characters of the current calendar year with
     * x's last two characters. For length 6 ("MMYYYY") it drops the month, so "041234" gives
     * "1234". Every other length, such as "04/34", gives null.
     */
    public static @Nullable String expandYear(@Nullable final String x) {
        if (x != null)
            switch (x.length()) {
                case 4:
                    return String.valueOf(Calendar.getInstance().get(Calendar.YEAR))
                            .substring(0, 2).concat(x.substring(2));
                case 6:
                    return x.substring(2);
            }
        return null;
    }

    @Override
    public final @Nullable String validate(@Nullable final String d) {
        if (this.optional && (d == null || d.isEmpty()))
            return null;

        final String month, year;

        if (d != null) {
            final int L = d.length();
            // Both branches take the first two characters, and input shorter than two characters
            // leaves month null.
            month = (L == 2) ? d : ((L >= 2) ? d.substring(0, 2) : null);
        }
        else
            month = null;

        year = expandYear(d);

        // The date counts as well formed only when g accepts month and h accepts year. The expiry
        // test e runs only after that, and only when allowExpired is false.
        if (CardPaymentParams.g(month) && CardPaymentParams.h(year)) {
            if (!this.allowExpired && CardPaymentParams.e(month, year))
                return this.context.getString(R.string.checkout_error_expiration_date);
            return null;
        }

        return this.context.getString(R.string.checkout_error_expiration_date_invalid);
    }
}
