/*
 * Drives the my-card screen. It requests the offer summary and keeps the customer info, loaded
 * offers and used offers from the response in observable holders. It also formats the points,
 * point value and last-updated text for display. requestOfferSummary registers this object on the
 * event bus, chooses a path by cache age and connectivity, and sends the request. The
 * OfferSummaryResponseAdapter arrives later in onEvent, which fills the holders and sets
 * mLoadingState to ON_SUCCESS or ON_ERROR. A retry counter, exposed as tryAgain, counts failures
 * while isTryAgain is set, and a LogOutResponse drives a separate delete-card state.
 */
package com.calberel.android.application.offers.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.offers.OfferBusinessManager;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyCardLandingActivity;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.LogOutResponse;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.adapter.OfferSummaryResponseAdapter;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import errors.OfferErrorHandler;

public class MyCardViewModel extends OfferBaseViewModel {
    /**
     * Filled with active just-for-me offers from each successful response. The getters filter it
     * again with OfferUtils.filterValidOffers, so it can hold more offers than are shown.
     */
    private final ObservableArrayList<Offer> mLoadedOffers = new ObservableArrayList<>();
    private final ObservableField<CustomerInfo> mCustomerInfo = new ObservableField<>();
    private final ObservableArrayList<Offer> mUsedOffers = new ObservableArrayList<>();
    /**
     * Tracks only the LogOutResponse outcome, apart from mLoadingState, and starts at
     * DEFAULT_STATE.
     */
    private final ObservableInt mDeleteCardLoadingState = new ObservableInt(DEFAULT_STATE);
    /**
     * Set true once a non-empty timestamp is formatted and false when the timestamp is null or
     * empty. After a service error it equals response.isFromService().
     */
    private boolean lastUpdateTextRequire;
    private boolean isTryAgain = false;
    private boolean isFromNetworkCheck = false;
    /**
     * Next value to publish as tryAgain. It is post-incremented, so successive failures publish 1,
     * 2, 3 until a reset puts it back at 1.
     */
    private int tryAgainCount = 1;
    /**
     * Read once from the launching intent and used only to pick the tracking string in
     * onJustForMeOfferClick.
     */
    private int whichFlow = 0;
    private int mTryAgain;
    /**
     * Updated as a side effect of each getLoadedOffers call.
     */
    int size;
    private Activity mActivity;


    public MyCardViewModel(Activity activity) {
        this.whichFlow = LogAndTrack.advantageCardFlow(activity.getIntent());
        mActivity = activity;
    }

    /**
     * Offline, it sets the failedStatus52 status and ON_ERROR without sending anything, and counts
     * the failure when retries are on. Online, it sets ON_LOADING and sends the summary request.
     */
    private void checkNetworkThenStartTransaction(WorkFlowEngine.WorkFlow flow, String... omnitureTag) {

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            mServiceStatus.set(GeneralUtils.failedStatus52());
            mLoadingState.set(ON_ERROR);
            if (isTryAgain) {
                setTryAgain(tryAgainCount++);
                // Records that the last failure was an offline one, so the next connected attempt
                // resets the counter.
                isFromNetworkCheck = true;
            }
        } else {
            // The flag is cleared here, so only the first connected attempt after an offline
            // failure resets the counter.
            if (isFromNetworkCheck) {
                resetTryAgainCount();
                isFromNetworkCheck = false;
            }

            mLoadingState.set(ON_LOADING);
            OffersServiceManager.requestOfferSummary(CommonUtils.sessionId(), CommonUtils.deviceId(), flow, omnitureTag);
        }

    }

    public String getTelreZaNumber() {
        return CommonUtils.cardNumber();
    }

    @Bindable
    public CustomerInfo getCustomerInfo() {
        return mCustomerInfo.get();
    }

    public ObservableInt getDeleteCardLoadingState() {
        return mDeleteCardLoadingState;
    }


    public String getLastUpdateTimeText() {
        // Returns the service-failure text when there is no timestamp, or when the parsed time is
        // non-zero and the cache has elapsed. A parse result of 0 counts as fresh, so the
        // timestamp is shown.
        if (mCustomerInfo.get() != null && !TextUtils.isEmpty(mCustomerInfo.get().getLastUpdateTimeStamp())) {
            long lastUpdateTime = AppHomeServiceHelper.parseHitTime(mCustomerInfo.get().getLastUpdateTimeStamp());
            if (lastUpdateTime != 0L && AppHomeServiceHelper.isCacheElapsed(lastUpdateTime)) {
                return mActivity.getString(R.string.apphome_service_failure);
            }
            return String.format(mActivity.getString(R.string.last_updated_card), mCustomerInfo.get().getLastUpdateTimeStamp());
        }
        return mActivity.getString(R.string.apphome_service_failure);
    }

    public int getLoadedOfferCount() {
        // Filters on every call, so the count reflects only valid offers.
        return OfferUtils.filterValidOffers(mLoadedOffers).size();
    }

    public List<Offer> getLoadedOffers() {
        List<Offer> loadedOffers = OfferUtils.filterValidOffers(mLoadedOffers);
        size = loadedOffers.size();
        return loadedOffers;
    }


    public String getPointText() {
        // Points show only when present and the timestamp is either empty or still fresh. Unlike
        // getLastUpdateTimeText, an empty timestamp does not hide the value.
        if (mCustomerInfo.get() != null && !TextUtils.isEmpty(mCustomerInfo.get().getPoints())) {
            if (!TextUtils.isEmpty(mCustomerInfo.get().getLastUpdateTimeStamp())) {
                long lastUpdateTime = AppHomeServiceHelper.parseHitTime(mCustomerInfo.get().getLastUpdateTimeStamp());
                if (lastUpdateTime != 0L && AppHomeServiceHelper.isCacheElapsed(lastUpdateTime)) {
                    return mActivity.getString(R.string.customer_info_default_values);
                }
            }
            return String.format(mActivity.getString(R.string.my_point_value_txt), mCustomerInfo.get().getPoints());
        }
        return mActivity.getString(R.string.customer_info_default_values);
    }

    public String getPointValueText() {
        if (mCustomerInfo.get() != null && !TextUtils.isEmpty(mCustomerInfo.get().getPointsVal())) {
            if (!TextUtils.isEmpty(mCustomerInfo.get().getLastUpdateTimeStamp())) {
                long lastUpdateTime = AppHomeServiceHelper.parseHitTime(mCustomerInfo.get().getLastUpdateTimeStamp());
                if (lastUpdateTime != 0L && AppHomeServiceHelper.isCacheElapsed(lastUpdateTime)) {
                    return mActivity.getString(R.string.customer_info_default_values);
                }
            }
            String string = mActivity.getString(R.string.point_value_txt);
            // Parses the value as a double and prints it with two decimals. Locale.UK fixes the
            // separator as a dot, so 1.5 becomes 1.50 on any device. A value that is not a number
            // makes parseDouble throw.
            DecimalFormat format = new DecimalFormat("0.00");
            format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.UK));
            Object[] objArr = {format.format(Double.parseDouble(mCustomerInfo.get().getPointsVal()))};
            return String.format(string, objArr);
        }
        return mActivity.getString(R.string.customer_info_default_values);
    }

    public ServiceStatus getServiceStatus() {
        return mServiceStatus.get();
    }

    @Bindable
    public int getTryAgain() {
        return mTryAgain;
    }

    public List<Offer> getUsedOffers() {
        return mUsedOffers;
    }

    public ObservableField<ServiceStatus> getmServiceStatus() {
        return mServiceStatus;
    }

    public boolean isLastUpdateTextRequire() {
        return lastUpdateTextRequire;
    }

    public void onClickTryAgainBtn(View view) {
        // Sends no request; it only publishes ON_TRY_AGAIN to loading-state listeners.
        mLoadingState.set(ON_TRY_AGAIN);
    }


    public void onEvent(OfferSummaryResponseAdapter response) {
        if (response.isSuccess()) {
            // On success, all three holders are emptied before refilling. A response without
            // customer info or lists therefore leaves them empty rather than holding earlier data.
            mLoadedOffers.clear();
            mUsedOffers.clear();
            mCustomerInfo.set(null);
            resetTryAgainCount();
            if (response.getCustomerInfo() != null) {
                CustomerInfo customerInfo = response.getCustomerInfo();
                String lastUpdateTimeStamp = customerInfo.getLastUpdateTimeStamp();

                // A null or empty timestamp turns the last-updated text off.
                if (TextUtils.isEmpty(lastUpdateTimeStamp) || lastUpdateTimeStamp == null) {
                    lastUpdateTextRequire = false;
                } else {
                    // If CustomTabsAndDates.formatTimestamp throws, the raw timestamp is still set below, and
                    // lastUpdateTextRequire keeps its previous value.
                    try {
                        lastUpdateTimeStamp = CustomTabsAndDates.formatTimestamp(lastUpdateTimeStamp);
                        customerInfo.setLastUpdateTimeStamp(lastUpdateTimeStamp);
                        lastUpdateTextRequire = true;
                    } catch (Exception e) {
                        boolean debug = NetworkHelper.debug;
                        LogAndTrack.logError(e, "MyCardViewModel");
                    }
                }


                mCustomerInfo.set(customerInfo);


            }

            if (response.getJustForMeOfferList() != null) {
                List<Offer> justForMeOfferList = OfferBusinessManager.filterActiveOffers(response.getJustForMeOfferList());
                mLoadedOffers.addAll(justForMeOfferList);
            }

            if (response.getUsedOfferList() != null) {
                mUsedOffers.addAll(response.getUsedOfferList());
            }

            // A service response updates one of two cache times: the normal fetch time for a plain
            // request, or the force-update time for a forced one. A response not from the service
            // changes neither.
            boolean isForceUpdate2 = isForceUpdate;
            if (response.isFromService() && !isForceUpdate2) {
                AppPreferences.putLongValue(AppContextHolder.context, "common_offer_cache_time", System.currentTimeMillis());
            }


            boolean isFromForceUpdate = isForceUpdate;
            long currentTime = System.currentTimeMillis();
            if (response.isFromService() && isFromForceUpdate) {
                AppPreferences.putLongValue(AppContextHolder.context, "common_force_update_card_cache_time", currentTime);
            }

            // Set last, after the lists and customer info are filled, so state listeners read
            // complete data.
            mLoadingState.set(ON_SUCCESS);


        } else {
            // A failure counts toward the retry counter only when the request was made with
            // isTryAgain true.
            if (isTryAgain) {
                setTryAgain(tryAgainCount++);
            }
            //reset force update cache
            boolean isFromForceUpdate = isForceUpdate;
            if (response.isFromService() && isFromForceUpdate) {
                // A failed forced fetch from the service resets the force-update cache time to 0.
                AppPreferences.putLongValue(AppContextHolder.context, "common_force_update_card_cache_time", 0L);
            }

            // Service errors surface through mServiceStatus and ON_ERROR. Other failures go to
            // OfferErrorHandler.handleError with true, and this method leaves the loading state
            // unchanged.
            if (OfferErrorHandler.isServiceError(response)) {
                mServiceStatus.set(response.getServiceStatus());
                mLoadingState.set(ON_ERROR);
                lastUpdateTextRequire = response.isFromService();
            } else {
                OfferErrorHandler.handleError(response, mActivity, true);
            }
        }
    }

    public void onEvent(LogOutResponse response) {
        // Success clears session data through OfferBusinessManager before publishing ON_SUCCESS on
        // the delete-card state. Non-service errors go to handleError with false.
        if (response.isSuccess()) {
            OfferBusinessManager.clearSessionData();
            mDeleteCardLoadingState.set(ON_SUCCESS);
        } else if (OfferErrorHandler.isServiceError(response)) {
            mServiceStatus.set(response.getServiceStatus());
            mDeleteCardLoadingState.set(ON_ERROR);
        } else {
            OfferErrorHandler.handleError(response, mActivity, false);
        }
    }


    public void onJustForMeOfferClick(View view) {
        Context context = view.getContext();
        // Navigation needs a MyCardLandingActivity Context, but tracking for flows 14 and 15 runs
        // either way.
        if (context instanceof MyCardLandingActivity) {
            MyCardLandingActivity activity = (MyCardLandingActivity) context;
            activity.navigateToOffers();
        }


        switch (whichFlow) {
            case 14: {
                String action = mActivity.getString(R.string.omnitureMyCardAdvantageViewOffersJustFormeSelection);
                mActivity.getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(action, null, null, null);
                break;
            }

            case 15: {
                String action = mActivity.getString(R.string.omnitureOffersAdvantageViewOffersJustFormeSelection);
                mActivity.getApplication();
                boolean debug = NetworkHelper.debug;
                LogAndTrack.trackPage(action, null, null, null);
                break;
            }

            default:
                break;
        }
    }

    public void onLoadedOfferClick(View view) {
        Context context = view.getContext();
        // Same navigation as onJustForMeOfferClick, without tracking.
        if (context instanceof MyCardLandingActivity) {
            MyCardLandingActivity activity = (MyCardLandingActivity) context;
            activity.navigateToOffers();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on resume only when hosted by MyCardLandingActivity. A repeat registration is
        // caught and logged by onRegister.
        if (mActivity instanceof MyCardLandingActivity) {
            onRegister();
        }
    }

    public void requestOfferSummary() {
        // Default request: no force update, with failures counted.
        requestOfferSummary(false, true);
    }

    public void requestOfferSummary(boolean isForceUpdate, boolean isTryAgain) {
        // Registers first, so this object is subscribed before any response is posted.
        onRegister();
        WorkFlowEngine.WorkFlow flow = OfferBusinessManager.buildWorkFlow(2, isForceUpdate);
        String[] omnitureTags = {"12", "11"};
        // Stored on the object because onEvent reads both flags when the response arrives.
        this.isForceUpdate = isForceUpdate;
        this.isTryAgain = isTryAgain;
        long cacheTime = AppPreferences.getLongValue(AppContextHolder.context, "common_offer_cache_time");
        // Offers have never been fetched before, a new request to offersummary service is made
        if (cacheTime == 0) {
            checkNetworkThenStartTransaction(flow, omnitureTags);
        } else {
            // offer cache is available, a force update fetches the offers again
            if (isForceUpdate) {
                checkNetworkThenStartTransaction(flow, omnitureTags);
            } else if (OfferBusinessManager.isCacheExpired(15, cacheTime)) {
                if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
                    mServiceStatus.set(GeneralUtils.failedStatus52());
                    mLoadingState.set(ON_ERROR);
                } else {
                    OffersServiceManager.requestOfferSummary(CommonUtils.sessionId(), CommonUtils.deviceId(), flow, omnitureTags);
                }
            } else {
                // Fresh cache: offline sets the error status, and the request is still sent in
                // both cases.
                if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
                    mServiceStatus.set(GeneralUtils.failedStatus52());
                    mLoadingState.set(ON_ERROR);
                }
                OffersServiceManager.requestOfferSummary(CommonUtils.sessionId(), CommonUtils.deviceId(), flow, omnitureTags);
            }

        }
        // Every path ends here. DEFAULT_STATE replaces any ON_LOADING or ON_ERROR set above, and
        // the later response sets the final state.
        mLoadingState.set(BaseViewModel.DEFAULT_STATE);
    }

    public void resetTryAgainCount() {
        // Publishes 1 and restarts the counter at 1. Example: after a reset, the next failure
        // publishes 1 and moves the counter to 2.
        setTryAgain(1);
        tryAgainCount = 1;
    }

    public void setTryAgain(int tryAgain) {
        mTryAgain = tryAgain;
        // notifyChange refreshes every binding on this object, not only tryAgain.
        notifyChange();
    }



}
