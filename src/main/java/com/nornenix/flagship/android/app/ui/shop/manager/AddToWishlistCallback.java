/*
 * Handles replies to an add-to-wishlist request. A parsed reply with status 200 delivers its first
 * FavouriteResponse to responseCallback, and every other path reports a failure. Network errors go
 * to BasketManager.handleServiceError with failureCallback and are then tracked under code 1234.
 * onFinish closes the loadingView timing.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;

public final class AddToWishlistCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<FavouriteResponse> {

	public final CapturedRequest loadingView;
	public final Context context;

	public final ResponseCallback responseCallback, failureCallback;

	public AddToWishlistCallback(ResponseCallback responseCallback, Context context, ResponseCallback failureCallback,
			CapturedRequest loadingView) {
		this.responseCallback = responseCallback;
		this.context = context;
		this.failureCallback = failureCallback;
		this.loadingView = loadingView;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		loadingView.markEnd();
		LorvoFenTimerUtils.INSTANCE.endTimer(loadingView);
	}

	@Override
	public void onSuccess(String serviceResponse) {
		// A raw string reply is never read here; it is always reported as failure code 1234.
		responseCallback.onFailure(1234, "Service Unavailable");
	}

	@Override
	public void onResponse(ServiceResponse<List<FavouriteResponse>> serviceResponse) {
		// The retry counters are reset whatever the status. A 200 reply calls back with success; any
		// other status is reported as failure with its status code.
		BasketManager.identityRetryCount = 0;
		BasketManager.loginIdentityRetryCount = 0;
		BasketManager.basketAndFavouriteRetryCount = 0;
		if (serviceResponse.getHttpStatusCode() == 200) {
			// Only the first element of the target list is passed on; an empty list makes get(0)
			// throw IndexOutOfBoundsException.
			responseCallback.onSuccess(serviceResponse.getTargetType().get(0));
		} else {
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), "Service Unavailable");
		}
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}
		// The session flag is read at failure time, so handleServiceError sees the login state
		// current at that moment.
		boolean active = LoginManager.hasActiveSession();
		BasketManager.handleServiceError(error, active, context, failureCallback,"AddToWishlist");
		// Tracking under the fixed code 1234 happens only after the shared handler has run.
		BasketManager.trackServiceError(1234, "AddToWishlist");
	}

	@Override
	public Class<FavouriteResponse> getResponseClass() {
		return FavouriteResponse.class;
	}
}
