/*
 * Passes the result of a reviews request to an ErrorCallback. The first RatingResponseModel goes
 * out as onSuccess(0, model). An empty list, a plain-string onSuccess or any failure becomes a
 * bare onFailure(). Cookies are restored from the stored context in every lifecycle callback
 * except onStart, and failures are also reported with the key native_pdp_get_reviews.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ErrorCallback;

public final class RatingResponseListener implements ServiceCallback<RatingResponseModel> {
    public final ErrorCallback listener;
    public final Context context;

    public RatingResponseListener(final Context context, final ErrorCallback listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(String s) {
        CookieUtils.restoreUserActivityCookies(context);
        // No data comes with a raw string success; the listener only learns that no model arrived.
        this.listener.onFailure();
    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        CookieUtils.restoreUserActivityCookies(context);
        if(NetworkHelper.debug){
            // Logged under the SEARCH_RESPONSE and SEARCH_SERVICE labels, and only when
            // NetworkHelper.debug is set.
            android.support.v4.media.DebugLog.log("SEARCH_RESPONSE", msg, "SEARCH_SERVICE");
        }
        this.listener.onFailure();
        int defaultCode = ProductPdpService.defaultCode;
        NetworkHelper.reportPdpError("l", "native_pdp_get_reviews", "onFailure: ", msg);
    }

    @Override
    public void onResponse(ServiceResponse<List<RatingResponseModel>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        // The list must not be null, since isEmpty is called on it without a check.
        List<RatingResponseModel> ratingResponseModels = serviceResponse.getTargetType();
        // The first model is sent with position 0. An empty list is passed on as a failure.
        if (ratingResponseModels.isEmpty()) {
            this.listener.onFailure();
            return;
        }
        RatingResponseModel ratingResponse = ratingResponseModels.get(0);
        this.listener.onSuccess(0, ratingResponse);
    }

    @Override
    public void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public Class<RatingResponseModel> getResponseClass() {
        return RatingResponseModel.class;
    }
}
