/*
 * Opens the landing shop screen. When the device is offline it shows an alert instead, and the
 * alert's try-again button reruns this same call with the same flags through
 * ShopSearchRetryListener, so the check repeats until a connection exists or the user closes the
 * dialog.
 */
package app.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.PushNotificationHelper;
import app.appstate.NetworkHelper;
import com.calberel.mobile.android.bootscommon.R;

public final class ShopNavigator {
    /**
     * The context must be an Activity, because both the alert path and the online path cast it to
     * one.
     */
    public static void openLandingShop(Context context, boolean shopSearch, boolean fromIsm) {
        if(!NetworkHelper.isNetworkConnected(context)) {
            String title = "";
            app.shop.ShopSearchRetryListener retryListener = new app.shop.ShopSearchRetryListener(context, shopSearch,
                    fromIsm);
            app.shop.DismissClickListener dismissListener = new app.shop.DismissClickListener();
            Alert.showDialog(
                ((Activity)context),
                title,
                context.getString(R.string.common_ui_alert_InternetConnection),
                context.getString(R.string.alert_button_try_again),
                retryListener,
                    context.getString(R.string.alert_button_close), dismissListener);
            // Returning here stops the navigation below from running while offline.
            return;
        }

        String visitedShop = context.getString(R.string.visited_shop);
        Activity activity = (Activity)context;
        activity.getApplication();
        PushNotificationHelper.addNotificationTag(visitedShop);
        Intent intent = new Intent();
        // Both flags travel as intent extras to the route named by the landing shop string.
        intent.putExtra("IS_SHOP_SEARCH_SELECTED", shopSearch);
        intent.putExtra("IS_FROM_ISM_FLOW", fromIsm);
        TelreZaNavigator.copyDeepLinkTo(activity, intent);
        LaunchIntentManager.navigateToRoute(context,
            context.getString(R.string.route_landing_shop_activity), intent);
    }
}
