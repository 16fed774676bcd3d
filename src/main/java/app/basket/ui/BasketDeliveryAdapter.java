/*
 * Builds the single basket row that tells the shopper how far the basket is from free standard
 * delivery and free Click & Collect, or that it already qualifies. onBindViewHolder runs two
 * sections in order on one DeliveryOptionsViewHolder. Each section compares the adjusted basket
 * total with its threshold, writes a points or currency message depending on
 * BasketHelper.isPointsToggleOn, and switches between the "still needed" and "qualified" layouts.
 * The Click & Collect section reads the visibility the standard section has just set to decide
 * whether the combined free layout appears, so the two sections must keep this order. Both
 * sections resolve a points conversion rate and store it in AppPreferences.
 */
package app.basket.ui;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.favourite.BasketHelper;
import app.basket.ui2.DeliveryOptionsViewHolder;
import app.database2.AppContextHolder;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.utils.CustomTypeFaceFontSpan;
import com.calberel.android.application.model.AppPreferences;

/**
 * Adapter for the delivery options shown in the basket screen.
 */
public final class BasketDeliveryAdapter extends RecyclerView.Adapter {
    /**
     * Read at bind time, so replacing it and notifying the adapter redraws the row. When it is
     * null, binding changes nothing.
     */
    public BasketItemsResponse basketResponse;

    @Override
    public final int getItemCount() {
        // The adapter always shows exactly one row, whatever the response holds, and position is
        // never used.
        return 1;
    }


    /**
     * Initialise the adapter.
     *
     * @param response response from the basket fetch request
     */
    public BasketDeliveryAdapter(BasketItemsResponse response) {
        basketResponse = response;
    }

    @Override public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                                 int position) {
        BasketItemsDetails details;
        double criteria;

        // The cast holds because onCreateViewHolder creates only DeliveryOptionsViewHolder
        // instances.
        DeliveryOptionsViewHolder viewHolder = (DeliveryOptionsViewHolder) holder;
        BasketItemsResponse response = basketResponse;

        if (response != null && response.getBasketDetails() != null) {
            details = response.getBasketDetails();

            // The bold typeface is loaded from assets on every bind and is shared by the amount
            // spans of both sections.
            Typeface bold =
                    Typeface.createFromAsset(AppContextHolder.context.getAssets(), AppContextHolder.context.getResources().getString(R.string.font_boots_sharp_bold));

            // Without both amounts the standard-delivery layouts keep whatever visibility they
            // had, and the Click & Collect section below then reads that earlier state.
            if (details.getTotalAdjustedPrice() != null &&
                    details.getFreeStandardDeliveryThreshold() != null) {

                double freeDeliveryCriteria = details.getFreeStandardDeliveryThreshold().getAmount();
                double cartTotal = details.getTotalAdjustedPrice().getAmount();

                String deliveryStandardAmount =
                        com.adobe.marketing.mobile.util.AppConfig.value("Basket", "deliveryStandardAmount");
                // The rate defaults to 1 and prefers the loyalty card's rate when it is positive.
                // The configured loyaltyPointsPrice is used only when the card is absent or its
                // rate is zero or less, and if that setting is missing too, 1 stays.
                int conversionRate = 1;
                if (details.getLoyaltyCard() != null &&
                        details.getLoyaltyCard().pointsToCurrencyConversionRate > 0) {
                    conversionRate =
                            details.getLoyaltyCard().pointsToCurrencyConversionRate;
                } else {
                    String deliveryConversionRate =
                            com.adobe.marketing.mobile.util.AppConfig.value("Basket", "loyaltyPointsPrice");
                    if (deliveryConversionRate != null) {
                        conversionRate = Integer.parseInt(deliveryConversionRate);
                    }
                }

                // The resolved rate is written under LOYALTY_POINTS_VALUE on each bind, and the
                // Click & Collect section writes it again using the same rule.
                AppPreferences.putIntValue(AppContextHolder.context, conversionRate,
                        "LOYALTY_POINTS_VALUE");

                // This is the points price of standard delivery: a rate of 100 and a configured
                // amount of 3.50 give 350.0, which is shown below as 350.
                double qualifiedPoints = conversionRate * Double.parseDouble(deliveryStandardAmount);

                // A threshold of zero or less means there is no free-delivery offer, so the basket
                // counts as qualified. Otherwise it qualifies once the total reaches the
                // threshold.
                if (freeDeliveryCriteria > 0 && cartTotal < freeDeliveryCriteria) {
                    if (BasketHelper.isPointsToggleOn()) {
                        // The gap is rounded through formatTwoDecimals and then cut to a whole
                        // number by the int cast. For example, a threshold of 25.00 and a total of
                        // 18.40 give 6.60, which displays as 6.
                        criteria = Double.parseDouble(ShopUtils.formatTwoDecimals(freeDeliveryCriteria -
                                cartTotal));
                        // In points mode the price line shows the whole points figure, followed by
                        // a space and the lower-cased currency symbol of the threshold.
                        viewHolder.tvStandardDeliveryFrom.setText(AppContextHolder.context.getString(R.string.delivery_from,
                                String.valueOf((int) qualifiedPoints), " " + details.getFreeStandardDeliveryThreshold().getCurrencySymbol().toLowerCase()));
                        String string = AppContextHolder.context.getString(R.string.free_standard_delivery);

                        String textToBold = String.format(string, (int) criteria + " " + details.getFreeStandardDeliveryThreshold().getCurrencySymbol().toLowerCase());
                        SpannableString spannableString = new SpannableString(textToBold);
                        // The colour and bold spans start at the fixed offset 6 and end where the
                        // literal trailing phrase begins. They cover the inserted amount only
                        // while the string resource keeps six characters ahead of it and contains
                        // that exact phrase.
                        spannableString.setSpan(
                                new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.qty_selector_backgrnd)),
                                6, spannableString.toString().indexOf("more for FREE standard delivery."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new CustomTypeFaceFontSpan(bold), 6, spannableString.toString().indexOf("more for FREE standard delivery."),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder.tvStandardDelivery.setText(spannableString);
                    } else {
                        // In currency mode the price line uses the configured amount exactly as
                        // written, prefixed by the currency symbol of the adjusted total.
                        viewHolder.tvStandardDeliveryFrom.setText(AppContextHolder.context.getString(R.string.delivery_from,
                                details.getTotalAdjustedPrice().getCurrencySymbol(),
                                deliveryStandardAmount));
                        // Here the gap keeps its two-decimal text and is prefixed with the
                        // currency symbol of the total price, not of the adjusted price.
                        String textToBold = String.format(AppContextHolder.context.getString(R.string.free_standard_delivery),
                                details.getTotalPrice().getCurrencySymbol()
                                        + ShopUtils.formatTwoDecimals(freeDeliveryCriteria -
                                        cartTotal));
                        SpannableString spannableString = new SpannableString(textToBold);
                        spannableString.setSpan(
                                new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.qty_selector_backgrnd)),
                                6, spannableString.toString().indexOf("more for FREE standard delivery."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new CustomTypeFaceFontSpan(bold), 6, spannableString.toString().indexOf("more for FREE standard delivery."),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder.tvStandardDelivery.setText(spannableString);
                    }
                    // Exactly one of the unqualified and qualified standard-delivery layouts is
                    // shown. The Click & Collect section checks these visibilities later.
                    viewHolder.stdDeliveryLayout.setVisibility(View.VISIBLE);
                    viewHolder.qualifiedStdDeliveryLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.stdDeliveryLayout.setVisibility(View.GONE);
                    viewHolder.qualifiedStdDeliveryLayout.setVisibility(View.VISIBLE);
                }
            }

            //code for qualified click and collect
            if (details.getTotalAdjustedPrice() != null &&
                    details.getFreeStoreCollectionThreshold() != null) {
                // Resolved with the same card-then-config rule as the standard section, so both
                // sections store the same value.
                int conversionRate = 1;
                if (details.getLoyaltyCard() != null &&
                        details.getLoyaltyCard().pointsToCurrencyConversionRate > 0) {
                    conversionRate = details.getLoyaltyCard().pointsToCurrencyConversionRate;
                } else {
                    String configuredRate = com.adobe.marketing.mobile.util.AppConfig.value("Basket",
                            "loyaltyPointsPrice");
                    if (configuredRate != null) {
                        conversionRate = Integer.parseInt(configuredRate);
                    }
                }
                AppPreferences.putIntValue(AppContextHolder.context, conversionRate,
                        "LOYALTY_POINTS_VALUE");
                double threshold = details.getFreeStoreCollectionThreshold().getAmount();
                double total = details.getTotalAdjustedPrice().getAmount();
                String amount = com.adobe.marketing.mobile.util.AppConfig.value("Basket",
                        "deliveryClickCollectAmount");
                // The Click & Collect points price is truncated to an int here; for example, 2.50
                // at a rate of 100 gives 250.
                int qualifyPoint = (int) (Double.parseDouble(amount) * conversionRate);
                boolean ccNaFlag = false;
                // The scan stops at the first order item carrying an
                // ITEM_CLICK_AND_COLLECT_NOT_AVAILABLE message, matched case-insensitively, and it
                // skips items whose message list is null or empty. The inner break leaves the
                // message loop, and the check below leaves the item loop.
                for (int i = 0; i < details.getOrderItems().size(); i++) {

                    if (((BasketOrderItem) details.getOrderItems().get(i)).getProductLineInformationMessages() != null &&
                            !((BasketOrderItem) details.getOrderItems().get(i)).getProductLineInformationMessages().isEmpty()) {
                        for (int j = 0; j < ((BasketOrderItem) details.getOrderItems().get(i)).getProductLineInformationMessages().size(); j++) {

                            if ("ITEM_CLICK_AND_COLLECT_NOT_AVAILABLE".equalsIgnoreCase(((BasketProductLineInformationMessages) ((BasketOrderItem) details.getOrderItems().get(i)).getProductLineInformationMessages().get(j)).getMessageCode())) {
                                ccNaFlag = true;
                                break;
                            }
                        }
                    }
                    if (ccNaFlag) {
                        break;
                    }
                }
                // If any item cannot be collected, both Click & Collect layouts are hidden and
                // binding returns early. The combined free layout then keeps whatever visibility
                // it had.
                if (ccNaFlag) {

                    viewHolder.clickCollectLayout.setVisibility(View.GONE);
                    viewHolder.qualifiedClickCollectLayout.setVisibility(View.GONE);
                    // The divider between the two options is hidden only while the
                    // standard-delivery prompt is showing; otherwise it is left unchanged.
                    if(viewHolder.stdDeliveryLayout.getVisibility()==View.VISIBLE)
                        viewHolder.centerLine.setVisibility(View.GONE);
                    return;
                }
                // The divider is shown whenever Click & Collect is available for every item.
                viewHolder.centerLine.setVisibility(View.VISIBLE);
                if (threshold > 0 && total < threshold) {

                    if (BasketHelper.isPointsToggleOn()) {
                        String deliveryStandardAmount = String.valueOf(qualifyPoint);

                        // The same truncation as the standard gap applies: a threshold of 10.00
                        // minus a total of 7.25 is 2.75, which displays as 2.
                        criteria = Double.parseDouble(ShopUtils.formatTwoDecimals(threshold - total));
                        viewHolder.tvClickCollectFrom.setText(AppContextHolder.context.getString(R.string.click_collect_from,
                                deliveryStandardAmount, " " + details.getFreeStoreCollectionThreshold().getCurrencySymbol().toLowerCase()));
                        String textToBold = String.format(AppContextHolder.context.getString(R.string.free_click_collect),
                                (int) criteria + " " + details.getFreeStoreCollectionThreshold().getCurrencySymbol().toLowerCase());
                        SpannableString spannableString = new SpannableString(textToBold);
                        // This follows the same fixed-offset rule as the standard message, ending
                        // at the Click & Collect phrase instead.
                        spannableString.setSpan(
                                new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.qty_selector_backgrnd)),
                                6, spannableString.toString().indexOf("more for FREE Click & Collect."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new CustomTypeFaceFontSpan(bold), 6, spannableString.toString().indexOf("more for FREE Click & Collect."),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder.tvClickCollect.setText(spannableString);
                    } else {
                        // Currency mode shows the configured Click & Collect amount text as
                        // written.
                        viewHolder.tvClickCollectFrom.setText(AppContextHolder.context.getString(R.string.click_collect_from,
                                details.getTotalAdjustedPrice().getCurrencySymbol(),
                                amount));
                        String textToBold = String.format(AppContextHolder.context.getString(R.string.free_click_collect),
                                details.getTotalPrice().getCurrencySymbol() + ShopUtils.formatTwoDecimals(threshold - total));
                        SpannableString spannableString = new SpannableString(textToBold);
                        spannableString.setSpan(
                                new ForegroundColorSpan(AppContextHolder.context.getColor(R.color.qty_selector_backgrnd)),
                                6, spannableString.toString().indexOf("more for FREE Click & Collect."), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new CustomTypeFaceFontSpan(bold), 6, spannableString.toString().indexOf("more for FREE Click & Collect."),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewHolder.tvClickCollect.setText(spannableString);
                    }
                    viewHolder.clickCollectLayout.setVisibility(View.VISIBLE);
                    viewHolder.qualifiedClickCollectLayout.setVisibility(View.GONE);
                    // Click & Collect still has a gap, so the combined "all free" view is hidden.
                    viewHolder.freeDeliveryLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.clickCollectLayout.setVisibility(View.GONE);
                    viewHolder.qualifiedClickCollectLayout.setVisibility(View.VISIBLE);
                    // qualifiedClickCollectLayout was just made visible, so this test passes
                    // exactly when standard delivery is also qualified. Both qualified layouts
                    // then give way to the single combined free layout.
                    if (viewHolder.qualifiedStdDeliveryLayout.getVisibility() == View.VISIBLE &&
                            viewHolder.qualifiedClickCollectLayout.getVisibility() == View.VISIBLE) {
                        viewHolder.freeDeliveryLayout.setVisibility(View.VISIBLE);
                        viewHolder.qualifiedStdDeliveryLayout.setVisibility(View.GONE);
                        viewHolder.qualifiedClickCollectLayout.setVisibility(View.GONE);
                    } else if (viewHolder.stdDeliveryLayout.getVisibility() == View.VISIBLE) {
                        // Standard delivery still has a gap, so only the qualified Click & Collect
                        // layout is shown alongside it.
                        viewHolder.freeDeliveryLayout.setVisibility(View.GONE);
                        viewHolder.qualifiedStdDeliveryLayout.setVisibility(View.GONE);
                        viewHolder.qualifiedClickCollectLayout.setVisibility(View.VISIBLE);
                    } else {
                        // Reached when neither standard layout is visible. Both qualified layouts
                        // are then shown separately and the combined layout is hidden.
                        viewHolder.freeDeliveryLayout.setVisibility(View.GONE);
                        viewHolder.qualifiedStdDeliveryLayout.setVisibility(View.VISIBLE);
                        viewHolder.qualifiedClickCollectLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates basket_delivery_view without attaching it, leaving attachment to the
        // RecyclerView.
        return new DeliveryOptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_delivery_view, parent, false));
    }
}
