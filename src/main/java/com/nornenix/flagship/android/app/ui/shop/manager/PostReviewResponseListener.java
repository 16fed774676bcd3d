/*
 * Forwards the outcome of a review submission to a ResultCallback2, restoring user activity
 * cookies from the stored activity in every lifecycle callback except onStart. A response passes
 * its first PostSubmitReviewResponse to onSuccess. An empty list and every failure give
 * onFailure(1234, "Service Unavailable"), and failures are also reported as
 * native_pdp_review_submit.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.activity.WriteReviewCommentActivity;
import com.nornenix.flagship.android.app.ui.shop.model.PostSubmitReviewResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.cookie.CookieUtils;
import app.appstate.NetworkHelper;
import callback.ResultCallback2;

public final class PostReviewResponseListener implements ServiceCallback<PostSubmitReviewResponse> {
    public final ResultCallback2 listener;
    public final Context context;

    /**
     * The activity is stored only as a Context for CookieUtils.restoreUserActivityCookies.
     */
    public PostReviewResponseListener(final WriteReviewCommentActivity context, final ResultCallback2 listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        //Do nothing
    }

    @Override
    public void onSuccess(final String s) {
        CookieUtils.restoreUserActivityCookies(context);
        // Passes the raw string on as a success without parsing it.
        this.listener.onSuccess(s);
    }

    @Override
    public void onFailure(final String msg, final Throwable throwable) {
        CookieUtils.restoreUserActivityCookies(context);
        this.listener.onFailure(1234,"Service Unavailable");
        int defaultCode = ProductPdpService.defaultCode;
        NetworkHelper.reportPdpError("l", "native_pdp_review_submit", "onFailure: ", msg);
    }

    @Override
    public void onResponse(final ServiceResponse<List<PostSubmitReviewResponse>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        // The list is assumed to be non-null, because isEmpty is called on it directly.
        List<PostSubmitReviewResponse> postReviewRatingResponse = serviceResponse.getTargetType();
        // Only the first item is used. An empty list is passed on as a failure.
        if (postReviewRatingResponse.isEmpty()) {
            this.listener.onFailure(1234,"Service Unavailable");
            return;
        }
        PostSubmitReviewResponse postReviewResponse = postReviewRatingResponse.get(0);
        this.listener.onSuccess(postReviewResponse);
    }

    @Override
    public void onFinish() {
        // Cookies are restored again here, so after a failure or a response they are restored
        // twice.
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public Class<PostSubmitReviewResponse> getResponseClass() {
        return PostSubmitReviewResponse.class;
    }
}
