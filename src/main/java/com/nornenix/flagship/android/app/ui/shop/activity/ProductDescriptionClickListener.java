/*
 * Opens the delivery details screen through LaunchIntentManager on click. It reuses that screen to
 * show the review panel activity's description, passed under the DescriptionText extra.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class ProductDescriptionClickListener implements View.OnClickListener {
    public final ReviewPanelActivity activity;

    public ProductDescriptionClickListener(final ReviewPanelActivity instance) {
        this.activity = instance;
    }

    @Override
    public void onClick(View view) {
        final Intent openDeliveryDetails = new Intent();
        openDeliveryDetails
                .putExtra("DescriptionText", activity.description);

        LaunchIntentManager.openDeliveryDetails(this.activity, openDeliveryDetails);
    }
}
