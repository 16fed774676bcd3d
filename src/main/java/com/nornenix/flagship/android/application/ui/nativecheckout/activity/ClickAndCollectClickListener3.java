/*
 * Switches the checkout landing activity to click-and-collect when tapped. It sets the activity's
 * delivery type and builds an Intent with a started timer and the order id from the activity's
 * static checkout data. When a payment method is selected, its name is added too, and the
 * collection-date selection screen is then started.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;

public final class ClickAndCollectClickListener3 implements View.OnClickListener {
    public final CheckoutLandingActivity activity;

    public ClickAndCollectClickListener3(CheckoutLandingActivity checkoutLandingActivity) {
        this.activity = checkoutLandingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.deliveryType = "CLICK&COLLECT";
        Intent intent = new Intent();
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Checkout Collectiondate"));
        // CheckoutLandingActivity.checkoutData and its order details must already be set, or this
        // line throws a NullPointerException.
        intent.putExtra("orderId",CheckoutLandingActivity.checkoutData.getOrderDetails().getOrderId());
        AvailablePaymentMethod selectedPaymentMethod = activity.selectedPaymentMethod;
        if(selectedPaymentMethod!=null)
            intent.putExtra("SelectedPaymentMethod",selectedPaymentMethod.getName());

        Intent intentCopy = new Intent(intent);
        // FLAG_ACTIVITY_NO_HISTORY keeps the date screen off the back stack once the user moves
        // away from it.
        intentCopy.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intentCopy.setComponent(new ComponentName(activity, ClickAndCollectDateSelectionActivity.class));
        activity.startActivity(intentCopy);
    }
}
