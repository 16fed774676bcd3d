/*
 * Handles a tap on a payment method row. It records the selection in the adapter for the five
 * supported method names, clears it for any other and shows a notice, then informs the adapter's
 * listener and redraws all rows.
 */
package adapters;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final PaymentMethodAdapter adapter;
    public final int position;

    public PaymentMethodClickListener(PaymentMethodAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Names are compared ignoring case.
        if ("Pay with card".equalsIgnoreCase(adapter.paymentMethods.get(position).getName())
                || "card".equalsIgnoreCase(adapter.paymentMethods.get(position).getName())
                || "paypal".equalsIgnoreCase(adapter.paymentMethods.get(position).getName())
                || "adcard".equalsIgnoreCase(adapter.paymentMethods.get(position).getName())
                || "klarna".equalsIgnoreCase(adapter.paymentMethods.get(position).getName())) {
            // The old selected row is notified before selectedPosition is overwritten. Clearing
            // preselectedMethod leaves the tapped position as the only selection source.
            adapter.notifyItemChanged(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.preselectedMethod = "";
        } else {
            // Other payment methods cannot be selected yet
            adapter.selectedPosition = RecyclerView.NO_POSITION;
            Toast.makeText(adapter.activity, "This feature coming soon!", Toast.LENGTH_LONG).show();
        }

        // The listener is told about every tap, including unsupported methods.
        if (adapter.listener != null) {
            ((PaymentMethodAdapter.OnPaymentMethodSelectedListener) adapter.listener).onPaymentMethodChanged(position, adapter.paymentMethods.get(position));
        }
        // A full refresh redraws the newly selected row and the rest.
        adapter.notifyDataSetChanged();
    }
}
