/*
 * Passes the result of the request that loads the review comment form on to a ResultCallback2.
 * Every lifecycle callback except onStart first calls CookieUtils.restoreUserActivityCookies with
 * the stored context, so cookies are restored on success, failure, response and finish alike. A
 * parsed response yields the first GetSubmitReviewCommentResponse. An empty list and any failure
 * reach the listener as onFailure(1234, "Service Unavailable"), and failures are also reported
 * with the key native_pdp_comment_form.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.activity.WriteReviewCommentActivity;
import com.nornenix.flagship.android.app.ui.shop.model.GetSubmitReviewCommentResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ResultCallback2;

public final class GetReviewCommentFormResponseListener implements ServiceCallback<GetSubmitReviewCommentResponse> {
    /**
     * Receives the parsed form on a response, the raw string on onSuccess, and the fixed failure
     * code otherwise.
     */
    public final ResultCallback2 listener;
    public final Context context;

    public GetReviewCommentFormResponseListener(final Context context, final ResultCallback2 listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(final String s) {
        // The raw string goes through the same onSuccess that the parsed form uses, so the
        // listener may receive either type.
        CookieUtils.restoreUserActivityCookies(context);
        this.listener.onSuccess(s);
    }

    @Override
    public void onFailure(final String msg, final Throwable throwable) {
        CookieUtils.restoreUserActivityCookies(context);
        // The debug log is written only when NetworkHelper.debug is set; the listener call and the
        // error report run either way.
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("Get Submit Review response", msg, "GetSubmitReviewresponse");
        }
        this.listener.onFailure(1234,"Service Unavailable");
        int defaultCode = ProductPdpService.defaultCode;
        NetworkHelper.reportPdpError("l", "native_pdp_comment_form", "onFailure: ", msg);
    }

    @Override
    public void onResponse(final ServiceResponse<List<GetSubmitReviewCommentResponse>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        List<GetSubmitReviewCommentResponse> reviewFormRatingResponse = serviceResponse.getTargetType();
        // Only the first item is used. An empty list is passed on as a failure.
        if (reviewFormRatingResponse.isEmpty()) {
            this.listener.onFailure(1234,"Service Unavailable");
            return;
        }
        GetSubmitReviewCommentResponse reviewFormResponse = reviewFormRatingResponse.get(0);
        this.listener.onSuccess(reviewFormResponse);
    }

    @Override
    public void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public Class<GetSubmitReviewCommentResponse> getResponseClass() {
        return GetSubmitReviewCommentResponse.class;
    }
}
