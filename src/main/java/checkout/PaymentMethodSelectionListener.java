package checkout;

import androidx.annotation.NonNull;

/**
 * A payment method screen: it is handed the checkout's state, whose methods it lists and to which
 * it reports the method chosen.
 */
public interface PaymentMethodSelectionListener {
    void bindState(@NonNull CheckoutState state);
}
