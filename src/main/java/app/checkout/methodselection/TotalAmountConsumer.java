/*
 * Receives the currency that bindState finds when showTotalAmount is set, and then reads the
 * amount from the same checkout info. It makes totalAmountView visible and writes the amount,
 * formatted with that currency by PaymentMethodText, into totalAmountValue.
 */
package app.checkout.methodselection;

import android.view.View;
import com.zentero.mobile.connect.checkout.dialog.PaymentMethodText;

import java.util.function.Consumer;

import checkout.binding.FragmentPaymentMethodSelectionBinding;
import checkout.CheckoutState;

public final class TotalAmountConsumer implements Consumer<String> {
    public final PaymentMethodSelectionFragment fragment;
    public final CheckoutState viewModel;

    public TotalAmountConsumer(PaymentMethodSelectionFragment fragment, CheckoutState viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(String currency) {
        // The amount is a double read at accept time, which happens right away inside bindState's
        // ifPresent call.
        double amount = this.viewModel.getCheckoutInfo().amount;
        ((FragmentPaymentMethodSelectionBinding) this.fragment.getBinding()).totalAmountView.setVisibility(View.VISIBLE);
        ((FragmentPaymentMethodSelectionBinding) this.fragment.getBinding()).totalAmountValue.setText(PaymentMethodText.formatAmount(amount, currency));
    }
}
