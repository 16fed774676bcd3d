/*
 * Requests and stores the data behind the app home screen. AppHome requests go through
 * TransactionManager, but only when a session id exists. Customer info, the offer list and the
 * offer count are cached in AppPreferences as JSON or ints. Each save method writes the key that
 * the matching get method reads back, so customer_info_key, offer_list_key and offer_count_key
 * must match on both sides. Saving the offer count also refreshes the badge, and saving customer
 * info may send a device update.
 */
package app.offers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.deviceregistration.model.request.UpdateRequest;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.urbanairship.UAirship;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.AppHomeRequest;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.CustomerOffer;
import com.calberel.android.framework.component.persistence.exception.DatabaseException;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;
import com.calberel.android.application.model.AppPreferences;
import app.appstate.NetworkHelper;
import app.navigation.ActivityLifecycleTracker;
import deviceupdate.DeviceUpdateService;
import app.offers.storage.CustomerInfoStore;
import app.database2.AppContextHolder;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AppHomeServiceHelper {
    /**
     * Works like requestAppHome, but passes the extra str2 into the request and starts the
     * transaction with true rather than false. Without a session id, no request is made and a
     * failed AppHomeResponse is posted on the bus instead.
     */
    public static void requestAppHomeForced(Context context, String str, String str2) {
        if (!TextUtils.isEmpty(getSessionId(context))) {
            String authorization = AppConfig.value("AppHome", "Authorization");
            String sessionId = getSessionId(context);
            AppHomeRequest request = new AppHomeRequest(sessionId, str, authorization, str2);
            WorkFlowEngine.WorkFlow flow = new WorkFlowEngine.WorkFlow();
            flow.addFlow(1);
            TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.APP_HOME_TRANSACTION, flow, request, true);
            return;
        }
        BaseResponse appHomeResponse = new AppHomeResponse();
        appHomeResponse.setServiceStatus(GeneralUtils.failedStatus53());
        NetworkHelper.postBusEvent(appHomeResponse);
    }

    /**
     * Needs a session id from getSessionId. The authorization value comes from the AppHome config
     * section, and the one-step workflow runs flow 1 only.
     */
    public static void requestAppHome(Context context, String str) {
        if (!TextUtils.isEmpty(getSessionId(context))) {
            String authorization = AppConfig.value("AppHome", "Authorization");
            String sessionId = getSessionId(context);
            AppHomeRequest request = new AppHomeRequest(sessionId, str, authorization);
            WorkFlowEngine.WorkFlow flow = new WorkFlowEngine.WorkFlow();
            flow.addFlow(1);
            TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.APP_HOME_TRANSACTION, flow, request, false);
            return;
        }
        BaseResponse appHomeResponse = new AppHomeResponse();
        appHomeResponse.setServiceStatus(GeneralUtils.failedStatus53());
        NetworkHelper.postBusEvent(appHomeResponse);
    }

    public static void resetOfferCount(Context context) {
        AppPreferences.putIntValue(context, 0, "offer_count_key");
        // Reads the count back rather than reusing 0, and passes 4 to setBadgeVisibility when the
        // stored count is zero or below, else 0.
        ActivityLifecycleTracker.setBadgeVisibility(context, getOfferCount(AppContextHolder.appContext) <= 0 ? 4 : 0, true);
    }

    /**
     * Parses text shaped as hours:minutes day/month/year into epoch milliseconds, using the
     * device's default locale and time zone. Unparseable text is logged and returns 0, which
     * isCacheElapsed treats as no recorded time.
     */
    public static long parseHitTime(String str) {
        try {
            return new SimpleDateFormat("HH:mm dd/MM/yyyy").parse(str).getTime();
        } catch (ParseException e) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, "AppHomeServiceHelper");
            return 0L;
        }
    }

    /**
     * Returns null when nothing was saved, because Gson maps a null string to null, so callers
     * must check before use.
     */
    public static CustInfo getCustomerInfo(Context context) {
        String stringOrNull = AppPreferences.getStringOrNull(context, "customer_info_key");
        Type type = new TypeToken<CustInfo>() {
        }.getType();
        return (CustInfo) new Gson().fromJson(stringOrNull, type);
    }

    public static int getOfferCount(Context context) {
        return AppPreferences.getIntValueOr(context, 0, "offer_count_key");
    }

    public static List<CustomerOffer> getOfferList(Context context) {
        String stringOrNull = AppPreferences.getStringOrNull(context, "offer_list_key");
        Type type = new TypeToken<ArrayList<CustomerOffer>>() {
        }.getType();
        // A missing key gives null from Gson, which is replaced by an empty list so callers can
        // iterate without a null check.
        List<CustomerOffer> arrayList = (List) new Gson().fromJson(stringOrNull, type);
        return null == arrayList ? new ArrayList() : arrayList;
    }

    /**
     * Tries the plain preference first and falls back to the secure one only when the plain value
     * is null or empty. If both are empty, the request methods post a failure instead of sending a
     * request.
     */
    public static String getSessionId(Context context) {
        String stringValue = AppPreferences.getStringValue(context, "LOGIN_SESSION_ID");
        if (TextUtils.isEmpty(stringValue)) {
            stringValue = AppPreferences.getSecureStringValue(context, "LOGIN_SESSION_ID_ALTERNATE_ENCRYPTION_KEY");
        }
        return stringValue;
    }

    /**
     * Returns true only when a time was recorded and it is older than CacheTimeInMinutes from the
     * AppHome config, so a recorded time of 0 always gives false. A non-numeric config value makes
     * Integer.parseInt throw NumberFormatException out of this method.
     */
    public static boolean isCacheElapsed(long j) {
        int parseInt = Integer.parseInt(AppConfig.value("AppHome", "CacheTimeInMinutes"));
        NetworkHelper.logCommon("isAppHomeServiceElapsed", "HManager", "recordedTime :" + j);
        return j != 0 && NetworkHelper.isTimeExpired(parseInt, j);
    }

    /**
     * A null custInfo is replaced by an empty one and skips the hit-time and database updates. It
     * still goes through the device check and is saved, overwriting any stored customer info.
     */
    public static void saveCustomerInfo(Context context, CustInfo custInfo) {
        if (custInfo == null) {
            custInfo = new CustInfo();
        } else {
            String lastUpdated = custInfo.getLastUpdated();
            long j = 0;
            // With a non-empty last-updated value, the current time goes to
            // appHomeServiceHitTimeNew. With an empty one, the current time goes to
            // appHomeServiceHitTime and appHomeServiceHitTimeNew is reset to 0.
            if (!TextUtils.isEmpty(lastUpdated)) {
                AppPreferences.putLongValue(context, "appHomeServiceHitTimeNew", Calendar.getInstance().getTimeInMillis());
            } else if (!TextUtils.isEmpty(lastUpdated)) {
                try {
                    Date parse = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.ENGLISH).parse(lastUpdated);
                    if (parse != null) {
                        j = parse.getTime();
                    }
                } catch (ParseException e) {
                    boolean debugEnabled = NetworkHelper.debug;
                    LogAndTrack.logError(e, "AppHomeServiceHelper");
                }
                if (j != 0) {
                    AppPreferences.putLongValue(context, "appHomeServiceHitTimeNew", Calendar.getInstance().getTimeInMillis());
                } else {
                    AppPreferences.putLongValue(context, "appHomeServiceHitTime", Calendar.getInstance().getTimeInMillis());
                    AppPreferences.putLongValue(context, "appHomeServiceHitTimeNew", 0);
                }
            } else {
                AppPreferences.putLongValue(context, "appHomeServiceHitTime", Calendar.getInstance().getTimeInMillis());
                AppPreferences.putLongValue(context, "appHomeServiceHitTimeNew", 0);
            }
            try {
                // The database copy gets the new first name, timestamp and points. A
                // DatabaseException is only logged, so the preference save below still happens.
                CustomerInfo customerInfo = CustomerInfoStore.getCustomerInfo();
                if (customerInfo != null) {
                    customerInfo.setLastUpdate(customerInfo.getLastUpdate());
                    customerInfo.setFirstName(custInfo.getFirstname());
                    customerInfo.setLastUpdateTimeStamp(custInfo.getLastUpdated());
                    customerInfo.setPoints(custInfo.getPoints());
                    customerInfo.setPointsVal(custInfo.getPointsValue());
                    CustomerInfoStore.updatePoints(customerInfo);
                }
            } catch (DatabaseException e2) {
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e2, "AppHomeServiceHelper");
            }
        }
        String currentDeviceId = DeviceRegistration.deviceId();
        // A device update is sent only when the server's device id is set and differs from this
        // device's id. BOOTS_DEVICE_ID takes the server id only after a successful reply, so a
        // failed call leaves it unchanged.
        if (!(custInfo.getCustDeviceId() == null || custInfo.getCustDeviceId().equals(currentDeviceId))) {
            String sessionId = getSessionId(context);
            boolean booleanValue = AppPreferences.getBooleanValue(context, "notification_flag");
            BaseResponse response = DeviceUpdateService.sendDeviceUpdate(context, custInfo.getCustDeviceId(), new UpdateRequest(context, UAirship.shared().i.j(), UAirship.shared().h.m(), DeviceRegistration.pushPref(booleanValue), sessionId, NetworkHelper.getAppVersionName(context)));
            if (response != null && response.isSuccess()) {
                AppPreferences.putPlainStringValue(AppContextHolder.appContext, "BOOTS_DEVICE_ID", custInfo.getCustDeviceId());
            }
        }
        AppPreferences.putPlainStringValue(context, "customer_info_key", new Gson().toJson((Object) custInfo));
    }

    public static void saveOfferCount(Context context, AppHomeResponse appHomeResponse) {
        int i = 0;
        int intValue = 0;
        if (appHomeResponse != null && appHomeResponse.getOffer() != null) {
            String cnt = appHomeResponse.getOffer().getCnt();
            // A null response, a null offer, or an empty or non-numeric cnt all store 0. For
            // example, cnt "3" stores 3 and the badge gets 0, while "abc" stores 0 and the badge
            // gets 4.
            if (!TextUtils.isEmpty(cnt)) {
                try {
                    intValue = Integer.parseInt(cnt);
                } catch (NumberFormatException e) {
                    if (NetworkHelper.debug) {
                        Log.d("AppHomeServiceHelper", "getCount()::NumberFormatException");
                    }
                    intValue = 0;
                }
            }
        }
        AppPreferences.putIntValue(context, intValue, "offer_count_key");
        ActivityLifecycleTracker.setBadgeVisibility(context, getOfferCount(AppContextHolder.appContext) <= 0 ? 4 : i, true);
    }

    public static void saveOfferList(Context context, List<CustomerOffer> list) {
        List arrayList = list;
        if (list == null) {
            arrayList = new ArrayList();
        }
        // A null list is stored as an empty JSON array, so getOfferList then returns an empty list
        // rather than null.
        AppPreferences.putPlainStringValue(context, "offer_list_key", new Gson().toJson((Object) arrayList));
    }
}
