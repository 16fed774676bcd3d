/*
 * Runs device registration or a device update as WorkManager work, reading its two switches from
 * an intent held statically in RenraNo. With no stored BOOTS_DEVICE_ID it builds a registration
 * request from two UAirship values, the push preference and the app version, and sends it in up to
 * three attempts. Otherwise it may send an update through DeviceUpdateService. On success both
 * paths save the registration through DeviceRegistration, store the notification flag and apply it
 * to push notifications, then report code 2; failures report code 3.
 */
package com.nornenix.flagship.android.app.deviceregistration.worker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.deviceregistration.model.request.RegisterDeviceRequest;
import com.nornenix.flagship.android.app.deviceregistration.model.request.UpdateRequest;
import com.nornenix.flagship.android.app.deviceregistration.model.response.RegisterDeviceIdResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.urbanairship.UAirship;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.exception.NetworkException;

import app.appstate.NetworkHelper;
import deviceupdate.DeviceUpdateService;
import app.renrano.RenraNo;
import app.storelocator.network.RequestHelper;
import device.registration.RegisterDeviceIdResult;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Background worker that registers this device when no device id is stored, and otherwise may send
 * an update. Its options come from the intent held in RenraNo, not from the worker's input
 * data.
 */
public class DeviceRegWorker extends Worker {
    public DeviceRegWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
    @NonNull
    @Override
    public final Result doWork() {
        boolean isNotificationFlag = true;
        boolean isForceUpdate = false;
        // RenraNo.intent is read when the work runs; when it is null the defaults hold, which are
        // notifications on and no forced update.
        Intent intent = RenraNo.intent;
        Context context = getApplicationContext();
        if (intent != null) {
            isNotificationFlag = intent.getBooleanExtra("device_notification_flag_key", true);
            isForceUpdate = intent.getBooleanExtra("device_force_update_key", false);
        }
        // TextUtils.isEmpty covers both null and "", so a missing id sends the worker down the
        // registration branch whatever the force flag or network state.
        String BOOTS_DEVIER_ID = AppPreferences.getStringOrNull(context, "BOOTS_DEVICE_ID");
        if (TextUtils.isEmpty(BOOTS_DEVIER_ID)) {
            // Code 1 is posted before the request is built and sent; registerDevice later posts 2
            // or 3 for the same attempt.
            DeviceRegistration.postRegistrationResult(1, null);
            RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest(UAirship.shared().i.j(),
                    UAirship.shared().h.m(), DeviceRegistration.pushPref(isNotificationFlag),
                    NetworkHelper.getAppVersionName(context));
            // The network calls run synchronously on the worker thread, so doWork returns only
            // after registration has finished or failed.
            registerDevice(context, registerDeviceRequest);
        } else if (((!TextUtils.isEmpty(UAirship.shared().i.j()) || !TextUtils.isEmpty(UAirship.shared().h.m()))
                && isForceUpdate) || DeviceRegistration.isRegistrationOutdated()) {
            // The update branch is reached when a forced update is asked for and at least one of
            // the two UAirship values is non-empty, or when DeviceRegistration.isRegistrationOutdated() returns true. Without a
            // connection nothing is sent and no result is posted.
            if (NetworkHelper.isNetworkConnected(context)) {
                // When the plain preference is empty, the session id falls back to the value kept
                // in secure storage.
                String lSessionId = AppPreferences.getStringValue(context, "LOGIN_SESSION_ID");

                if (TextUtils.isEmpty(lSessionId)) {
                    lSessionId = AppPreferences.getSecureStringValue(context, "LOGIN_SESSION_ID_ALTERNATE_ENCRYPTION_KEY");
                }
                UpdateRequest updateRequest = new UpdateRequest(context, UAirship.shared().i.j(),
                        UAirship.shared().h.m(),
                        DeviceRegistration.pushPref(isNotificationFlag),
                        lSessionId, NetworkHelper.getAppVersionName(context));
                // The update is addressed by DeviceRegistration.deviceId(), not by the
                // BOOTS_DEVICE_ID value read above.
                BaseResponse baseResponse = DeviceUpdateService.sendDeviceUpdate(context, DeviceRegistration.deviceId(), updateRequest);
                if (baseResponse != null && baseResponse.isSuccess()) {
                    // Stores the channel id and token that were just sent under the current device
                    // id.
                    DeviceRegistration.saveRegistration(DeviceRegistration.deviceId(), updateRequest.getUaChannelId(),
                            updateRequest.getToken());
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so null
                    // or any other text stores false.
                    AppPreferences.putBooleanValue(context, "notification_flag", Boolean.parseBoolean(updateRequest.getPushPref().getGlobalEnabled()));
                    EventBus.getDefault().post(new RegisterDeviceIdResult(2, null));
                    PushNotificationHelper.setNotificationsEnabled(context, Boolean.parseBoolean(updateRequest.getPushPref().getGlobalEnabled()));
                } else {
                    // A null response and an unsuccessful response both report code 3.
                    EventBus.getDefault().post(new RegisterDeviceIdResult(3, null));
                }
            }
        }
        // Success is returned on every path, including a failed registration or update, so
        // WorkManager does not reschedule this work; the only retries are the ones inside
        // registerDevice.
        return Result.success();
    }

    /**
     * send register device Id to Server
     *
     * @param context
     * @param registerDeviceRequest
     */
    private void registerDevice(Context context, RegisterDeviceRequest registerDeviceRequest) {
        // This stays null when no attempt yields a parsed item, and that case is reported below as
        // code 3.
        RegisterDeviceIdResponse response = null;
        // The endpoint is made by RequestHelper from two config entries, a service base URL and
        // the registration URI.
        String url = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_BaseURL"), AppConfig.value("Device_Registration", "Reg_Service_URI"));

        ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(url);
        requestBuilder.verb = HttpVerb.POST;
        requestBuilder.cachePolicy = CachePolicy.NEVER;
        requestBuilder.body = registerDeviceRequest.toJson();
        requestBuilder.customHeaderMap = registerDeviceRequest.getHeaderMap();
        // counter numbers the attempt. A 5xx on attempt 1 raises it to 2 and a 5xx on attempt 2
        // raises it to 3, and each time the loop runs again. On attempt 3 the 5xx test fails
        // because counter is 3, so that reply is handled like any other, which caps the worker at
        // three requests.
        int counter = 1;
        try {
            do {
                ServiceResponse serviceResponse = NetworkManager.fetchResponse(context,
                        requestBuilder.build(), RegisterDeviceIdResponse.class);
                List<RegisterDeviceIdResponse> responseList = (List<RegisterDeviceIdResponse>) serviceResponse.getTargetType();
                // 5xx responses are retried
                if (500 <= serviceResponse.getHttpStatusCode() && serviceResponse.getHttpStatusCode() < 600 && counter <= 2) {
                    counter++;
                } else if (responseList != null && !responseList.isEmpty()) {
                    response = responseList.get(0);
                    break;
                } else {
                    break;
                }
            }
            while (counter <= 3);
        } catch (NetworkException exception) {
            // A network exception replaces any result with a built response marked FAILED with
            // error code 53. It then goes through the same isSuccess check as a server reply.
            response = new RegisterDeviceIdResponse();
            ServiceStatus serviceStatus = new ServiceStatus();
            serviceStatus.setStatusCode("FAILED");
            serviceStatus.setErrorCode("53");
            response.setServiceStatus(serviceStatus);
        }
        if (response == null) {
            DeviceRegistration.postRegistrationResult(3, null);
        } else if (response.isSuccess()) {
            // On success the push preference is stored and applied first; the registration is then
            // saved and code 2 is posted with the response.
            AppPreferences.putBooleanValue(context, "notification_flag", Boolean.parseBoolean(registerDeviceRequest.getPushPref().getGlobalEnabled()));
            PushNotificationHelper.setNotificationsEnabled(context, Boolean.parseBoolean(registerDeviceRequest.getPushPref().getGlobalEnabled()));
            // The device id comes from the server response, while the channel id and token come
            // from the request that was sent.
            DeviceRegistration.saveRegistration(response.getDeviceId(), registerDeviceRequest.getUaChannelId(),
                    registerDeviceRequest.getToken());
            DeviceRegistration.postRegistrationResult(2, response);
        } else {
            DeviceRegistration.postRegistrationResult(3, response);
        }
    }
}
