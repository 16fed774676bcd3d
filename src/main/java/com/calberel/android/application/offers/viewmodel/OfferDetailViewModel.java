/*
 * Loads and presents one offer's details. requestForOfferDetails starts the detail transaction,
 * and onEvent(OfferDetailsResponse) either stores the result in mOffer or publishes an error.
 * getOffer, getValidToExpireDate and the clipping conversion all read mOffer, so they return null
 * until a successful reply arrives. The shop-now handler first checks the network and, when
 * offline, shows a try-again dialog that calls it again. Otherwise it builds a redirect URL from
 * configuration and opens the shop web route with cookie extras for that URL's host.
 */
package com.calberel.android.application.offers.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.TextJoin;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import app.appstate.NetworkHelper;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.request.OfferDetailsRequest;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.transaction.response.OfferDetail;
import com.calberel.android.application.offers.transaction.response.OfferDetailsResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.component.transaction.TransactionManager;
import com.calberel.android.framework.component.transaction.WorkFlowEngine;

import app.storelocator.network.RequestHelper;

import app.offers.OfferBusinessManager;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import errors.OfferErrorHandler;

public class OfferDetailViewModel extends OfferBaseViewModel {
    private static final String TAG =  "OfferDetailViewModel";
    private boolean isTopPicksOffer;
    private final Activity mActivity;
    /**
     * Holds the constructor's status argument, which becomes the offer type of the Offer built for
     * clipping.
     */
    private final String mOfferType;
    private final boolean isOfferDetail;

    private boolean isClipped;
    private ObservableField<OfferDetail> mOffer = new ObservableField<>();
    /**
     * Failures are stored here, not in the inherited mServiceStatus, so views read them through
     * getServiceStatus.
     */
    private final ObservableField<ServiceStatus> serviceStatusObservableField = new ObservableField<>();

    public OfferDetailViewModel(Activity activity, String status, boolean isTopPicksOffer, boolean isOfferDetail) {
        mActivity = activity;
        mOfferType = status;
        this.isTopPicksOffer = isTopPicksOffer;
        this.isOfferDetail = isOfferDetail;
    }


    private void displayNoInternetDialog(View view) {
        String ErrorMsg = mActivity.getString(R.string.myaccount_internet_err_msg);
        Alert.showDialog(mActivity, "",ErrorMsg, mActivity.getString(R.string.alert_button_try_again), new PositiveClickListener(view), mActivity.getString(R.string.alert_button_close), new NegativeClickListener());
    }


    /**
     * Returns null before details arrive. The offer id comes from the detail's flagship id, while
     * the type and both flags come from the constructor rather than the response.
     */
    public Offer convertToOfferDetailToOfferForOfferClipping() {
        Offer offerForClipping = null;
        OfferDetail offer = getOffer();
        if (offer != null) {
            offerForClipping = new Offer();
            offerForClipping.setMainOfferImageUrl(offer.getMainOfferImageUrl());
            offerForClipping.setStatus(offer.getOfferStatus());
            offerForClipping.setRbdcFlgStatus(offer.getRbdcFlgStatus());
            offerForClipping.setOfferId(offer.getFlagshipId());
            offerForClipping.setCmpID(offer.getCmpID());
            offerForClipping.setTitle(offer.getOfferTitle());
            offerForClipping.setOfferType(mOfferType);
            offerForClipping.setTpUrl(offer.getTpUrl());
            offerForClipping.setTopPickOffer(this.isTopPicksOffer);
            offerForClipping.setOfferDetail(this.isOfferDetail);
        }

        return offerForClipping;
    }

    public OfferDetail getOffer() {
        return mOffer.get();
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatusObservableField.get();
    }

    public String getValidToExpireDate() {
        String string;
        // Null until details arrive. Otherwise it returns the formatted end date and writes a
        // debug log on each call.
        if (getOffer() != null) {
            string = CommonUtils.offerEndDate(11, getOffer().getEndDate());
            updatingLog();

        } else {
            string = null;
        }
        return string;
    }

    private void updatingLog() {
        // Only called inside the non-null branch of getValidToExpireDate, so getOffer() is set
        // here. It logs only when NetworkHelper.debug is true.
        if(NetworkHelper.debug)
            Log.e("Offerdetails", "---" +getOffer().getRbdcFlgStatus()+"--"+getOffer().getOfferStatus());
    }

    public boolean isClipped() {
        return isClipped;
    }

    public boolean isTopPicksOffer() {
        return this.isTopPicksOffer;
    }

    public void onEvent(OfferDetailsResponse offerDetailsResponse) {

        // Expects a non-null response. Success stores the detail and publishes 11. Service errors
        // go to serviceStatusObservableField with 12; other errors go to OfferErrorHandler with
        // the activity.
        if (offerDetailsResponse.isSuccess()) {
            mOffer.set(offerDetailsResponse.getOfferDetail());

            mLoadingState.set(11);
        } else {
            if (OfferErrorHandler.isServiceError(offerDetailsResponse)) {
                serviceStatusObservableField.set(offerDetailsResponse.getServiceStatus());
                mLoadingState.set(12);
            } else {
                OfferErrorHandler.handleError(offerDetailsResponse, mActivity, true);
            }

        }

    }

    public void onViewShopNowButtonClick(View view) {
        // When offline, only a dialog is shown. Its try-again button calls this method again with
        // the same view, so the network check repeats.
        if (!NetworkHelper.isNetworkConnected(mActivity)) {
            displayNoInternetDialog(view);
        } else {
            String omnitureMyOffersShopNowOfferDetail = mActivity.getString(
                    R.string.omnitureMyOffersShopNowOfferDetail);
            final Activity activity = mActivity;
            activity.getApplication();
            LogAndTrack.trackPage(
                    omnitureMyOffersShopNowOfferDetail, null, null, null);
            String offerTitle =
                    getOffer().getOfferTitle();
            // Spaces are removed before encoding, so a title "Big Sale" becomes "BigSale". A cmpID
            // such as "A1" adds "|A1", which URL-encodes to "%7CA1".
            offerTitle = offerTitle.replace(" ", "");
            String type = "";
            if (!TextUtils.isEmpty(getOffer().getCmpID())) {
                type = "|" + getOffer().getCmpID();
            }
            try {
                type = URLEncoder
                        .encode(type, "UTF-8");
                offerTitle = URLEncoder
                        .encode(offerTitle, "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                LogAndTrack.logError(
                        exception, "loadShopWebActivity");
            }

            String str = AppConfig.value("Shop", "shop_now_redirect_URI");
            str = RequestHelper.resolveDomainUrl(str);

            // String.format fills the template's placeholders in order: first the cmpID, then
            // TextJoin.join of the encoded title and type, twice.
            str = String.format(str, getOffer().getCmpID(), TextJoin.join(offerTitle, type), TextJoin.join(offerTitle, type));


            try {
                // Parsing yields the host used as the cookie domain. A malformed URL is only
                // logged, and no navigation happens.
                URL url = new URL(str);
                String host = url.getHost();
                if (!TextUtils.isEmpty(str)) {
                    // The activity used for navigation comes from the clicked view's context, not
                    // mActivity, so the view must belong to an Activity.
                    Activity activity1 = (Activity) view.getContext();
                    Intent intent = new Intent();
                    intent.putExtra("WEB_URL", str);
                    intent.putExtra("COOKIE_SET", true);
                    intent.putExtra("COOKIE_DOMAIN", host);
                    LaunchIntentManager.navigateToRoute(activity1, activity1.getString(R.string.route_shop_web_activity), intent);
                }

            } catch (MalformedURLException exception) {
                LogAndTrack.logError(exception, "OfferDetailViewModel");
            }

        }

    }

    public void requestForOfferDetails(String offerId) {
        onRegister();
        mLoadingState.set(10);
        WorkFlowEngine.WorkFlow workFlow = OfferBusinessManager.buildWorkFlow(3, false);
        String userId = CommonUtils.sessionId();


        // Three y letters still print the full year. The US locale keeps day and month names
        // in English regardless of the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyy HH:mm:ss Z", Locale.US);

        String format = simpleDateFormat.format(new Date());
        // The request carries the offer id, the session id as user id and the formatted current
        // time, with null as its last argument.
        OfferDetailsRequest offerDetailsRequest = new OfferDetailsRequest(offerId, userId, format, null);

        TransactionManager.INSTANCE.startTransaction(OffersServiceManager.OFFER_TRANSACTION_ID.OFFER_DETAIL_TRANSACTION, workFlow, offerDetailsRequest, true);
    }

    public void setClipped(boolean clipped) {
        isClipped = clipped;
    }

    /**
     * Close button of the no-internet dialog; it only dismisses the dialog.
     */
    public class NegativeClickListener implements DialogInterface.OnClickListener {
        public NegativeClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    }

    /**
     * An inner class rather than a static one, so it can call onViewShopNowButtonClick on the
     * enclosing view model. It keeps the clicked view to pass on that retry.
     */
    public class PositiveClickListener implements DialogInterface.OnClickListener {
        View view;

        public PositiveClickListener(View view) {
            this.view = view;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            onViewShopNowButtonClick(view);
        }
    }

}
