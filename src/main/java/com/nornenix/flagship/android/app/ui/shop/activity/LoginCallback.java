package com.nornenix.flagship.android.app.ui.shop.activity;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;

/**
 * Result of the identity call of a shop screen. Once the identity is set, the basket count is
 * fetched so the badge matches the new identity; a failure only removes the loading dialog.
 */
public final class LoginCallback implements ShopBaseActivity.ResultCallback {
    public final ShopBaseActivity activity;

    public LoginCallback(ShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GuestIdentityResponse response) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.hideLoadingIndicator();
        BasketManager.getBasketItemCount(activity, activity.guestCallback, this, LiteWightCallFromEnum.LOGIN_SUCCESS);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.hideLoadingIndicator();
    }
}
