/*
 * Backs one offer row or offer detail screen. It holds an Offer and two flags, opens the offer
 * detail screen, sends a status update for the offer through OffersServiceManager, and routes shop
 * clicks to a holding page, a shop web page or the store locator. Click handlers take the Activity
 * from the clicked View, while the constructor's Activity is used for dialogs, error handling and
 * the success path. The detail-opening and update-request paths write loading state and service
 * status into the shared OfferBaseViewModel. The clip guard and onEvent, which receives the
 * UpdateOfferStatusResponse, use this item's own mLoadingState and mServiceStatus.
 */
package com.calberel.android.application.offers.viewmodel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.media.TextJoin;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableField;

import app.appstate.NetworkHelper;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GeneralUtils;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersSummaryActivity;
import com.calberel.android.application.offers.activity.OfferDetailActivity;
import com.calberel.android.application.offers.fragment.OffersListFragment;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.UpdateOfferStatusResponse;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.storelocator.network.RequestHelper;
import app.holding.HoldingPageUtils;
import app.offers.OfferBusinessManager;
import app.shop.TaggstarHelper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import errors.OfferErrorHandler;
import app.database2.AppContextHolder;

public final class MyOfferItemViewModel extends BaseViewModel {
    private Activity mActivity;
    private Offer mOffer;
    /**
     * Shared parent view model. The detail-opening and update-request paths report offline status
     * and loading state through it, and the success path in onEvent reads and sets its
     * show-view-load-offers flag.
     */
    private OfferBaseViewModel mOfferBaseViewModel;
    /**
     * Per-item service status, set when this item's clip or update fails, and exposed through
     * getServiceStatus.
     */
    private final ObservableField<ServiceStatus> mServiceStatus = new ObservableField<>();
    /**
     * Flow value from the constructor, forwarded unchanged into every offer detail intent built
     * here.
     */
    private int whichFlow;
    /**
     * Set through setTopPicksOffer and forwarded into detail intents; the shop and store locator
     * paths read mOffer.isTopPickOffer() instead of this field.
     */
    private boolean mIsTopPickOffer;
    private boolean mIsOfferDetail;


    public MyOfferItemViewModel(Activity activity, OfferBaseViewModel offerBaseViewModel, int currFlow) {
        mActivity = activity;
        mOfferBaseViewModel = offerBaseViewModel;
        whichFlow = currFlow;
    }

    public Offer getOffer() {
        return mOffer;
    }


    public void setOffer(Offer offer) {
        mOffer = offer;
    }


    /**
     * Acts only when hosted by MyOffersSummaryActivity: it tracks the top picks page and
     * smooth-scrolls the pager to page index 1. In any other activity the click does nothing.
     */
    public void onTopPickClick(View argView) {
        Activity activity = (Activity) argView.getContext();
        if (activity instanceof MyOffersSummaryActivity) {
            String str = activity.getString(R.string.omnitureOfferViewTopPicksSelection);
            activity.getApplication();
            LogAndTrack.trackPage(str, null, null, null);
            ((MyOffersSummaryActivity) activity).binding.pager.setCurrentItem(1, true);
        }


    }

    public void onOfferItemClick(View argView) {

        // Resetting the shared state to -1 first means a connected click leaves it at -1, while an
        // offline click ends at 12 with the failed status and a forced update.
        mOfferBaseViewModel.setLoadingState(-1);

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {

            mOfferBaseViewModel.mServiceStatus.set(GeneralUtils.failedStatus52());
            mOfferBaseViewModel.isForceUpdate = true;
            mOfferBaseViewModel.setLoadingState(12);
            return;
        }


        Activity activity = (Activity) argView.getContext();

        // The second argument is false here and true in onTermsClick; the flow and both flags come
        // from this item.
        Intent intent = OfferDetailActivity.createOfferIntent(mOffer.getOfferId(), false, mOffer.getOfferType(), whichFlow, isTopPicksOffer(), getIsOfferDetail());


        // The target component is named by a string resource rather than by class, and request
        // code 3 lets the hosting activity tell this result apart.
        intent.setComponent(new ComponentName(activity, activity.getString(R.string.component_name_offer_detail_activity)));
        activity.startActivityForResult(intent, 3);
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);

    }




    public void onTermsClick(View argView) {

        mOfferBaseViewModel.setLoadingState(-1);

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            mOfferBaseViewModel.mServiceStatus.set(GeneralUtils.failedStatus52());
            mOfferBaseViewModel.isForceUpdate = true;
            mOfferBaseViewModel.setLoadingState(12);
            return;
        }


        Activity activity = (Activity) argView.getContext();
        Intent intent = OfferDetailActivity.createOfferIntent(mOffer.getOfferId(), true, mOffer.getOfferType(), whichFlow, isTopPicksOffer(), getIsOfferDetail());
        // Unlike the item click, the terms path attaches a timer started under this label and
        // navigates by route instead of starting for a result.
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer Detail"));
        LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_offer_details_activity), intent);
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);

    }


    /**
     * Clip entry point guarded by this item's own state. A click while the state is 10, which
     * requestOfferUpdateStatus sets, is ignored, and an offline click sets this item's service
     * status and state 12.
     */
    public void onOfferClipClicked(View argView) {


        if (mLoadingState.get() == 10) {
            return;
        }
        mLoadingState.set(-1);

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            // show alert for error   - Check No Internet Connection
            mServiceStatus.set(GeneralUtils.failedStatus52());
            mLoadingState.set(12);
            return;
        }

        // An offer already carrying status "4", which onEvent writes after a successful update, is
        // not requested again.
        if ((mLoadingState.get() == 10) ||
                ("4".equalsIgnoreCase(mOffer.getStatus()))) {
            return;
        }

        requestOfferUpdateStatus();



    }

    /**
     * Sends the status update for mOffer. It re-checks connectivity against the shared view model,
     * then sets this item's state to 10 so repeated clip clicks return early until onEvent changes
     * it.
     */
    public void requestOfferUpdateStatus() {

        mOfferBaseViewModel.setLoadingState(-1);

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.context)) {
            // show alert for error   - Check No Internet Connection
            mOfferBaseViewModel.mServiceStatus.set(GeneralUtils.failedStatus52());
            mOfferBaseViewModel.isForceUpdate = true;
            mOfferBaseViewModel.setLoadingState(12);
            return;
        }

        mLoadingState.set(10);

        // onRegister here pairs with the onStop call that opens onEvent, bracketing the request
        // and its response.
        onRegister();
        // Arguments are a workflow built from value 5, the session id, the current time formatted
        // with the order status date pattern, the customer number and the offer id.
        OffersServiceManager.updateOfferStatus(OfferBusinessManager.buildWorkFlow(5, false), CommonUtils.sessionId(),
                CustomTabsAndDates.formatNow(AppContextHolder.context.getString(R.string.order_status_update_date_format)), CommonUtils.customerNumber(),
                mOffer.getOfferId());

    }


    /**
     * onStop runs first on every path. A null or unsuccessful response either copies the
     * response's service status and sets state 12, or resets the state to -1 and hands the
     * response to OfferErrorHandler with the constructor's activity.
     */
    public void onEvent(UpdateOfferStatusResponse response) {
        onStop();
        if (response == null || !response.isSuccess()) {
            if (OfferErrorHandler.isServiceStatusError(response)) {
                mServiceStatus.set(response.getServiceStatus());
                mLoadingState.set(12);
            } else {
                mLoadingState.set(-1);
                OfferErrorHandler.handleError(response, mActivity, false);
            }
            return;
        }


        //ON SUCCESS


        mOffer.setStatus("4");

        // State 11 is set only here, after a successful response.
        mLoadingState.set(11);

        // In the detail screen the flag is set at once. In the summary screen it is set after 1000
        // ms, and the just-for-me list adapter is then notified so its rows rebind with the new
        // flag and status.
        if (mActivity instanceof OfferDetailActivity) {

            if (!mOfferBaseViewModel.isShowViewLoadOffers())
                mOfferBaseViewModel.setShowViewLoadOffers(true);
        } else if (mActivity instanceof MyOffersSummaryActivity) {

            //Placing the View My Load Offers view on delay
            if (!mOfferBaseViewModel.isShowViewLoadOffers()) {

                // Handler() binds to the calling thread's Looper, so the runnable runs on that
                // thread. The fragment and its adapter are null-checked before use.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mOfferBaseViewModel.setShowViewLoadOffers(true);

                        OffersListFragment justForMeFragment = ((MyOffersSummaryActivity) mActivity).justForMeFragment;
                        if (justForMeFragment != null && justForMeFragment.offersAdapter != null) {
                            justForMeFragment.offersAdapter.notifyDataSetChanged();
                        }

                    }
                }, 1000);


            }

        }



    }


    public boolean getIsOfferDetail() {
        return mIsOfferDetail;
    }

    public void setIsOfferDetail(boolean argIsOfferDetail) {
        mIsOfferDetail = argIsOfferDetail;
    }

    public boolean isTopPicksOffer() {
        return mIsTopPickOffer;
    }

    public void setTopPicksOffer(boolean argIsTopPicksOffer) {
        mIsTopPickOffer = argIsTopPicksOffer;
    }

    public ServiceStatus getServiceStatus() {
        return mServiceStatus.get();
    }

    public String getValidToExpireDate() {
        return CommonUtils.offerEndDate(10, mOffer.getValidTo());
    }

    /**
     * Returns true only for an offer whose rbdc flag status equals "1", ignoring case. A null
     * offer gives false, and a null flag status throws inside the try, is logged and also gives
     * false.
     */
    public boolean showShopnowBtn() {

        boolean showFlag = false;
        try {
            if (getOffer() != null && getOffer().getRbdcFlgStatus().equalsIgnoreCase("1")) {
                showFlag = true;
            }
        } catch (Exception e) {
            LogAndTrack.logError(e, "MyOfferItemViewModel");

        }
        return showFlag;
    }


    /**
     * Offline, it shows a dialog whose try-again button calls this method again with the same
     * view. Offers with rbdc flag "1", or top picks with a non-empty tpUrl, take the shopping
     * path; every other offer goes to the store locator.
     */
    public void onShopNowAndStoreLocatorClick(final View argView) {

        int shippingIndex = -1;
        // Saved holding page responses, read before the branch although only the shopping path
        // uses them.
        String savedResponse = AppPreferences.getStringOrNull(AppContextHolder.context, "HOLDING_PAGE_RESPONCES");


        if (!NetworkHelper.isNetworkConnected(mActivity)) {
            Alert.showDialog(mActivity, "", mActivity.getString(R.string.myaccount_internet_err_msg), mActivity.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface argDialog, int arg1) {
                    onShopNowAndStoreLocatorClick(argView);
                }
            }, mActivity.getString(R.string.alert_button_close), new NegativeClickListener());
        } else if ("1".equalsIgnoreCase(mOffer.getRbdcFlgStatus()) || (mOffer.isTopPickOffer() && !TextUtils.isEmpty(mOffer.getTpUrl()))) {

            // A SHOP entry in the saved responses opens that holding page instead of the web page;
            // -1 means no such entry was found.
            shippingIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", savedResponse);

            if (shippingIndex != -1) {
                Intent intent = new Intent();
                LaunchIntentManager.startHoldingPage(shippingIndex, AppContextHolder.context, intent);
            } else {
                loadShopWebActivity(argView);
            }
        } else {
            loadStoreLocatorActivity(argView);
        }

    }

    /**
     * Opens the store locator only when no permission in group 4 is missing, tracking one of four
     * pages chosen by mOffer's top-pick and detail flags. Otherwise it requests the missing
     * permissions with the same 4 as request code and opens nothing.
     */
    private void loadStoreLocatorActivity(View argView) {

        String[] permissions = PermissionUtils.missingGroupPermissions(4, argView.getContext());
        if (permissions.length == 0) {
            if (mOffer.isTopPickOffer()) {
                if (mOffer.isOfferDetail()) {
                    String str = mActivity.getString(R.string.OmnitureMyOffersStoreTopPicksDetail);
                    mActivity.getApplication();
                    LogAndTrack.trackPage(str, null, null, null);

                } else {
                    String str = mActivity.getString(R.string.OmnitureMyOffersStoreTopPicks);
                    mActivity.getApplication();
                    LogAndTrack.trackPage(str, null, null, null);
                }
            } else {
                if (mOffer.isOfferDetail()) {
                    String str = mActivity.getString(R.string.OmnitureMyOffersStoreJustForMeDetail);
                    mActivity.getApplication();
                    LogAndTrack.trackPage(str, null, null, null);
                } else {
                    String str = mActivity.getString(R.string.OmnitureMyOffersStoreJustForMe);
                    mActivity.getApplication();
                    LogAndTrack.trackPage(str, null, null, null);
                }
            }
            TaggstarHelper.openStoreLocator(argView.getContext(), new Intent());

        } else {
            ActivityCompat.requestPermissions((Activity) argView.getContext(), permissions, 4);
        }
    }

    private void loadShopWebActivity(View argView) {
        String callerId, webUrl;
        webUrl = getOffer().getTitle();
        // Spaces are stripped from the title, so "Spring Sale" becomes "SpringSale". A non-empty
        // campaign id "A1" gives caller id "|A1", which encoding turns into "%7CA1"; an empty id
        // leaves the caller id empty.
        String offerTities = webUrl.replace(" ", "");
        callerId = "";
        if (!TextUtils.isEmpty(getOffer().getCmpID())) {
            callerId = "|" + getOffer().getCmpID();
        }
        try {
            callerId = URLEncoder.encode(callerId, "UTF-8");
            offerTities = URLEncoder.encode(offerTities, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            LogAndTrack.logError(e, "loadShopWebActivity");
        }

        // The resolved format takes the raw cmpID first, then the same TextJoin.join value twice.
        webUrl = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "shop_now_redirect_URI")), getOffer().getCmpID(), TextJoin.join(offerTities, callerId), TextJoin.join(offerTities, callerId));
        if (mOffer.isTopPickOffer()) {
            if (getOffer().getTpUrl() != null && getOffer().getTpUrl().contains("http")) {
                webUrl = getOffer().getTpUrl();
            } else if (getOffer().getTpUrl() != null && getOffer().getTpUrl().contains("www")) {
                webUrl = "https://" + getOffer().getTpUrl();
            }
            if (mOffer.isOfferDetail()) {

                String str = mActivity.getString(R.string.OmnitureMyOffersShopTopPicksDetail);
                mActivity.getApplication();
                LogAndTrack.trackPage(str, null, null, null);
            } else {
                String str = mActivity.getString(R.string.OmnitureMyOffersShopTopPicks);
                mActivity.getApplication();
                LogAndTrack.trackPage(str, null, null, null);
            }
        } else {
            if (mOffer.isOfferDetail()) {

                String str = mActivity.getString(R.string.OmnitureMyOffersShopJustForMeDetail);
                mActivity.getApplication();
                LogAndTrack.trackPage(str, null, null, null);
            } else {
                String str = mActivity.getString(R.string.OmnitureMyOffersShopJustForMe);
                mActivity.getApplication();
                LogAndTrack.trackPage(str, null, null, null);
            }
        }
        // Parsing the URL gives the host that is passed as the cookie domain. A malformed URL is
        // logged and no screen opens.
        try {
            URL urlToParse = new URL(webUrl);
            String host = urlToParse.getHost();
            if (!TextUtils.isEmpty(webUrl)) {
                Activity mActivity = (Activity) argView.getContext();
                Intent intent = new Intent();
                intent.putExtra("WEB_URL", webUrl);
                intent.putExtra("COOKIE_SET", true);
                intent.putExtra("COOKIE_DOMAIN", host);
                LaunchIntentManager.navigateToRoute(mActivity, mActivity.getString(R.string.route_shop_web_activity), intent);
            }
        } catch (MalformedURLException e) {
            LogAndTrack.logError(e, "MyOfferItemViewModel");
        }
    }

    /**
     * Retry button for displayNoInternetDialog: it dismisses the dialog and reruns
     * onViewShopNowButtonClick with the view given at construction.
     */
    public class PositiveClickListener implements DialogInterface.OnClickListener {
        View view;


        public PositiveClickListener(View argView) {
            view = argView;
        }

        public void onClick(DialogInterface argDialog, int arg1) {
            argDialog.dismiss();
            onViewShopNowButtonClick(view);
        }
    }

    /**
     * Close button shared by both no-internet dialogs; it only dismisses.
     */
    public class NegativeClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    private void displayNoInternetDialog(View view) {

        Alert.showDialog(mActivity, "", mActivity.getString(R.string.myaccount_internet_err_msg), mActivity.getString(R.string.alert_button_try_again), new PositiveClickListener(view),
                mActivity.getString(R.string.alert_button_close), new NegativeClickListener());

    }

    /**
     * Builds the shop URL the same way as loadShopWebActivity but without the top-pick tpUrl
     * override, and tracks a single page. When offline it shows the retry dialog instead.
     */
    public void onViewShopNowButtonClick(View view) {
        String omnitureStr;
        String callerId;
        String webUrl;

        if (!NetworkHelper.isNetworkConnected(mActivity)) {
            displayNoInternetDialog(view);
        } else {
            omnitureStr = mActivity.getString(R.string.omnitureMyOffersShopNowLoadedOffers);
            mActivity.getApplication();
            LogAndTrack.trackPage(omnitureStr, null, null, null);
            webUrl = getOffer().getTitle();
            String offerTities = webUrl.replace(" ", "");
            callerId = "";
            if (!TextUtils.isEmpty(getOffer().getCmpID())) {
                callerId = "|" + getOffer().getCmpID();
            }

            try {
                callerId = URLEncoder.encode(callerId, "UTF-8");
                offerTities = URLEncoder.encode(offerTities, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                LogAndTrack.logError(e, "loadShopWebActivity");
            }
            webUrl = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "shop_now_redirect_URI")), getOffer().getCmpID(), TextJoin.join(offerTities, callerId), TextJoin.join(offerTities, callerId));
            try {
                URL urlToParse = new URL(webUrl);
                String host = urlToParse.getHost();
                if (!TextUtils.isEmpty(webUrl)) {
                    Activity mActivity = (Activity) view.getContext();
                    Intent intent = new Intent();
                    intent.putExtra("WEB_URL", webUrl);
                    intent.putExtra("COOKIE_SET", true);
                    intent.putExtra("COOKIE_DOMAIN", host);
                    LaunchIntentManager.navigateToRoute(mActivity, mActivity.getString(R.string.route_shop_web_activity), intent);
                }
            } catch (MalformedURLException e) {
                LogAndTrack.logError(e, "MyOfferItemViewModel");
            }
        }
    }

    /**
     * Acts only in MyOffersSummaryActivity: it tracks the used-offers page through the view's
     * activity, then navigates to the card with a string read from the constructor's activity.
     */
    public void onViewLoadedOffersClick(View view) {
        String omnitureStr;
        Activity activity = (Activity) view.getContext();
        if (activity instanceof MyOffersSummaryActivity) {
            omnitureStr = activity.getString(R.string.omnitureMyOfferJustForMeViewUsedOffers);
            activity.getApplication();
            LogAndTrack.trackPage(omnitureStr, null, null, null);
            ((MyOffersSummaryActivity) activity).navigateToMyCard(mActivity.getString(R.string.omnitureMyOffersLodedOffers));
        }

    }
}
