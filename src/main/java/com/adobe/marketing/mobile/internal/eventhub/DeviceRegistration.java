package com.adobe.marketing.mobile.internal.eventhub;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.database2.AppContextHolder;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.deviceregistration.model.request.PushPref;
import com.nornenix.flagship.android.app.deviceregistration.model.response.RegisterDeviceIdResponse;
import com.nornenix.flagship.android.app.deviceregistration.notification.DeviceRegNotificationReceiver;
import com.urbanairship.UAirship;

import de.greenrobot.event.EventBus;
import device.registration.RegisterDeviceIdResult;

/**
 * The app's device registration with its back-end for push messages: the registered device id,
 * the push channel and token it was registered with, and starting a registration or update.
 */
public final class DeviceRegistration {

    private static final String DEVICE_ID = "BOOTS_DEVICE_ID";
    private static final String CHANNEL_ID = "UA_CHANNEL_ID";
    private static final String PUSH_TOKEN = "UA_PUSH_TOKEN";

    private DeviceRegistration() {
    }

    /** The device id the back-end gave this device, or null before registration. */
    public static String deviceId() {
        Context context = AppContextHolder.getApplicationContext();
        return context == null ? null : AppPreferences.getStringOrNull(context, DEVICE_ID);
    }

    /** Stores the device id with the push channel and token it was registered with. */
    public static void saveRegistration(String deviceId, String channelId, String token) {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return;
        }
        AppPreferences.putPlainStringValue(context, DEVICE_ID, deviceId);
        AppPreferences.putPlainStringValue(context, CHANNEL_ID, channelId);
        AppPreferences.putPlainStringValue(context, PUSH_TOKEN, token);
    }

    /**
     * Whether the registration is out of date: the push channel or token now differs from the
     * one stored with the device id.
     */
    public static boolean isRegistrationOutdated() {
        Context context = AppContextHolder.getApplicationContext();
        if (context == null) {
            return false;
        }
        String channelId = UAirship.shared().i.j();
        String token = UAirship.shared().h.m();
        return !TextUtils.equals(channelId, AppPreferences.getStringOrNull(context, CHANNEL_ID))
                || !TextUtils.equals(token, AppPreferences.getStringOrNull(context, PUSH_TOKEN));
    }

    /** The push preference sent to the back-end: notifications on or off. */
    public static PushPref pushPref(boolean notificationsEnabled) {
        return new PushPref(String.valueOf(notificationsEnabled));
    }

    /**
     * Asks for a registration, or an update of it, with the notification setting; forceUpdate
     * sends the update even when nothing else changed.
     */
    public static void requestRegistration(Context context, boolean notificationsEnabled, boolean forceUpdate) {
        Intent intent = new Intent(context, DeviceRegNotificationReceiver.class);
        intent.putExtra("device_notification_flag_key", notificationsEnabled);
        intent.putExtra("device_force_update_key", forceUpdate);
        context.sendBroadcast(intent);
    }

    /**
     * Posts the outcome of a registration to the screens waiting for it: 1 started, 2 done,
     * 3 failed, with the back-end's response when there is one.
     */
    public static void postRegistrationResult(int status, RegisterDeviceIdResponse response) {
        EventBus.getDefault().post(new RegisterDeviceIdResult(status, response));
    }
}
