/*
 * Handles taps on the shop header's home control. It first logs an analytics action carrying the
 * stored channel id, then sends the user home by activity type. Web screens go home at once, and
 * the prescription-order screen asks for confirmation first. Every other shop screen records a
 * page view before going home.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.activity.CommonNativeWebActivity;
import com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;

import t0.AnalyticsTracker;
import app.database2.AppContextHolder;

public final class ShopHeaderBackListener implements View.OnClickListener {
    public final ShopBaseActivity activity;

    public ShopHeaderBackListener(ShopBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopBaseActivity shopActivity = activity;
        shopActivity.getClass();
        int i = ShopUtils.pendingRequestId;
        Context context = AppContextHolder.context;
        // The channel id is read from preferences through the app-wide context, not the activity;
        // string joining turns a missing id into the text null.
        AnalyticsTracker.trackAction(shopActivity, "ChannelA1B@C~AirshipChannelId", shopActivity.getString(R.string.omniture_contextual_data_key) + "A1B@C~" + AppPreferences.getStringOrNull(context, "UA_CHANNEL_ID"), "Home Header");
        if (shopActivity instanceof CommonNativeWebActivity) {
            shopActivity.goHome2();
        } else if (shopActivity instanceof OrderPrescriptionActivity) {
            // Yes goes home through the listener's stored activity. No only dismisses the dialog,
            // which leaves the user on the prescription screen.
            Alert.showDialog(shopActivity, "", shopActivity.getString(R.string.order_prescription_home_alert_title), shopActivity.getString(R.string.alert_button_yes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    ShopHeaderBackListener.this.activity.goHome2();
                }
            }, shopActivity.getString(R.string.alert_button_no), new ShopHeaderAlertDismissListener());
        } else {
            String omnitureName = shopActivity.getString(R.string.bootsOmnitureShopHome);
            shopActivity.getApplication();
            // Only this branch records a page view; the two branches above go home without one.
            LogAndTrack.trackPage(omnitureName, null, null, null);
            shopActivity.goHome2();
        }
    }
}
