/*
 * Drives the my-offers screen. requestOfferSummary decides from the stored cache time and the
 * force flag whether to check the network first, then asks OffersServiceManager for a summary of
 * the types in offerType. The reply arrives in onEvent(OfferSummaryResponseAdapter), which records
 * cache times, refills the just-for-me and top-pick lists and the customer info, and reports
 * progress through mLoadingState. Each successful reply also calls makeUpdateServiceCall. That
 * method checks OfferStore and then either resets the app-home offer count and posts a
 * viewed-status update, or requests app-home data. isForceUpdate is set by requestOfferSummary and
 * mResponseAdapter by the reply handler, and makeUpdateServiceCall reads both.
 */
package com.calberel.android.application.offers.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.request.UpdateOfferStatusRequest;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.UpdateViewedOffersStatusResponse;
import com.calberel.android.application.offers.transaction.response.adapter.OfferSummaryResponseAdapter;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;

import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.offers.OfferBusinessManager;
import app.offers.storage.OfferStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.database2.AppContextHolder;

import errors.OfferErrorHandler;

public final class MyOfferViewModel extends OfferBaseViewModel {

    /**
     * Loading-state value published when no active just-for-me offer is left, just before state 11
     * is set.
     */
    public static final int NOTIFY_MY_CARD_MENU = 7;
    public static final int NOTIFY_MORE_OFFER_ITEM = 8;
    private boolean isServiceFailed;
    public final ObservableField<String> errorInfo = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> retryMessage = new ObservableField<>();
    public final ObservableField<Integer> retryCounter = new ObservableField<>();
    private final ObservableField<CustomerInfo> mCustomerInfo = new ObservableField<>();
    private final ObservableArrayList<Offer> mJustForMeOffers = new ObservableArrayList<>();
    private final ObservableArrayList<Offer> mTopPicksOffers = new ObservableArrayList<>();
    /**
     * Offer types sent with every summary request, both on the direct path and through
     * checkNetworkThenStartTransaction.
     */
    private final String[] offerType = new String[]{"11", "2", "12"};
    /**
     * Set true only when the last formatted timestamp parsed and false when it was empty. It stays
     * unchanged when formatting throws or customer info is absent, so it can reflect an earlier
     * response.
     */
    private boolean lastUpdateTextRequire;
    /**
     * Last successful summary response. makeUpdateServiceCall passes it to
     * saveForceUpdateCacheTime, so it is null until the first success.
     */
    private OfferSummaryResponseAdapter mResponseAdapter;

    private Activity mActivity;

    public void onEvent(UpdateViewedOffersStatusResponse updateOfferStatusResponse) {
        // Action not required once post the request to server
    }

    /**
     * Hands the app-home response to AppHomeServiceHelper along with the activity; no view-model
     * state changes here.
     */
    public void onEvent(AppHomeResponse appHomeResponse) {
        AppHomeServiceHelper.saveOfferCount(mActivity, appHomeResponse);
    }

    public void onEvent(OfferSummaryResponseAdapter responseAdapter) {

        boolean isCouponExist = false;

        // A null adapter falls through both branches and changes nothing.
        if ((responseAdapter != null) && responseAdapter.isSuccess()) {
            mResponseAdapter = responseAdapter;
            boolean forceUpdate = isForceUpdate;
            // Only a non-forced response from the service refreshes the shared timestamp that
            // requestOfferSummary reads at startup. Cached replies leave it alone, so they do not
            // extend the expiry window.
            if (responseAdapter.isFromService() && !forceUpdate) {

                AppPreferences.putLongValue(AppContextHolder.context, "common_offer_cache_time", System.currentTimeMillis());

            }
            OfferBusinessManager.saveForceUpdateCacheTime(responseAdapter, forceUpdate, System.currentTimeMillis());

            // Cleared before refilling so a new response replaces the previous lists rather than
            // appending to them. A null list in the response leaves its list empty.
            mJustForMeOffers.clear();
            mTopPicksOffers.clear();

            //Set customer info
            if (responseAdapter.getCustomerInfo() != null) {
                CustomerInfo customerInfo = responseAdapter.getCustomerInfo();
                String lastUpdateTimeStampStr = customerInfo.getLastUpdateTimeStamp();
                // An empty timestamp clears the flag. A parse failure only logs, which leaves the
                // raw string in customerInfo and the flag as it was.
                if (!TextUtils.isEmpty(lastUpdateTimeStampStr) && lastUpdateTimeStampStr != null) {
                    try {
                        customerInfo.setLastUpdateTimeStamp(CustomTabsAndDates.formatTimestamp(lastUpdateTimeStampStr));
                        lastUpdateTextRequire = true;
                    } catch (Exception e) {
                        LogAndTrack.logError(e, "MyOfferViewModel");
                    }
                } else {
                    lastUpdateTextRequire = false;
                }
                mCustomerInfo.set(customerInfo);
            }

            //Set just for me offers
            if (responseAdapter.getJustForMeOfferList() != null) {
                mJustForMeOffers.addAll(responseAdapter.getJustForMeOfferList());
            }

            //Set tp offer
            if (responseAdapter.getTopPickOfferList() != null) {
                mTopPicksOffers.addAll(responseAdapter.getTopPickOfferList());
            }

            // Must run after mResponseAdapter is assigned above, since makeUpdateServiceCall
            // passes it on to saveForceUpdateCacheTime.
            makeUpdateServiceCall("11");

            //Update tab badge Icon on my card if no offer available
            ArrayList<Offer> offerList = OfferBusinessManager.filterActiveOffers(responseAdapter.getJustForMeOfferList());
            // Only the just-for-me list counts here, whatever the top picks hold. A null or empty
            // result from filterActiveOffers clears the my-card badge preference and publishes
            // NOTIFY_MY_CARD_MENU.
            isCouponExist = offerList != null && !offerList.isEmpty();
            if (!isCouponExist) {
                AppPreferences.putBooleanValue(AppContextHolder.context, "MY_CARD_BADGE_ICON", false);
                mLoadingState.set(NOTIFY_MY_CARD_MENU);
            }

            mLoadingState.set(11);
        } else if (responseAdapter != null) {
            // On failure the force-update cache time is saved with 0 instead of the current time.
            // Service errors are published for the view with state 12; any other error goes to
            // OfferErrorHandler with the activity.
            OfferBusinessManager.saveForceUpdateCacheTime(responseAdapter, isForceUpdate, 0);
            if (OfferErrorHandler.isServiceError(responseAdapter)) {
                mServiceStatus.set(responseAdapter.getServiceStatus());
                mLoadingState.set(12);
            } else {
                OfferErrorHandler.handleError(responseAdapter, mActivity, true);
            }
        }
    }

    public void requestOfferSummary() {
        requestOfferSummary(false);
    }

    public void requestOfferSummary(boolean isForceUpdate) {
        // Stored on the instance first because onEvent and makeUpdateServiceCall read it later,
        // after the reply arrives.
        this.isForceUpdate = isForceUpdate;
        onRegister();

        final WorkFlowEngine.WorkFlow workFlow = OfferBusinessManager.buildWorkFlow(1, isForceUpdate);
        long cacheTime = AppPreferences.getLongValue(AppContextHolder.context, "common_offer_cache_time");
        // Trace: a stored time of 0 or a forced call takes the network-checked path. Otherwise
        // isCacheExpired(15, cacheTime) decides, and a false result sends the request straight
        // away without publishing state 10.
        if (cacheTime == 0) {
            checkNetworkThenStartTransaction(workFlow, offerType);
        } else if (isForceUpdate) {
            checkNetworkThenStartTransaction(workFlow, offerType);
        } else {
            boolean cacheExpired = OfferBusinessManager.isCacheExpired(15, cacheTime);
            if (cacheExpired) {
                checkNetworkThenStartTransaction(workFlow, offerType);
            } else {
                if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
                    mServiceStatus.set(GeneralUtils.failedStatus52());
                    mLoadingState.set(12);
                }
                OffersServiceManager.requestOfferSummary(CommonUtils.sessionId(), CommonUtils.deviceId(), workFlow, offerType);
            }
        }

        // Published on every path after the request is issued, replacing the 10 or 12 set above.
        mLoadingState.set(-1);
    }

    public MyOfferViewModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * When offline, this publishes GeneralUtils.failedStatus52() and state 12 and sends nothing.
     * When online, it publishes 10 and then sends the request.
     */
    private void checkNetworkThenStartTransaction(WorkFlowEngine.WorkFlow workFlow, String... offerType) {
        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            mServiceStatus.set(GeneralUtils.failedStatus52());
            mLoadingState.set(12);
        } else {
            mLoadingState.set(10);
            OffersServiceManager.requestOfferSummary(CommonUtils.sessionId(), CommonUtils.deviceId(), workFlow, offerType);
        }
    }

    /**
     * Skipped silently when offline. The parameter shadows the offerType array field, so only the
     * single type passed in is set on the request.
     */
    private void requestViewedOffersStatusUpdateService(String offerType) {
        if (NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            WorkFlowEngine.WorkFlow workFlow = OfferBusinessManager.buildWorkFlow(5, false);
            String mcNumber = CommonUtils.sessionId();
            Calendar calendar = Calendar.getInstance();
            String OFFER_STATUS_UPDATE_DATE_FORMAT = AppContextHolder.context.getString(R.string.order_status_update_date_format);
            // Uses the pattern from resources with Locale.US, so any day or month names stay in
            // English whatever the device locale.
            SimpleDateFormat format = new SimpleDateFormat(OFFER_STATUS_UPDATE_DATE_FORMAT, Locale.US);
            String dateString = format.format(calendar.getTime());
            String deviceId = CommonUtils.customerNumber();
            UpdateOfferStatusRequest updateOfferStatusRequest = new UpdateOfferStatusRequest(mcNumber, null, "2", dateString, deviceId);
            updateOfferStatusRequest.setOfferType(offerType);
            TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.UPDATE_VIEWED_OFFER_TRANSACTION, workFlow, updateOfferStatusRequest, false);
        }
    }

    public CustomerInfo getCustInfo() {
        return mCustomerInfo.get();
    }

    /**
     * Filtered on every call, so mJustForMeOffers keeps every offer from the last response and
     * validity is judged at read time.
     */
    public List<Offer> getJustForMeOffers() {
        return OfferUtils.filterValidOffers(mJustForMeOffers);
    }

    public List<Offer> getTopPicksOffers() {
        return OfferUtils.filterValidOffers(mTopPicksOffers);
    }

    public boolean isLastUpdateTextRequire() {
        return lastUpdateTextRequire;
    }

    @Bindable
    public boolean isRetryRequired() {
        // Example: a null counter gives false, 0 through 2 give true, and 3 gives false, so three
        // clicks of retryServiceClicked starting from 0 turn retry off.
        return (retryCounter.get() != null) && (retryCounter.get() >= 0) && (retryCounter.get() < 3);
    }

    public boolean isServiceFailed() {
        return isServiceFailed;
    }

    public void makeUpdateServiceCall(String offerType) {

        //Update offer type to viewed in Db if offers exist
        boolean isCouponExist = false;
        // Looks for active stored offers of types "11" and "2". A store exception is logged and
        // treated as no offers.
        try {
            List<Offer> activeOffers = OfferStore.getActiveOffers("11", "2");
            isCouponExist = activeOffers != null && !activeOffers.isEmpty();
        } catch (Exception e) {
            LogAndTrack.logError(e, "OfferDataUtils");
        }

        // With active offers, the cache time is saved with 0 from mResponseAdapter before the
        // type-specific reset and the viewed-status request.
        if (isCouponExist) {
            //Set cache time for offer and my card
            OfferBusinessManager.saveForceUpdateCacheTime(mResponseAdapter, isForceUpdate, 0);

            // For "2" the app-home offer count is always reset. For "11" it is reset only when no
            // active type-"2" offer remains. Any other type skips the switch but still posts the
            // viewed update.
            switch (offerType) {

                case "2":
                    AppHomeServiceHelper.resetOfferCount(mActivity);
                    break;

                case "11":
                    isCouponExist = false;
                    try {
                        List<Offer> activeOffers = OfferStore.getActiveOffers("2");
                        isCouponExist = activeOffers != null && !activeOffers.isEmpty();
                    } catch (Exception e) {
                        LogAndTrack.logError(e, "OfferDataUtils");
                    }

                    if (!isCouponExist)
                        AppHomeServiceHelper.resetOfferCount(mActivity);
                    break;
            }

            requestViewedOffersStatusUpdateService(offerType);
        } else {
            //Call Luo appHome service for update badge icon on my card menu
            int offerCount = AppHomeServiceHelper.getOfferCount(mActivity);
            // Only a positive count triggers the app-home request; zero or less does nothing.
            isCouponExist = offerCount > 0;
            if (isCouponExist)
                AppHomeServiceHelper.requestAppHome(mActivity, CommonUtils.customerNumber());
        }
    }

    public void resetHomeApiCacheInterval() {
        //Clear the app home service cache interval
        AppPreferences.putBooleanValue(mActivity, "isAppHomeServiceCacheIntervalCleared", true);
    }

    public void resetHomeApiCacheOnBackButton() {
        //Mark app home data for refresh
        AppPreferences.putBooleanValue(mActivity, "refresh_app_home", true);
    }

    public void retryServiceClicked(View view) {
        // Retries without force, so a cache that is still fresh is reused instead of always going
        // to the network.
        retryCounter.set(retryCounter.get() + 1);
        this.requestOfferSummary(false);
    }

    public void setServiceFailed(boolean isServiceFailed) {
        this.isServiceFailed = isServiceFailed;
    }
}
