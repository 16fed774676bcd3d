/*
 * Handles replies to a fetch of the favourites list. responseCallback may be null, and every call
 * on it is guarded, so the request can run without a listener. A parsed 200 reply passes on its
 * first GetFavouriteResponse. A network error is always logged as a crash report and then parsed
 * as a GetFailResponse, which decides between a 404 failure and the shared BasketManager error
 * handling. Unlike the basket callbacks, this one leaves the retry counters untouched.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.model.GetFailResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;

public final class GetFavouriteCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<GetFavouriteResponse> {

	public final CapturedRequest loadingView;
	public final Context context;

	public final ResponseCallback responseCallback;

	public GetFavouriteCallback(ResponseCallback responseCallback, Context context, CapturedRequest loadingView) {
		this.responseCallback = responseCallback;
		this.context = context;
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
		// A raw string reply is reported as failure code 1234 without being read.
		if (responseCallback != null)
			responseCallback.onFailure(1234, "Service Unavailable");
	}

	@Override
	public void onResponse(ServiceResponse<List<GetFavouriteResponse>> serviceResponse) {
		// A non-200 reply is reported as failure with its status code.
		if (serviceResponse.getHttpStatusCode() == 200) {
			if (responseCallback != null)
				responseCallback.onSuccess(serviceResponse.getTargetType().get(0));
		} else if (responseCallback != null) {
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), "Service Unavailable");
		}
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}
		int identityCount = BasketManager.identityRetryCount;
		// Every network failure is recorded as a crash report, wrapped in an
		// IncompatibleClassChangeError, before the body is examined.
		NetworkHelper.recordCrash(new IncompatibleClassChangeError(String.format("%s -%s - %s - %s", "q", "getFavoriteItems", "onFailure: ", s)));
		try {
			GetFailResponse failResponse = new Gson().fromJson(s, GetFailResponse.class);
			// Only a service status code of exactly "404" is answered through responseCallback, as
			// the integer 404. Any other code, null included, goes to handleServiceError.
			if (failResponse.getServiceStatus().getCode()!=null && failResponse.getServiceStatus().getCode().equals("404")) {
				if (responseCallback != null)
					responseCallback.onFailure(Integer.parseInt(failResponse.getServiceStatus().getCode()), "Service Unavailable");
			}
			else {
				boolean active = LoginManager.hasActiveSession();
				// There is no failure callback in this class, so null is passed in its place.
				BasketManager.handleServiceError(error, active, context, null, "GetFavourite");
			}
		} catch (Exception e) {
			// A body that cannot be parsed, or one without a service status, ends with code 1234.
			if (responseCallback != null)
				responseCallback.onFailure(1234, "Service Unavailable");
		}
	}

	@Override
	public Class<GetFavouriteResponse> getResponseClass() {
		return GetFavouriteResponse.class;
	}
}
