/*
 * Handles a tap that switches checkout to click and collect: it records the fulfillment type on
 * the activity and opens the click-and-collect date selection screen with the order id, the date
 * of the selected delivery slot and, when one is chosen, the selected payment method name.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

public final class ClickAndCollectClickListener2 implements android.view.View.OnClickListener {
    public final CheckoutLandingActivity activity;

    public ClickAndCollectClickListener2(final CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.fulfillmentType = "CLICK&COLLECT";
        final Intent receivedIntent = new Intent();
        // Needs the static initialiseResponse and the activity's selectedDeliverySlot to be set
        // before the tap.
        receivedIntent.putExtra("orderId", CheckoutLandingActivity.initialiseResponse.getOrderDetails().getOrderId());
        receivedIntent.putExtra("selectedDate", activity.selectedDeliverySlot.getDeliveryDate());
        final AvailablePaymentMethod avlpay = activity.selectedPaymentMethod;
        if (avlpay != null) {
            receivedIntent
                    .putExtra(
                            "SelectedPaymentMethod",
                            avlpay.getName());
        }
        final Intent intent = new Intent(receivedIntent);
        // FLAG_ACTIVITY_NO_HISTORY keeps the date selection screen out of the back stack once the
        // user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setComponent(new ComponentName(activity,
                "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectDateSelectionActivity"));
        activity.startActivity(intent);
    }
}
