/*
 * Click listener for continuing to shop from the search list. It logs the click for analytics,
 * then either opens a configured holding page or returns the user to the shop landing and closes
 * the list.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;

import t0.AnalyticsTracker;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;

public final class ShopSearchContinueClickListener implements View.OnClickListener {
    public final ShopSearchListActivity activity;

    public ShopSearchContinueClickListener(ShopSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Rebuy mode logs a link click and its detail; otherwise the same string is logged as a
        // page view and its detail.
        if (this.activity.isRebuy) {
            AnalyticsTracker.trackLinkClick(this.activity, this.activity.getResources().getString(R.string.omnitureBootsapp_ContinueShopping));
            AnalyticsTracker.trackLinkClickDetail(this.activity, this.activity.getResources().getString(R.string.omnitureBootsapp_ContinueShopping));
        } else {
            AnalyticsTracker.trackPageView(this.activity, this.activity.getResources().getString(R.string.omnitureBootsapp_ContinueShopping));
            AnalyticsTracker.trackPageViewDetail(this.activity, this.activity.getResources().getString(R.string.omnitureBootsapp_ContinueShopping));
        }

        int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(this.activity.getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
        // An index of -1 means no holding page matched SHOP_CEP in the stored responses, and only
        // then does the landing path run.
        if (holdingPageIndex != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "SHOP");
            intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", false);
            intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP");
            // This branch leaves the list activity open and does not touch the fav-or-rebuy
            // preference.
            LaunchIntentManager.startHoldingPage(holdingPageIndex, this.activity.getApplicationContext(), intent);
        } else {
            LaunchIntentManager.sendBottomNavBroadcastNoBasket(this.activity, new Intent(), LoginManager.hasActiveSession());
            this.activity.openShopLanding();
            // The fav-or-rebuy preference is cleared before this activity finishes, and the shared
            // navigation state is then wiped.
            AppPreferences.putBooleanValue(this.activity, "fav-or-rebuy", false);
            this.activity.finish();
            NavigationState.getInstance().clear();
        }

    }
}
