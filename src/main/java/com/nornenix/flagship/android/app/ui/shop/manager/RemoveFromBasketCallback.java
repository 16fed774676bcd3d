/*
 * Handles replies to a remove-from-basket request. A parsed 200 reply passes its first
 * BasketResponse to responseCallback, and any other status is reported with a "total,quantity"
 * string. Network errors go to BasketManager.handleServiceError with failureCallback and are then
 * tracked under code 1234. Each parsed reply resets the three shared BasketManager retry counters.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;

public final class RemoveFromBasketCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<BasketResponse> {

	public final CapturedRequest loadingView;
	public final ResponseCallback responseCallback, failureCallback;
	public final Context context;

	public RemoveFromBasketCallback(ResponseCallback responseCallback, Context context, ResponseCallback failureCallback,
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
		Log.d("TAG", "onSuccess: ".concat(serviceResponse));
		// Only a non-zero message code is reported; a zero code ends the call with no callback at
		// all. The code is parsed a second time for the report.
		if (BasketManager.parseMessageCode(serviceResponse) != 0) {
			int messageCode = BasketManager.parseMessageCode(serviceResponse);
			responseCallback.onFailure(messageCode, "Service Unavailable");
		}
	}

	@Override
	public void onResponse(ServiceResponse<List<BasketResponse>> serviceResponse) {
		BasketManager.identityRetryCount = 0;
		BasketManager.loginIdentityRetryCount = 0;
		BasketManager.basketAndFavouriteRetryCount = 0;
		if (serviceResponse.getHttpStatusCode() == 200) {
			responseCallback.onSuccess(serviceResponse.getTargetType().get(0));

		} else {
			// The failure detail reads the first target's basket details and its first order item,
			// so a non-200 reply must carry both. Example: 4 items in total with 2 of the first
			// item give "4,2".
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), serviceResponse.getTargetType().get(0)
					.getBasketDetails().getTotalItemCount() + ","
					+ serviceResponse.getTargetType().get(0).getBasketDetails().getOrderItems().get(0).getQuantity());
		}
		Log.d("ServiceManager", "onSuccessFail: " + serviceResponse.getHttpStatusCode());
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}
		boolean active = LoginManager.hasActiveSession();
		// handleServiceError runs before the error is tracked under code 1234.
		BasketManager.handleServiceError(error, active, context, failureCallback, "RemoveFromBasket");
		BasketManager.trackServiceError(1234, "RemoveFromBasket");
	}

	@Override
	public Class<BasketResponse> getResponseClass() {
		return BasketResponse.class;
	}
}
