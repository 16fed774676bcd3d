/*
 * Click handler with two behaviours picked by the type code. Code 0 loads the terms and conditions
 * help questions for the checkout landing screen; any other code applies a chosen direct-search
 * address suggestion on the delivery address screen. The target and extra objects must match the
 * casts for that code.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.view.View;

import adapters.DeliveryAddressAdapter;
import com.nornenix.flagship.android.application.nativebasket.model.directsearch.DirectSearchItems;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.HelpAndFaqLoader;

public final class TermsOrAddressClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public TermsOrAddressClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                CheckoutLandingActivity checkoutLandingActivity = (CheckoutLandingActivity) this.target;
                HelpAndFaqLoader helpAndFaqLoader = (HelpAndFaqLoader) this.extra;
                // The loading dialog is shown before the request starts. CheckoutErrorCallback
                // receives the loaded questions.
                checkoutLandingActivity.showLoadingDialog(checkoutLandingActivity);
                helpAndFaqLoader.loadCategoryQuestions("Terms and Conditions", new CheckoutErrorCallback(checkoutLandingActivity));
                return;
            default:
                // The screen is reached through the adapter's listener, which must be a
                // DeliveryAddressActivity, or the cast throws ClassCastException.
                DeliveryAddressAdapter deliveryAddressAdapter = (DeliveryAddressAdapter) this.target;
                DirectSearchItems item = (DirectSearchItems) this.extra;
                String directId = item.getId();
                String directText = item.getText();
                String directDesc = item.getDescription();
                DeliveryAddressActivity deliveryAddressActivity = (DeliveryAddressActivity) deliveryAddressAdapter.listener;
                // The group header shows the suggestion's text and description before the refined
                // results arrive.
                deliveryAddressActivity.groupTitle.setText(directText);
                deliveryAddressActivity.groupDescription.setText(directDesc);
                // The no-address view is hidden once a suggestion is picked. The visibility check
                // only skips a call when it is already hidden.
                if (deliveryAddressActivity.noAddressContainer.getVisibility() == View.VISIBLE) {
                    deliveryAddressActivity.noAddressContainer.setVisibility(View.GONE);
                }
                // The suggestion's id goes with the refineAddressDirect mode to fetch the
                // addresses under that suggestion.
                deliveryAddressActivity.requestAddress("refineAddressDirect", directId);
                return;
        }
    }
}
