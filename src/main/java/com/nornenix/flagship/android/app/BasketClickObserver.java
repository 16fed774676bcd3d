package com.nornenix.flagship.android.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.login.identity.LoginManager;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.notifications.BottomNavNotificationReceiver;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;

/**
 * Watches the bottom-menu basket clicks for the whole process. A click saved within the last
 * half second opens the basket (by the last known item count) and asks
 * BottomNavNotificationReceiver to fetch the basket again, so the bottom menu's basket count
 * follows the basket. Type 0 is the application's own observer.
 */
public final class BasketClickObserver implements Observer<Long> {
    public final Context context;
    public final int type;

    public BasketClickObserver(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final void onChanged(Long clickTimeMillis) {
        // A removed preference arrives as 0, and an old value replays when the observer attaches;
        // neither is a new click.
        if (clickTimeMillis == null || System.currentTimeMillis() > clickTimeMillis + 500) {
            return;
        }
        String badgeCount = AppPreferences.getStringOrNull(context, "SHOP_CART_BADGE_COUNT");
        BasketAwareActivity.routeToBasket(TextUtils.isEmpty(badgeCount) ? 0 : Integer.parseInt(badgeCount),
                (ContextWrapper) context);
        Intent intent = new Intent(context, BottomNavNotificationReceiver.class);
        intent.putExtra("isLogin", LoginManager.hasActiveSession());
        intent.putExtra("isBasketCallRequiredFromAppLaunch", true);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
