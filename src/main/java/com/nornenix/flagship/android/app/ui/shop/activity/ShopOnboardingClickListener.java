/*
 * Click listener on the shop onboarding screen. It tries to open the shop categories using the
 * activity's search and flow flags; on success it tracks the onboarding page, adds a push
 * notification tag and closes the activity.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.calberel.android.cui.util.PushNotificationHelper;

public final class ShopOnboardingClickListener implements View.OnClickListener {
    public final ShopOnBoardingActivity activity;

    public ShopOnboardingClickListener(ShopOnBoardingActivity shopOnBoardingActivity) {
        this.activity = shopOnBoardingActivity;
    }

    @Override
    public void onClick(View view) {
        ShopOnBoardingActivity activity = this.activity;
        // When openShopCategories returns false, nothing is tracked or tagged and the onboarding
        // screen stays open.
        if (ShopCartHelper.openShopCategories(activity, activity.isShopSearchSelected, activity.isFromIsmFlow, false)) {
            String pageName = activity.getString(R.string.omnitureShopOnboarding);
            activity.getApplication();
            LogAndTrack.trackPage(pageName, null, null, null);
            String notificationTag = activity.getString(R.string.urbanairship_shop_onboarding);
            activity.getApplication();
            PushNotificationHelper.addNotificationTag(notificationTag);
            activity.finish();
        }
    }
}
