/*
 * Passes the whole IBAN check, null included, to BankAccountPaymentParams.t. A true result means
 * valid, and false returns the localized invalid-IBAN message.
 */
package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.payment.bankaccount.BankAccountPaymentParams;


public final class IbanValidator extends Validator {

    public IbanValidator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        super(context, callback);
    }

    @Override
    public final @Nullable String validate(@Nullable final String iban) {
        return BankAccountPaymentParams.t(iban) ? null : this.context.getString(R.string.checkout_error_iban_invalid);
    }
}
