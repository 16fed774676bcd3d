package com.nornenix.flagship.android.app.ui.shop.activity;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.app.ui.shop.model.LiteWeightBasketResponse;

/**
 * Result of the basket count call of a shop screen: the badge shows the new count, or the stored
 * one when the call failed.
 */
public final class GuestCallback implements ResponseCallback<LiteWeightBasketResponse> {
    public final ShopBaseActivity activity;

    public GuestCallback(ShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LiteWeightBasketResponse response) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (response != null) {
            activity.updateCartBadge(String.valueOf(response.getItemCount()));
        } else {
            activity.restoreBasketBadge();
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.restoreBasketBadge();
    }
}
