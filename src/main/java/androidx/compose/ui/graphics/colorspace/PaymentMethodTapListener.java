package androidx.compose.ui.graphics.colorspace;

import com.zentero.mobile.connect.checkout.dialog.BindingItemAdapter;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;

import checkout.CheckoutState;

/**
 * Click listener of the payment-method lists: a tapped method is handed to the checkout state as
 * the selected one.
 */
public final class PaymentMethodTapListener implements BindingItemAdapter.OnItemClickListener<PaymentMethod> {

    /** The checkout state that receives the selection. */
    public final Object target;

    /** Which call site built this listener. */
    public final int kind;

    public PaymentMethodTapListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(PaymentMethod item) {
        ((CheckoutState) target).onPaymentMethodSelected(item);
    }
}
