/*
 * Handles the result of submitting a review comment and passes it to a ResultCallback2. Each
 * lifecycle callback except onStart restores the user activity cookies from the stored activity.
 * The first PostSubmitReviewCommentResponse is forwarded on success. An empty list or a failure
 * becomes onFailure(1234, "Service Unavailable"), and failures are also reported under the key
 * native_pdp_comment_submit.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.activity.WriteReviewCommentActivity;
import com.nornenix.flagship.android.app.ui.shop.model.PostSubmitReviewCommentResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ResultCallback2;

public final class PostReviewCommentResponseListener implements ServiceCallback<PostSubmitReviewCommentResponse> {
    public final ResultCallback2 listener;
    public final Context context;

    /**
     * Takes a WriteReviewCommentActivity, but keeps it only as a Context for restoring cookies.
     */
    public PostReviewCommentResponseListener(final WriteReviewCommentActivity context, final ResultCallback2 listener){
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
        // A raw string success is forwarded to the same listener.onSuccess as a parsed response.
        this.listener.onSuccess(s);
    }

    @Override
    public void onFailure(final String msg, final Throwable throwable) {
        CookieUtils.restoreUserActivityCookies(context);
        // The listener hears of the failure before it is reported, and gets a fixed code instead
        // of msg; msg goes only to the report.
        this.listener.onFailure(1234,"Service Unavailable");
        int defaultCode = ProductPdpService.defaultCode;
        NetworkHelper.reportPdpError("l", "native_pdp_comment_submit", "onFailure: ", msg);
    }

    @Override
    public void onResponse(final ServiceResponse<List<PostSubmitReviewCommentResponse>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        List<PostSubmitReviewCommentResponse> postReviewRatingResponse = serviceResponse.getTargetType();
        // Only the first item is used. An empty list is passed on as a failure.
        if (postReviewRatingResponse.isEmpty()) {
            this.listener.onFailure(1234,"Service Unavailable");
            return;
        }
        PostSubmitReviewCommentResponse postReviewResponse = postReviewRatingResponse.get(0);
        this.listener.onSuccess(postReviewResponse);
    }

    @Override
    public void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public Class<PostSubmitReviewCommentResponse> getResponseClass() {
        return PostSubmitReviewCommentResponse.class;
    }
}
