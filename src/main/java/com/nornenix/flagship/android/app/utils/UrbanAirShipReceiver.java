/*
 * Airship listener for channel, push, token and notification events, plus two static helpers.
 * isPlainPush tells whether a message's "^u" entry points to an app link or product path.
 * launchHomeScreen navigates to the route_go route. a(String) logs the channel ID and may request
 * device registration. b logs the message and may post a sticky EventBus event. c logs the token
 * in debug builds.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;

import com.urbanairship.push.PushMessage;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.bootscommon.R;

import de.greenrobot.event.EventBus;

import model.text.NameHolder;

import java.util.HashMap;

public class UrbanAirShipReceiver implements com.urbanairship.push.PushListener, com.urbanairship.push.PushTokenListener,
        com.urbanairship.channel.AirshipChannelListener, com.urbanairship.push.NotificationListener {
    public static boolean channelFlag;
    public static boolean pushFlag;

    /**
     * Returns true for a null message, an empty map or a missing "^u" entry. It returns false only
     * when the "^u" value contains "/Applink" or "/product", case-sensitively. For example,
     * ".../product/42" gives false and ".../offers" gives true.
     */
    public static boolean isPlainPush(PushMessage pushMessage) {
        if (pushMessage != null && !((HashMap) pushMessage.a()).isEmpty() && ((HashMap) pushMessage.a()).get("^u") != null) {
            String valueOf = String.valueOf(((HashMap) pushMessage.a()).get("^u"));
            if (valueOf.contains("/Applink") || valueOf.contains("/product")) {
                return false;
            }
        }
        return true;
    }

    public static void launchHomeScreen(Application application) {
        Intent intent = new Intent();
        // setFlags replaces any existing flags, then the other two are added, so the intent
        // carries exactly these three.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchIntentManager.navigateToRoute(application, application.getString(R.string.route_go), intent);
    }

    @Override
    public final void a(@NonNull String str) {
        if (NetworkHelper.debug) {
            Log.i("UrbanAirShipReceiver", "Channel created. Channel Id:" + str + ".");
        }
        // Runs when no BOOTS_DEVICE_ID is stored or when DeviceRegistration.isRegistrationOutdated() returns true. It passes the
        // stored notification_flag, or default_notification_status when that is unset.
        if (TextUtils.isEmpty(AppPreferences.getStringOrNull(AppContextHolder.context, "BOOTS_DEVICE_ID")) || com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.isRegistrationOutdated()) {
            Context context = AppContextHolder.context;
            com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.requestRegistration(context, AppPreferences.getBooleanValueOr(context, "notification_flag", context.getResources().getBoolean(R.bool.default_notification_status)), false);
        }
    }

    @Override
    public final void b(@NonNull PushMessage pushMessage, boolean z) {
        // Logged on every push through logDebug, whether or not a notification was posted.
        NetworkHelper.logDebug("onPushReceived", "UrbanAirShipReceiver", "Received push message. Alert: " + pushMessage.b() + ". posted notification: " + z);
        // The sticky event is posted only when e() is non-empty. Because it is sticky, EventBus
        // subscribers that register later still receive the last one.
        if (!TextUtils.isEmpty(pushMessage.e())) {
            EventBus.getDefault().postSticky(new NameHolder("PushMessage Received"));
        }
    }

    @Override
    public final void c(@NonNull String str) {
        // The token is only logged, and only in debug builds.
        if (NetworkHelper.debug) {
            Log.i("UrbanAirShipReceiver", "onPushTokenUpdated updated. token:" + str + ".");
        }
    }
}
