/*
 * Holds the views of one saved-card row. It wires the row's pay-now button to a
 * PayNowClickListener, which gets this holder and the card payment listener so the click can later
 * find the row's position and the adapter.
 */
package app.checkout.adapter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView maskedCardNumber;
    public final AppCompatTextView cardBrand;
    public final AppCompatTextView cardExpDate;
    public final AppCompatTextView cardHolderName;

    /**
     * The payment listener is kept in no field of this holder and reaches the click only through
     * the PayNowClickListener built here. The pay-now view is cast to Button, so the layout must
     * supply one under that id.
     */
    public CardViewHolder(@NonNull View view, CardPaymentListener cardPaymentListener) {
        super(view);
        this.maskedCardNumber = view.findViewById(R.id.tv_masked_card_number);
        this.cardBrand = view.findViewById(R.id.tv_card_brand);
        this.cardExpDate = view.findViewById(R.id.tv_card_exp_date);
        this.cardHolderName = view.findViewById(R.id.tv_card_holder_name);
        AppCompatEditText cvvCode = view.findViewById(R.id.et_cvv_code);
        ((Button) view.findViewById(R.id.button_pay_now)).setOnClickListener(new PayNowClickListener(this, cardPaymentListener));
    }

    /**
     * PayNowClickListener casts this listener to SavedCardsAdapter, so only that adapter can be
     * passed here without a ClassCastException on tap.
     */
    public static interface CardPaymentListener {
    }
}
