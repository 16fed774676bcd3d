/*
 * Handles the add-to-basket tap on the product details page. It logs the action, then either flags
 * a missing variant choice or adds the chosen part number with the entered quantity.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import t0.AnalyticsTracker;
import com.nornenix.flagship.android.app.ui.shop.R;

public final class AddToBasketClickListener implements View.OnClickListener{
    public final ProductDetailsPageActivity activity;

    public AddToBasketClickListener(final ProductDetailsPageActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(View view) {
        // An empty quantity field makes the tap do nothing at all, not even analytics.
        if (activity.quantityEditText.getText().length() > 0) {
            AnalyticsTracker.trackProductAction(activity, "bootsapp.addtobasket",
                    activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.addtobasket".replace(".", "_"),
                    activity.productId, activity.pageName);

            // For a product with variants, colour text that still reads either placeholder prompt
            // means nothing has been chosen. In that case the selector is shown in error and the
            // variant bottom sheet opens instead of adding to the basket.
            if (!activity.variantNames.isEmpty()) {
                if (activity.colourText.getText().toString()
                        .equals(activity.getString(R.string.str_choose_colour))
                        || activity.colourText.getText().toString()
                        .equals(activity.getString(R.string.str_choose_size))) {
                    activity.chooseColourLayout.setBackgroundResource(
                            R.drawable.border_view_error);
                    activity.colourText.setTextColor(
                            activity.getResources().getColor(
                                    R.color.color_error_red));
                    activity.colourErrorText.setVisibility(View.VISIBLE);
                    activity.showVariantBottomSheet(true);
                } else {
                    // Uses the selected variant's part number, not the base one, and passes 0.0 as
                    // the price. Integer.parseInt throws NumberFormatException for text that is
                    // not a number or that exceeds int range, such as 99999999999.
                    activity.addToBasket(
                            activity.selectedPartNumber,
                            activity.productName, 0.0,
                            Integer.parseInt(
                                    activity.quantityEditText.
                                            getText().toString()));
                }
            } else {
                // Without variants, the base part number is added directly.
                activity.addToBasket(activity.partNumber,
                        activity.productName, 0.0,
                        Integer.parseInt(activity.quantityEditText.
                                getText().toString()));
            }
        }
    }
}
