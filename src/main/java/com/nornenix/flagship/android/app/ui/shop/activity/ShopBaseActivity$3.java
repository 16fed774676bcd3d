/*
 * Click handler for the favourites header icon of a ShopBaseActivity. A configured SHOP holding
 * page takes precedence and opens with the favourites header text. Otherwise, when online, a
 * signed-in customer gets the favourites URL in ShopWebActivity with a cookie domain taken from
 * that URL's host, while a guest goes to login with the same URL.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.shop.TaggstarHelper;
import t0.AnalyticsTracker;

import java.net.MalformedURLException;
import java.net.URL;

public final class ShopBaseActivity$3 implements View.OnClickListener {
    public final ShopBaseActivity activity;

    public ShopBaseActivity$3(ShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShopBaseActivity activity = this.activity;
        final ShopBaseActivity activity2 = this.activity;
        // Looks up the SHOP entry in the stored responses; -1 means no holding page applies.
        int holdingIndex3 =
                HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(activity.getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
        if (holdingIndex3 != -1) {
            Intent intent21 = new Intent();
            intent21.putExtra("HEADER_TEXT", activity2.getString(R.string.hamburger_my_favourites));
            LaunchIntentManager.startHoldingPage(holdingIndex3, activity2, intent21);
            return;
        }
        ShopUtils.trackViewCart(activity2, "Favourites Header");
        TaggstarHelper.postEvent("", 80041, "");
        // Called with false here, whereas the basket handler passes true.
        if (activity2.checkInternetConnection(false)) {
            if (LoginManager.hasActiveSession()) {
                // favouritesOpened is set only while the activity is not finishing.
                if (!activity2.isFinishing()) {
                    activity2.favouritesOpened = true;
                }
                if (activity2 instanceof ShopSearchListActivity) {
                    ShopUtils.connectionRetryPending = true;
                }
                // The icon stays disabled for 2000 ms so repeat taps are ignored while the page
                // launches.
                activity2.favouriteIcon.setEnabled(false);
                activity2.setCartIconVisible(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ShopBaseActivity$3.this.activity.favouriteIcon.setEnabled(true);
                    }
                }, 2000);
                AnalyticsTracker.trackAction(activity2, activity2.getString(R.string.omnitureMyFavourtiesShopLanding));
                String favouriteUrl = ShopBaseActivity.buildFavouriteUrl();
                Intent intent16 = new Intent(activity2, ShopWebActivity.class);
                intent16.putExtra("WEB_URL", favouriteUrl);
                // The URL is parsed only for its host; if it does not parse, ShopWebActivity is
                // not started.
                try {
                    URL url = new URL(favouriteUrl);
                    intent16.putExtra("COOKIE_SET", true);
                    intent16.putExtra("COOKIE_DOMAIN", url.getHost());
                    activity2.startActivity(intent16);
                } catch (MalformedURLException er) {
                    er.getMessage();
                }
            } else {
                activity2.launchLoginActivity(ShopBaseActivity.buildFavouriteUrl(), false, false);
            }
        }
    }
}
