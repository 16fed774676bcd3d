/*
 * Configures push notifications through the Airship SDK, and on Android 13 and later gates most
 * actions on the POST_NOTIFICATIONS permission. initPushNotifications stores a default for the
 * "notification_flag" preference on first run, builds the configuration options from AppConfig
 * keys, logs the keys and passes the options to UAirship.m together with a callback that runs
 * applyNotificationSettings. That method registers notification channels from two resource arrays
 * and attaches a CustomNotificationBuilder and one shared UrbanAirShipReceiver to the airship
 * instance. The remaining methods change the enabled state, add tags and record custom events
 * through UAirship.k(), and on Android 13 or later they do nothing until the permission is
 * granted.
 */
package com.calberel.android.cui.util;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.UrbanAirShipReceiver;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.u_2;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.cui.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class PushNotificationHelper {

    /**
     * Does nothing when notificationStatus is false; this check is what keeps the pre-Android-13
     * path in initPushNotifications from applying settings when the stored flag is off.
     */
    public static void applyNotificationSettings(boolean notificationStatus, UAirship airship,
            Application application, AirshipConfigOptions config) {
        if (notificationStatus) {
            airship.h.s(true);
            u_2 pushManager = airship.q;
            int[] optoutNotifications = new int[1];
            optoutNotifications[0] = 4;
            int currentFeatures = pushManager.d;
            // The OR keeps every bit already in pushManager.d and adds what u_2.b returns for {4},
            // so earlier bits are never cleared here.
            pushManager.f(u_2.b(optoutNotifications) | currentFeatures);
            try {
                String[] channel_ids =
                        application.getResources()
                                .getStringArray(R.array.notificationChannelIds);
                String[] names =
                        application.getResources()
                                .getStringArray(R.array.notificationChannelNames);
                int index = 0;
                // The two arrays are read in parallel by index: extra names are ignored, and if
                // names is shorter the out-of-bounds exception lands in the catch below, which
                // logs it and skips the remaining channels while those already added stay
                // registered.
                while (index < channel_ids.length) {
                    final com.urbanairship.push.notifications.f channel =
                            new com.urbanairship.push.notifications.f(
                                    channel_ids[index],
                                    names[index],
                                    3);

                    UAirship.k().h.o.a(channel);
                    index++;
                }
            } catch (Exception e) {
                LogAndTrack.logError(e, "DeviceUtils");
            }
            CustomNotificationBuilder customNotificationBuilder =
                    new CustomNotificationBuilder(
                            application.getBaseContext(), config);
            airship.h.j = customNotificationBuilder;
            UrbanAirShipReceiver urbanAirShipReceiver =
                    new UrbanAirShipReceiver();
            airship.h.t.add(urbanAirShipReceiver);
            airship.h.s.add(urbanAirShipReceiver);
            airship.h.r = urbanAirShipReceiver;
            AirshipChannel channel = airship.i;
            channel.n.add(urbanAirShipReceiver);
        }
    }

    public static void setNotificationsEnabled(Context context, boolean enabled) {
        // Without the permission on Android 13 or later the call is ignored entirely, so a disable
        // request is not applied either.
        if(!DeviceUtils.isAndroid13OrLater() || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            if (enabled) {
                u_2 pushManager = UAirship.k().q;
                int[] notificationTypes = new int[]{4};
                // Enabling ORs in the same bit as applyNotificationSettings, disabling passes 4 to
                // c instead, and UAirship.k().h.s is then called with enabled in both cases.
                pushManager.f(pushManager.d | u_2.b(notificationTypes));
            } else {
                UAirship.k().q.c(4);
            }
            UAirship.k().h.s(enabled);
        }
    }

    public static void addNotificationTag(String tagToAdd) {

        if(DeviceUtils.isAndroid13OrLater()){
            if (ContextCompat.checkSelfPermission(AppContextHolder.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // A null tag set is replaced by an empty one; because it is a set, adding a tag it
                // already holds leaves it unchanged before it is written back.
                Set<String> tags = UAirship.k().i.k();
                if (tags == null) {
                    tags = new HashSet<>();
                }
                tags.add(tagToAdd);
                UAirship.k().i.m(tags);
            }
        } else {
            Set<String> tags = UAirship.k().i.k();
            if (tags == null) {
                tags = new HashSet<>();
            }
            tags.add(tagToAdd);
            UAirship.k().i.m(tags);
        }
    }

    public static void trackPushEvent(String eventID) {
        if(DeviceUtils.isAndroid13OrLater()){
            if (ContextCompat.checkSelfPermission(AppContextHolder.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // eventID is the only input; it is wrapped twice and the result is passed to
                // UAirship.k().e.h.
                com.urbanairship.analytics.e.a_2 customEvent = new com.urbanairship.analytics.e.a_2(eventID);
                com.urbanairship.analytics.e event = new com.urbanairship.analytics.e(customEvent);
                UAirship.k().e.h(event);
            }
        } else {
            com.urbanairship.analytics.e.a_2 customEvent = new com.urbanairship.analytics.e.a_2(eventID);
            com.urbanairship.analytics.e event = new com.urbanairship.analytics.e(customEvent);
            UAirship.k().e.h(event);
        }

    }

    public static void initPushNotifications(Application application) {
        // The default from R.bool.default_notification_status is written only when the key is
        // missing, so a value already stored is kept.
        if (!AppPreferences.containsKey(application, "notification_flag")) {
            AppPreferences.putBooleanValue(application,
                    "notification_flag",
                    application.getResources().getBoolean(R.bool.default_notification_status));
        }
        // Read once here and captured by the callback, so changes to the preference after this
        // call do not affect what the callback applies.
        boolean notificationStatus =
                AppPreferences.getBooleanValue(application, "notification_flag");
        // Each of the three state lists holds the single wildcard entry "*".
        String[] inProductionStates = new String[]{"*"};
        String[] excludeProductionStates = new String[]{"*"};
        String[] inDevelopmentStates = new String[]{"*"};
        AirshipConfigOptions.a_2 configBuilder = new AirshipConfigOptions.a_2();
        configBuilder.p = Constants.defaultEnabled;
        configBuilder.z = R.drawable.notify_drawer_icon;
        configBuilder.y = R.drawable.notify_status_icon;
        configBuilder.A = 0;
        configBuilder.v = false;
        // Development and production keys and secrets all come from the "Notifications" section of
        // AppConfig.
        configBuilder.e_3 = com.adobe.marketing.mobile.util.AppConfig.value("Notifications",
                "UA_DevelopmentAppKey");
        configBuilder.f = com.adobe.marketing.mobile.util.AppConfig.value("Notifications",
                "UA_DevelopmentAppSecret");
        configBuilder.c = com.adobe.marketing.mobile.util.AppConfig.value("Notifications",
                "UA_ProductionAppKey");
        configBuilder.d = com.adobe.marketing.mobile.util.AppConfig.value("Notifications",
                "UA_ProductionAppSecret");
        configBuilder.m = Arrays.asList(inProductionStates);
        configBuilder.n = true;
        configBuilder.l = Arrays.asList(excludeProductionStates);
        configBuilder.k = Arrays.asList(inDevelopmentStates);
        configBuilder.o = true;
        AirshipConfigOptions builder = configBuilder.b();
        // The logged text starts with "DEV " and appKey; the only other key handed to appendAll is
        // configBuilder.c.
        StringBuilder keys = new StringBuilder("DEV ");
        String appKey = builder.a;
        keys.append(appKey);
        keys.append(" dev sec");
        // the app secret is masked so that it never reaches the log
        String maskedSecret = "****";
        androidx.appcompat.graphics.drawable.UiHelpers.appendAll(keys, maskedSecret, " prod", configBuilder.c, "prod sec");
        NetworkHelper.logDebug("uAirshipTakeOff", "UrbanAirKey",
                keys.append(maskedSecret).toString());
        UAirship.m(application, builder, new UAirship.a_2() {
            @Override
            public void a(final UAirship airship) {
                Log.e("notificationStatus", "notificationStatus" + notificationStatus);
                final boolean isAndroid13 = DeviceUtils.isAndroid13OrLater();

                // On Android 13 or later settings apply only if the stored flag is on and the
                // permission is already granted; earlier versions always call
                // applyNotificationSettings, which then checks the flag itself.
                if(isAndroid13) {
                    if (notificationStatus && ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        applyNotificationSettings(notificationStatus, airship, application, builder);
                    }
                } else {
                    applyNotificationSettings(notificationStatus, airship, application, builder);
                }
            }
        });
    }

}
