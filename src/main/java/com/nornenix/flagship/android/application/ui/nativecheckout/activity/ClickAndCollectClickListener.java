/*
 * Handles a tap on the click-and-collect option of the checkout landing screen. It records that
 * option on the activity and opens the store-selection screen, passing the shipping details, the
 * order id as text and, when one is set, the chosen payment method's name.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

public final class ClickAndCollectClickListener implements View.OnClickListener {

    public final CheckoutLandingActivity activity;

    public ClickAndCollectClickListener(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedDeliveryOption = "CLICK&COLLECT";
        Intent intent = new Intent();
        // Reads the static landing response, which must already be initialised with order details;
        // both are dereferenced without a null check.
        intent.putExtra("shippingDetails", CheckoutLandingActivity.initialiseResponse.getOrderDetails().getShippingDetails());
        if (null != activity.selectedPaymentMethod) {
            intent.putExtra("SelectedPaymentMethod", activity.selectedPaymentMethod.getName());
        }
        String orderId = String.valueOf(CheckoutLandingActivity.initialiseResponse.getOrderDetails().getOrderId());
        // The order intent copies every extra of the base intent and then adds the order id. Its
        // target is set by class-name string rather than by class reference.
        Intent orderIntent = new Intent(intent);
        orderIntent.putExtra("orderId", orderId);
        orderIntent.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity"));
        activity.startActivity(orderIntent);
    }
}
