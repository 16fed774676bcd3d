/*
 * Shows one card row per payment of an order in a RecyclerView, with each row built by the same
 * payment card layout and holder. The holder reads the payments list and the order total from the
 * enclosing adapter, so binding any row can look at all the other payments. Binding sets
 * visibility by the number of payments, fills the charge date, then sets the value text and amount
 * by whether the payment has gift card or card details. Last, it picks an icon and value text by
 * type and brand.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.MultiTenderPaymentDetail;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A Recyclerview class that represents the payment details of the order.
 */
public final class PaymentDetailsAdapter extends RecyclerView.Adapter {

  public final List<MultiTenderPaymentDetail> payments;
  public final Context context;
  /**
   * Order total, used only to derive a card's charge when there are several payments.
   */
  public final double total;

  /**
   * The list is kept by reference, and a later change to it shows up only on the next bind, since
   * nothing here notifies the adapter.
   */
  public PaymentDetailsAdapter(final double total, final OrderDetailsActivity context,
      final ArrayList<MultiTenderPaymentDetail> payments) {
    this.payments = payments;
    this.context = context;
    this.total = total;
  }

  @Override
  public final int getItemCount() {
    // A null list yields zero rows, so bindContentAt is never reached with a null list.
    return payments == null ? 0 : payments.size();
  }

  /**
   * The cast holds because onCreateViewHolder creates only PaymentCardViewHolder, whatever the
   * view type.
   */
  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    ((BaseViewHolder) viewHolder).bindContentAt(position);
  }

  /**
   * On creating view holder for the Payment details
   *
   * @param parent   The parent view
   * @param viewType The type of view to be created
   * @return RecyclerView.ViewHolder
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
      final int viewType) {
    final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

    // attachToRoot is false because RecyclerView attaches the row itself.
    return new PaymentCardViewHolder(
        layoutInflater.inflate(R.layout.item_order_details_payment_card, parent, false));
  }

  /**
   * ViewHolder that contains Payment Card view.
   */
  public final class PaymentCardViewHolder extends BaseViewHolder {

    public final FontTextView paymentValueText;
    public final FontTextView dateChargedText;
    public final FontTextView amountChargedLabel;
    public final FontTextView amountChargedText;
    public final AppCompatImageView paymentCardIcon;
    public final View paymentDivider;
    public final View amountChargedDivider;

    public PaymentCardViewHolder(final View view) {
      super(view);

      paymentValueText = view.findViewById(R.id.payment_value);
      dateChargedText = view.findViewById(R.id.date_charged_value);
      amountChargedLabel = view.findViewById(R.id.amount_charged_label);
      amountChargedText = view.findViewById(R.id.amount_charged_value);
      paymentCardIcon = view.findViewById(R.id.payment_card_icon);
      paymentDivider = view.findViewById(R.id.divider_payment);
      amountChargedDivider = view.findViewById(R.id.divider_amount_charged);
      view.findViewById(R.id.divider_date_charged);
    }

    /**
     * Left empty because rows are bound through bindContentAt, which needs the position.
     */
    @Override
    public final void bindContent() {
      // Not implemented
    }

    @Override
    public final void bindContentAt(final int position) {
      // paymentType and paymentBrand of this and, in the loop below, every other payment must be
      // non-null, because equalsIgnoreCase is called on them.
      final MultiTenderPaymentDetail multiTenderPaymentDetail = payments.get(position);

      // Holders are reused, so with several payments the amount, value and icon are made visible
      // again in case an earlier bind hid them.
      if (payments.size() > 1) {
        paymentDivider.setVisibility(View.GONE);
        amountChargedDivider.setVisibility(View.GONE);
        amountChargedText.setVisibility(View.VISIBLE);
        paymentValueText.setVisibility(View.VISIBLE);
        paymentCardIcon.setVisibility(View.VISIBLE);
      } else if (payments.size() == 1) {
        paymentDivider.setVisibility(View.GONE);
        amountChargedDivider.setVisibility(View.GONE);
        amountChargedLabel.setVisibility(View.GONE);
        amountChargedText.setVisibility(View.GONE);
      }

      // Set only when several payments exist and this one has neither gift card nor card details;
      // the icon chain reads it last.
      boolean noAmount = false;
      final String date = OrderUtils.formatOrderDate(multiTenderPaymentDetail.paymentDate);
      dateChargedText.setText(date);

      if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("GiftCard") && multiTenderPaymentDetail.giftCardDetails != null
          && !TextUtils.isEmpty(multiTenderPaymentDetail.giftCardDetails.cardNumber)) {
        // Falls back to the context currency when the gift card amount carries no symbol.
        String currency = multiTenderPaymentDetail.giftCardDetails.paymentAmount.currencySymbol;

        if (TextUtils.isEmpty(currency)) {
          currency = OrderUtils.getCurrency(context);
        }
        // A GIFTCARD payment with brand GiftCard has this text replaced by a string resource in
        // the icon chain below.
        paymentValueText.setText("Gift card");
        amountChargedText
            .setText(
                ShopUtils.formatAmount(currency, multiTenderPaymentDetail.giftCardDetails.paymentAmount.amount, false));
        amountChargedLabel.setText(R.string.str_amount_redeemed);
      } else if (multiTenderPaymentDetail.cardDetails != null && !TextUtils
          .isEmpty(multiTenderPaymentDetail.cardDetails.last4Digits)) {
        // Card details carry no currency symbol, so the check below always takes the context
        // currency.
        String currency = "";

        if (TextUtils.isEmpty(currency)) {
          currency = OrderUtils.getCurrency(context);
        }

        // Both start at zero, so a single card payment formats 0.0, though its amount text was
        // hidden above.
        double total = 0.0;
        double giftCard = 0.0;

        // With several payments, the card is charged the order total minus the gift card amount.
        if (payments.size() > 1) {

          // The loop covers every payment, this card included, but only gift cards are subtracted;
          // for example an order total of 50.00 with gift cards of 10.00 and 15.00 gives the card
          // 25.00, while a points payment of 5.00 leaves it at 50.00.
          for (final MultiTenderPaymentDetail payment : payments) {

            if (payment.paymentType.equalsIgnoreCase("ACP") && payment.paymentBrand
                .equalsIgnoreCase("POINTS")) {
              continue;
            }

            // Each matching payment must have non-null giftCardDetails, since its amount is read
            // directly.
            if (payment.paymentType.equalsIgnoreCase("GIFTCARD") && payment.paymentBrand
                .equalsIgnoreCase("GiftCard")) {
              // If several gift cards match, their amounts are added together.
              giftCard += payment.giftCardDetails.paymentAmount.amount;
            }
          }
          // The local total is still 0.0 here, so this is the order total minus the summed gift
          // cards.
          total = (PaymentDetailsAdapter.this.total - (total + giftCard));
        }
        amountChargedText.setText(ShopUtils.formatAmount(currency, total, false));
        // The last four digits stay unless a later PayPal, Apple Pay or Klarna branch replaces the
        // value text.
        paymentValueText.setText(multiTenderPaymentDetail.cardDetails.last4Digits);
      } else if (payments.size() > 1) {
        amountChargedText.setVisibility(View.GONE);
        noAmount = true;
      }

      // This sets only the label text; the label is hidden earlier when there is a single payment.
      if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("ACP") && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("POINTS")) {
        amountChargedLabel.setText(R.string.str_points_redeemed);
      }

      // The first matching type and brand wins. Later branches also replace the value text set
      // above. An unmatched payment keeps whatever icon the layout gives; one that also got no
      // amount above, among several payments, has its value and icon hidden.
      if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("CARD") && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("visa")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_visa_new));
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("CARD")
          && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("Mastercard")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_mastercard));
      } else if (multiTenderPaymentDetail.paymentType
          .equalsIgnoreCase("CARD") && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("American Express")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_amex));
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("CARD") && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("paypal")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_paypal));
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("GIFTCARD")
          && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("GiftCard")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_gift_card));
        paymentValueText.setText(R.string.str_gift_card_text);
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("ACP")
          && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("POINTS")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_advantage_card));
        paymentValueText.setText(R.string.str_pay_with_points);
      } else if ((multiTenderPaymentDetail.paymentType.equalsIgnoreCase("PAYPAL") && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("PAYPAL_DIRECT")) || multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("PAYPALDIRECT")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_paypal));
        paymentValueText.setText(R.string.str_paypal_pay_in_three);
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("APPLEPAY")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_icons_payments_apple_pay));
        paymentValueText.setText(R.string.str_apple_pay_payment);
      } else if (multiTenderPaymentDetail.paymentType.equalsIgnoreCase("KLARNA")
          && multiTenderPaymentDetail.paymentBrand
          .equalsIgnoreCase("KLARNA_PAYMENTS_ONE")) {
        paymentCardIcon.setImageDrawable(context.getDrawable(R.drawable.ic_payment_cards_klarna));
        paymentValueText.setText(R.string.str_klarna_payment);
      } else if (noAmount) {
        paymentValueText.setVisibility(View.GONE);
        paymentCardIcon.setVisibility(View.GONE);
      }
    }
  }
}
