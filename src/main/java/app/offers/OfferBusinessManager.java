/*
 * Builds the workflows for offer transactions and clears login state on logout. buildWorkFlow
 * picks a sequence of flow steps from a request kind. For kinds 1 and 2, that choice depends on
 * the common_offer_cache_time preference and on isCacheExpired. logout queues a logout transaction
 * and then calls clearSessionData, which resets that cache time to 0, so the next kind 1 or 2
 * build takes the default factory workflow.
 */
package app.offers;

import android.text.TextUtils;

import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.IdentityHelper;
import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.request.LogOutRequest;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.adapter.OfferSummaryResponseAdapter;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;
import com.calberel.android.application.model.AppPreferences;
import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class OfferBusinessManager {
    /**
     * The token and device id are read before clearSessionData, which passes null to CommonUtils.setCardNumber, CommonUtils.setSessionId and
     * CommonUtils.setCustomerNumber.
     */
    public static void logout() {
        // Kind 8 is the workflow with flow 4 alone.
        WorkFlowEngine.WorkFlow buildWorkFlow = buildWorkFlow(8, false);
        String sessionToken = CommonUtils.sessionId();
        String deviceId = DeviceRegistration.deviceId();
        TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.LOGOUT_TRANSACTION, buildWorkFlow, new LogOutRequest(sessionToken, deviceId), true);
        clearSessionData();
        // AppHomeServiceHelper.saveCustomerInfo is the other writer of this key, after a
        // successful device update.
        AppPreferences.putPlainStringValue(AppContextHolder.appContext, "BOOTS_DEVICE_ID", null);
    }

    /**
     * Returns null for any kind outside 1 to 8, so callers must handle a null workflow. The flag z
     * forces the factory default for kinds 1 and 2 and is ignored by the others.
     */
    public static WorkFlowEngine.WorkFlow buildWorkFlow(int i, boolean z) {
        WorkFlowEngine.WorkFlow workFlow = null;
        switch (i) {
            case 1:
                long longValue = AppPreferences.getLongValue(AppContextHolder.appContext, "common_offer_cache_time");
                // Example: a cache time recorded 20 minutes ago, with z false, is past the
                // 15-minute window and gives flows 4, 1, 3, 2. At 5 minutes only flow 2 runs, and
                // a stored 0 gives the factory default.
                if (z) {
                    workFlow = WorkFlowEngine.WorkFlowFactory.create();
                } else if (longValue == 0) {
                    workFlow = WorkFlowEngine.WorkFlowFactory.create();
                } else if (isCacheExpired(15, longValue)) {
                    workFlow = new WorkFlowEngine.WorkFlow();
                    workFlow.addFlow(4);
                    workFlow.addFlow(1);
                    workFlow.addFlow(3);
                    workFlow.addFlow(2);
                } else {
                    workFlow = new WorkFlowEngine.WorkFlow();
                    workFlow.addFlow(2);
                }
                return workFlow;
            case 2:
                long longValue2 = AppPreferences.getLongValue(AppContextHolder.appContext, "common_offer_cache_time");
                if (z) {
                    workFlow = WorkFlowEngine.WorkFlowFactory.create();
                } else if (longValue2 == 0) {
                    workFlow = WorkFlowEngine.WorkFlowFactory.create();
                } else if (isCacheExpired(15, longValue2)) {
                    // Kind 2 expands the expired case to 2, 6, 1, 3, 2, running flow 2 both first
                    // and last.
                    workFlow = new WorkFlowEngine.WorkFlow();
                    workFlow.addFlow(2);
                    workFlow.addFlow(6);
                    workFlow.addFlow(1);
                    workFlow.addFlow(3);
                    workFlow.addFlow(2);
                } else {
                    workFlow = new WorkFlowEngine.WorkFlow();
                    workFlow.addFlow(2);
                }
                return workFlow;
            case 3:
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(1);
                return workFlow;
            case 4:
                // Kinds 4 and 6 build the same sequence, 1 then 4.
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(1);
                workFlow.addFlow(4);
                return workFlow;
            case 5:
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(1);
                workFlow.addFlow(3);
                return workFlow;
            case 6:
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(1);
                workFlow.addFlow(4);
                return workFlow;
            case 7:
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(1);
                workFlow.addFlow(4);
                workFlow.addFlow(7);
                return workFlow;
            case 8:
                workFlow = new WorkFlowEngine.WorkFlow();
                workFlow.addFlow(4);
                return workFlow;
            default:
                return workFlow;
        }
    }

    /**
     * Returns true when the current time is after j plus i minutes. The end time is formatted and
     * parsed back at one-second precision, which drops milliseconds. Any exception is logged and
     * reported as not expired.
     */
    public static boolean isCacheExpired(int i, long j) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss");
            Date date = new Date();
            DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy kk:mm:ss");
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(j);
            instance.add(Calendar.MINUTE, i);
            Date parse = simpleDateFormat.parse(simpleDateFormat2.format(instance.getTime()));
            if (date.after(parse)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, "OfferBusinessManager");
            return false;
        }
    }

    /**
     * Stores j under common_force_update_offer_cache_time only when the adapter exists, reports
     * that its data came from the service, and z is true. Otherwise the stored value is left as it
     * was.
     */
    public static void saveForceUpdateCacheTime(OfferSummaryResponseAdapter offerSummaryResponseAdapter, boolean z, long j) {
        if (offerSummaryResponseAdapter != null && offerSummaryResponseAdapter.isFromService() && z) {
            AppPreferences.putLongValue(AppContextHolder.appContext, "common_force_update_offer_cache_time", j);
        }
    }

    /**
     * Zeroing common_offer_cache_time makes the next kind 1 or 2 workflow skip the expiry check
     * and use the factory default. resetOfferCount zeroes the offer count and updates the badge.
     */
    public static void clearSessionData() {
        CommonUtils.setCardNumber(null);
        AppPreferences.putPlainStringValue(AppContextHolder.appContext, "DRAC_POSTCODE", null);
        AppPreferences.putLongValue(AppContextHolder.appContext, "common_offer_cache_time", 0);
        AppHomeServiceHelper.resetOfferCount(AppContextHolder.appContext);
        CommonUtils.setSessionId(null);
        // The customer number comes from the plain store, falling back to the secure store. When
        // found, it is reported to IdentityHelper.syncIdentifier as LOGGED_OUT.
        String stringValue = AppPreferences.getStringValue(AppContextHolder.appContext, "LOGIN_CUSTOMER_NUMBER");
        if (TextUtils.isEmpty(stringValue)) {
            stringValue = AppPreferences.getSecureStringValue(AppContextHolder.appContext, "LOGIN_CUSTOMER_NUMBER_ALTERNATE_ENCRYPTION_KEY");
        }
        // An empty id is only logged, so no identity sync is sent.
        if (TextUtils.isEmpty(stringValue)) {
            NetworkHelper.logCommon("adobeAuthenticateLogout", " Customer ID Empty or NULL ", stringValue);
        } else {
            NetworkHelper.logCommon("adobeAuthenticateLogout", " Customer ID VALUE ", stringValue);
            IdentityHelper.syncIdentifier("BootsCustomerID", stringValue, VisitorID.AuthenticationState.LOGGED_OUT);
        }
        CommonUtils.setCustomerNumber(null);
    }

    /**
     * Keeps offers whose status equals "4", ignoring case, in their original order. A null list
     * returns null rather than an empty list, and an empty list returns an empty one.
     */
    public static ArrayList filterActiveOffers(List list) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (Offer offer : (List<Offer>) list) {
            if ("4".equalsIgnoreCase(offer.getStatus())) {
                arrayList.add(offer);
            }
        }
        return arrayList;
    }
}
