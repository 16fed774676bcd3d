/*
 * Handles the result of a favourite removal request. On any response it resets the retry counters
 * kept in BasketManager, then passes the listener either the first decoded FavouriteResponse or
 * the HTTP status code. Transport failures go through BasketManager's shared error handling, which
 * reports to errorListener, and are also tracked there. onFinish closes the timing held in loader,
 * so loader must be non-null. The class keeps no state beyond its four constructor arguments.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;

import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class FavouriteRemoveCallback implements ServiceCallback<FavouriteResponse> {
    public final ResponseCallback listener;
    public final Context context;
    public final ResponseCallback errorListener;
    public final CapturedRequest loader;

    public FavouriteRemoveCallback(ResponseCallback listener, Context context, ResponseCallback errorListener, CapturedRequest loader) {
        this.listener = listener;
        this.context = context;
        this.errorListener = errorListener;
        this.loader = loader;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        CapturedRequest loader = this.loader;
        // The end is marked on the captured request before the timer utility ends its timer for
        // that same request.
        loader.markEnd();
        LorvoFenTimerUtils.INSTANCE.endTimer(loader);
    }

    @Override
    public void onFailure(String errorMessage, Throwable t) {
        if(NetworkHelper.debug){
            android.support.v4.media.DebugLog.log("SEARCH Response: ", errorMessage, "search service");
        }
        // The session flag is read when the failure happens, so the shared handler sees the
        // current login state; errorListener, not listener, receives whatever that handler
        // reports.
        BasketManager.handleServiceError(t, LoginManager.hasActiveSession(), context, errorListener, "RemoveFromWishlist");
        BasketManager.trackServiceError(1234, "RemoveFromWishlist");
    }

    @Override
    public void onSuccess(String successMessage) {
        listener.onFailure(1234, "Service Unavailable");
    }

    @Override
    public void onResponse(ServiceResponse<List<FavouriteResponse>> serviceResponse) {
        // These resets run for every response, whatever its status, before the status is checked.
        BasketManager.identityRetryCount=0;
        BasketManager.loginIdentityRetryCount=0;
        BasketManager.basketAndFavouriteRetryCount=0;
        // A non-200 response is reported as failure with its status code.
        if(serviceResponse.getHttpStatusCode()==200){
            // Only the first decoded element is passed on, so a 200 response must decode to at
            // least one element or get(0) throws.
            FavouriteResponse favouriteResponse = serviceResponse.getTargetType().get(0);
            listener.onSuccess(favouriteResponse);
        } else {
            listener.onFailure(serviceResponse.getHttpStatusCode(), "Service Unavailable");
        }
    }

    @Override
    public Class<FavouriteResponse> getResponseClass() {
        return FavouriteResponse.class;
    }
}
