/*
 * Click handler for the checkout landing screen, with behaviour fixed by an action code: 0 starts
 * store selection for click and collect, and any other value opens a help page. Both paths read
 * static state on CheckoutLandingActivity (checkoutResponse, isClickAndCollect and
 * selectedDeliveryOption), so that state must be set before the click.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;

public final class CollectOrDeliveryClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutLandingActivity activity;

    public CollectOrDeliveryClickListener(CheckoutLandingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String html;
        switch (this.action) {
            case 0:
                // The fulfilment type is set on the click itself, before the store screen starts.
                this.activity.fulfilmentType = "CLICK&COLLECT";
                Intent intent = new Intent();
                // A timer starts under a fixed label and travels to the next screen as the
                // BTT_TIMER extra.
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Checkout Collectfrom"));
                // The order id comes from the static checkout response, so a null response or
                // order details throws NullPointerException here.
                String orderId = String.valueOf(CheckoutLandingActivity.checkoutResponse.getOrderDetails().getOrderId());
                // The copy keeps the timer extra and adds the order id.
                Intent collectIntent = new Intent(intent);
                collectIntent.putExtra("orderId", orderId);
                // The target is named by a class name string, so renaming or moving
                // ClickAndCollectFormStoreActivity breaks this launch without a compile error.
                collectIntent.setComponent(new ComponentName(this.activity, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectFormStoreActivity"));
                this.activity.startActivity(collectIntent);
                return;
            default:
                // Help topic priority: click and collect first. Next comes the landing help when
                // there is no selected option or the option view is not VISIBLE. Otherwise
                // delivery-option help is shown.
                if (CheckoutLandingActivity.isClickAndCollect) {
                    html = this.activity.getString(R.string.str_click_and_collect);
                } else if (CheckoutLandingActivity.selectedDeliveryOption == null || this.activity.deliveryOptionView.getVisibility() != View.VISIBLE) {
                    html = this.activity.getString(R.string.str_checkout_landing);
                } else {
                    html = this.activity.getString(R.string.str_delivery_option);
                }
                this.activity.openHelp(html, "");
                return;
        }
    }
}
