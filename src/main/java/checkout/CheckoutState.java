package checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

/**
 * The state of one payment checkout, as its screens read it: the settings, the amount to pay,
 * the payment methods offered, and what happens when one is chosen or the checkout is reset.
 */
public interface CheckoutState {
    @NonNull
    CheckoutSettings getSettings();

    @NonNull
    Info getCheckoutInfo();

    @NonNull
    PaymentMethod[] getPaymentMethods();

    void onPaymentMethodSelected(@NonNull PaymentMethod paymentMethod);

    /** Returns the checkout to its first step. */
    void reset();

    /** The amount to pay and its currency (null when not known). */
    final class Info {
        public final double amount;
        @Nullable
        public final String currency;

        public Info(double amount, @Nullable String currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }
}
