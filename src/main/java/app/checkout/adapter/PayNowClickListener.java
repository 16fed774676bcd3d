/*
 * Starts payment with a saved card when a card row's pay-now button is tapped. It takes the row's
 * absolute adapter position and reads the matching Token from the SavedCardsAdapter's tokens
 * array. It marks the adapter's context, a CustomCheckoutUi, as using that token, restarts its
 * loading dialog and calls CheckoutManager.checkOrder with the UI's card payment callback. If a
 * step inside the try throws, the token choice is undone, the dialog is dismissed and a short
 * toast asks the user to retry.
 */
package app.checkout.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CustomCheckoutUi;
import com.zentero.mobile.connect.payment.token.Token;

import app.checkout2.CheckoutManager;

import adapters.SavedCardsAdapter;

public final class PayNowClickListener implements View.OnClickListener {
    public final CardViewHolder cardHolder;
    public final CardViewHolder.CardPaymentListener listener;

    public PayNowClickListener(CardViewHolder cardViewHolder, CardViewHolder.CardPaymentListener cardPaymentListener) {
        this.cardHolder = cardViewHolder;
        this.listener = cardPaymentListener;
    }

    @Override
    public void onClick(View view) {
        int position = this.cardHolder.getAbsoluteAdapterPosition();
        SavedCardsAdapter adapter = (SavedCardsAdapter) this.listener;
        Token token = adapter.tokens[position];
        // The adapter's context must be the CustomCheckoutUi, because the token choice and the
        // loader are read from that activity.
        CustomCheckoutUi checkoutUi = (CustomCheckoutUi) adapter.context;
        try {
            checkoutUi.useSavedToken = true;
            checkoutUi.selectedToken = token;
            LoadingDialogManager loader = checkoutUi.loader;
            // Any dialog already showing is dismissed before it is shown again for the check.
            loader.dismissDialog();
            loader.showDialog(checkoutUi);
            CheckoutManager.checkOrder(checkoutUi, checkoutUi.cardPaymentCallback, false);
        }
        catch (Exception exception) {
            Log.e("exception", exception.toString());
            // Both fields are reset together, so a failed start leaves no saved token marked as
            // chosen.
            checkoutUi.useSavedToken = false;
            checkoutUi.selectedToken = null;
            // The loader is null-checked here but not in the try, so a null loader lands in this
            // path.
            if (checkoutUi.loader != null) {
                checkoutUi.loader.dismissDialog();
            }
            Toast.makeText(checkoutUi, "Payment could not be started. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
