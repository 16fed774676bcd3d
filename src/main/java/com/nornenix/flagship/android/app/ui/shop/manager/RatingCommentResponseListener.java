/*
 * Handles the result of loading a rating comment for one item in a list. It reports to an
 * ErrorCallback along with the position given at construction, so the caller can tell which row
 * the answer belongs to. Cookies are restored from the application context in each lifecycle
 * callback except onStart. Failures, a plain-string onSuccess and an empty list all call the
 * no-argument onFailure, and failures are also reported under native_pdp_get_comment.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.app.Application;
import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ErrorCallback;

public final class RatingCommentResponseListener implements ServiceCallback<RatingResponseModel> {
    public final ErrorCallback listener;
    /**
     * Stored unchanged and returned with the first model; for example, a listener built with
     * position 3 yields onSuccess(3, model).
     */
    public final int position;
    public final Context context;

    /**
     * An Application is taken, so the stored context lives as long as the app rather than as long
     * as an activity.
     */
    public RatingCommentResponseListener(final Application application, final ErrorCallback listener, final int position){
        this.context = application;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(String s) {
        CookieUtils.restoreUserActivityCookies(context);
        this.listener.onFailure();
    }

    @Override
    public void onFailure(String msg, Throwable throwable) {
        CookieUtils.restoreUserActivityCookies(context);
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("SEARCH_RESPONSE", msg, "SEARCH_SERVICE");
        }
        this.listener.onFailure();
        int defaultCode = ProductPdpService.defaultCode;
        NetworkHelper.reportPdpError("l", "native_pdp_get_comment", "onFailure: ", msg);
    }

    @Override
    public void onResponse(ServiceResponse<List<RatingResponseModel>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        List<RatingResponseModel> ratingResponseModels = serviceResponse.getTargetType();
        // An empty list is passed on as a failure. Otherwise the first model is returned along with
        // the original position.
        if (ratingResponseModels.isEmpty()) {
            this.listener.onFailure();
            return;
        }
        RatingResponseModel ratingResponse = ratingResponseModels.get(0);
        this.listener.onSuccess(position, ratingResponse);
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
