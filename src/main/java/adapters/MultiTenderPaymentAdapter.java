/*
 * Shows one row per tender used to pay an order, with a caption, a "paid by" label, an icon and,
 * for gift cards, an optional remaining balance. onCreateViewHolder inflates the row and
 * PaymentViewHolder looks up its four views once, then onBindViewHolder picks a branch by
 * comparing the entry's payment type, ignoring case, with the PlaceToOrderPaymentMode values. When
 * the list holds more than one tender, card and gift card rows put the amount paid by that tender
 * in front of "paid with". Any failure while binding leaves the row with an empty caption, an
 * empty label and no icon.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.MultiTenderPaymentDetails;
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MultiTenderPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Stored as passed, so getItemCount follows this list. In a list of more than one entry, a
     * card row casts it to ArrayList, so another List type makes that row fail and come out blank.
     */
    public final List<MultiTenderPaymentDetails> paymentDetails;
    /**
     * Used only as the icon of card rows.
     */
    public final String imageUrl;
    public final String currencyCode;
    /**
     * Used only for card rows in a multi-tender list, where it is passed with the list to
     * GiftCardUtils to work out the card's share.
     */
    public final String basketId;

    public MultiTenderPaymentAdapter(final Activity activity, final String imageUrl, final String currencyCode, final String basketId, final List<MultiTenderPaymentDetails> paymentDetails) {
        this.paymentDetails = paymentDetails;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.currencyCode = currencyCode;
        this.basketId = basketId;
    }

    @Override
    public int getItemCount() {
        return paymentDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // All binding runs inside one try. Any exception, such as missing card or gift card
        // details, goes to the handler below, which clears the row's caption, text and icon.
        try {
            final MultiTenderPaymentAdapter.PaymentViewHolder paymentViewHolder = (MultiTenderPaymentAdapter.PaymentViewHolder) holder;
            // Holders are recycled, so the balance line is hidden first and shown again only by
            // the gift card branch when a positive balance is left.
            paymentViewHolder.balanceView.setVisibility(View.GONE);
            final boolean cardPayment = PlaceToOrderPaymentMode.CARD.getPaymentType().equalsIgnoreCase(paymentDetails.get(position).getPaymentType());
            final Activity activity = this.activity;
            final TextView captionView = paymentViewHolder.captionView;
            final TextView paidByView = paymentViewHolder.paidByView;
            final ImageView iconView = paymentViewHolder.iconView;
            // Default caption; the card and gift card branches may overwrite it.
            captionView.setText(activity.getString(R.string.paid_with));

            if (cardPayment) {
                Locale locale = Locale.getDefault();
                String cardType = paymentDetails.get(position).getCardDetails().getCardType().toLowerCase(locale);
                // Capitalises only the first letter, e.g. "VISA" becomes "visa" and then "Visa".
                // An empty card type makes substring throw, and the row goes blank.
                final String paymentMethod = cardType.substring(0, 1).toUpperCase(locale) + cardType.substring(1);
                if (paymentDetails.size() > 1) {
                    // The amount comes back as a String and is parsed as a double, so a
                    // non-numeric result throws and the row goes blank.
                    final String remainingAmount = new GiftCardUtils().subtractGiftCardAmounts(basketId, (ArrayList<MultiTenderPaymentDetails>)paymentDetails);
                    captionView.setText(ShopUtils.formatAmountPlain(currencyCode, Double.parseDouble(remainingAmount), true) + " paid with");
                } else {
                    captionView.setText(activity.getString(R.string.paid_with));
                }
                // The label is the capitalised card type, a space, then the card_ending_in string
                // filled with the last four digits.
                paidByView.setText(String.format("%s %s", paymentMethod, String.format(activity.getString(R.string.card_ending_in), paymentDetails.get(position).getCardDetails().getLast4Digits())));
                // Placeholder and error use the same drawable, so an empty or failing imageUrl
                // still shows an icon. DiskCacheStrategy.ALL keeps both the fetched and the
                // resized image on disk.
                Glide.with(activity.getApplicationContext()).load(imageUrl).placeholder(R.drawable.ic_boots_adv_card_pts)
                        .error(R.drawable.ic_boots_adv_card_pts)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconView);

            } else if (PlaceToOrderPaymentMode.PAYPAL.getPaymentType().equalsIgnoreCase(paymentDetails.get(position).getPaymentType())) {
                Glide.with(activity).load(R.drawable.paypal_card_payment_option).into(iconView);
                paidByView.setText(activity.getString(R.string.paypal));
            } else if (PlaceToOrderPaymentMode.ACP.getPaymentType().equalsIgnoreCase(paymentDetails.get(position).getPaymentType())) {
                Glide.with(activity).load(R.drawable.ic_boots_adv_card_pts).into(iconView);
                paidByView.setText(activity.getString(R.string.ad_card_points));
            } else if (PlaceToOrderPaymentMode.GIFTCARD.getPaymentType().equalsIgnoreCase(paymentDetails.get(position).getPaymentType())) {
                new GiftCardUtils();
                final String cardNumber = paymentDetails.get(position).getGiftCardDetails().getCardNumber();
                // takeLast gives the last four characters, or the whole number if it is shorter. A
                // null number leaves only the label and a trailing space.
                paidByView.setText(String.format("%s %s", activity.getString(R.string.str_gift_card_ending), cardNumber != null ? kotlin.text.StringsKt.takeLast(cardNumber, 4) : ""));
                Glide.with(activity.getApplicationContext()).load(R.drawable.ic_option_gift_cards).into(iconView);
                if (paymentDetails.size() > 1) {
                    // This amount uses the gift card's own currency symbol, not the adapter's
                    // currencyCode.
                    final String remainingAmount = ShopUtils.formatAmountPlain(paymentDetails.get(position).getGiftCardDetails().getPaymentAmount().getCurrencySymbol(), paymentDetails.get(position).getGiftCardDetails().getPaymentAmount().getAmount(), true);
                    captionView.setText(remainingAmount + " paid with");
                } else {
                    captionView.setText(activity.getString(R.string.paid_with));
                }
                //Display gift card will be left if balance remaining is available. Otherwise hide.

                if (paymentDetails.get(position).getGiftCardDetails() != null && paymentDetails.get(position).getGiftCardDetails().getBalanceRemaining() != null && paymentDetails.get(position).getGiftCardDetails().getBalanceRemaining().getAmount() > 0.0) {
                    paymentViewHolder.balanceView.setVisibility(View.VISIBLE);
                    paymentViewHolder.balanceView.setText(String.format("%s will be left on this card", ShopUtils.formatAmountPlain(paymentDetails.get(position).getGiftCardDetails().getBalanceRemaining().getCurrencySymbol(), paymentDetails.get(position).getGiftCardDetails().getBalanceRemaining().getAmount(), true)));
                } else {
                    paymentViewHolder.balanceView.setVisibility(View.GONE);
                }
            } else if (PlaceToOrderPaymentMode.KLARNA.getPaymentType().equalsIgnoreCase(paymentDetails.get(position).getPaymentType())) {
                Glide.with(activity).load(R.drawable.ic_option_klarna).into(iconView);
                paidByView.setText(activity.getString(R.string.klarna));
            } else {
                // Any other payment type falls back to a generic label
                Glide.with(activity).load(R.drawable.ic_boots_adv_card_pts).into(iconView);
                // Uses the same icon as the advantage-card points row.
                paidByView.setText(activity.getString(R.string.payment));
            }
        } catch (final Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
            final MultiTenderPaymentAdapter.PaymentViewHolder failedHolder = (MultiTenderPaymentAdapter.PaymentViewHolder) holder;
            // The balance line needs no reset here: it was hidden at the start unless the failure
            // came after a gift card showed it.
            failedHolder.captionView.setText("");
            failedHolder.paidByView.setText("");
            // Clearing cancels any pending load and empties the icon, so a recycled row does not
            // keep a previous tender's image.
            Glide.with(activity.getApplicationContext()).clear(failedHolder.iconView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_payment_adapter_layout, parent, false);
        return new PaymentViewHolder(itemView);
    }

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView paidByView;
        public final TextView captionView;
        public final TextView balanceView;
        public final ImageView iconView;

        public PaymentViewHolder(final View itemView) {
            super(itemView);
            // The views are looked up once per inflated row, then reused on every bind.
            paidByView = itemView.findViewById(R.id.tv_paid_by);
            captionView = itemView.findViewById(R.id.tv_caption_paid);
            iconView = itemView.findViewById(R.id.imageview_paid_by);
            balanceView = itemView.findViewById(R.id.tv_balances_gift_card);
        }


    }
}
