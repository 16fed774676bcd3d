/*
 * Reports the result of a request about a review like to an ErrorCallback, and keeps the Like it
 * concerns for failure logging. Cookies are restored from the stored context in each lifecycle
 * callback except onStart. A response gives onSuccess(0, first model). An empty list, a
 * plain-string onSuccess and any failure give onFailure(), and a failure also hands msg and the
 * Like to ProductPdpService.logLikeFeedback.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.activity.ReviewsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.Like;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import callback.ErrorCallback;

public final class ReviewLikeResponseListener implements ServiceCallback<RatingResponseModel> {
    public final ErrorCallback listener;
    /**
     * Not read on success; only onFailure uses it, passing it on to logLikeFeedback.
     */
    public final Like like;
    public final Context context;

    public ReviewLikeResponseListener(final Context context, final ErrorCallback listener, final Like like){
        this.context = context;
        this.listener = listener;
        this.like = like;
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
        // Unlike the other review listeners, this failure goes to logLikeFeedback with true as its
        // last argument rather than to reportPdpError.
        ProductPdpService.logLikeFeedback(context, msg, like, true);
    }

    @Override
    public void onResponse(ServiceResponse<List<RatingResponseModel>> serviceResponse) {
        CookieUtils.restoreUserActivityCookies(context);
        List<RatingResponseModel> ratingResponseModels = serviceResponse.getTargetType();
        // The first model goes out with position 0. An empty list is passed on as a failure.
        if (ratingResponseModels.isEmpty()) {
            this.listener.onFailure();
            return;
        }
        RatingResponseModel ratingResponse = ratingResponseModels.get(0);
        // The position is always 0 here, and the Like is not attached to the result.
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
