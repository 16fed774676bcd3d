/*
 * Handles replies to a fetch of the native favourites list, which can arrive either as a raw JSON
 * string or as an already parsed reply. The string is cleaned with org.json before Gson maps it to
 * NativeFavouriteListResponse. Cleaning drops items that lack itemDetails and nulls out
 * array-valued ProductReviewFlag attributes. Each outcome reaches responseCallback, which is not
 * null-checked here, except the failures that BasketManager.handleServiceError takes over.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.model.GetFailResponse;
import com.nornenix.flagship.android.app.ui.shop.model.NativeFavouriteListResponse;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetNativeFavouriteCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<NativeFavouriteListResponse> {

	public final CapturedRequest loadingView;
	public final Context context;

	public final ResponseCallback responseCallback;

	public GetNativeFavouriteCallback(ResponseCallback responseCallback, Context context, CapturedRequest loadingView) {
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
		JSONObject response;
		try {
			response = new JSONObject(serviceResponse);
			// The string is cleared at once and comes back only if the cleaned tree is serialised
			// below. A reply with no "items" key therefore ends as failure code 1234.
			serviceResponse = null;
			if (response.has("items")) {
				JSONArray items = response.getJSONArray("items");
				// The counter lives outside the loop because the completeness check after it reads
				// its final value.
				int i;
				for (i = 0; i < items.length(); i++) {
					JSONObject itemDetails = items.getJSONObject(i);

					if (itemDetails.has("itemDetails")) {
						JSONObject data = itemDetails.getJSONObject("itemDetails");
						if (data.has("attributes")) {
							JSONObject attributes = data.getJSONObject("attributes");
							if (attributes.has("ProductReviewFlag")) {
								// An array-valued ProductReviewFlag is replaced by null before parsing
								if (attributes.get("ProductReviewFlag") instanceof JSONArray)
									attributes.put("ProductReviewFlag", JSONObject.NULL);
							}
						}
					} else {
						// An item without itemDetails is taken out, since the callers read each
						// item's details, and the walk goes on with the next item.
						items.remove(i);
						// Stepping back one index makes the loop re-examine the element that slid
						// into the removed slot. Example: with [no details, B], the first is
						// removed, i goes to -1 and then 0, and B is checked.
						i--;
					}
				}
				// Only a fully walked item list is passed on
				if (i >= items.length())
					serviceResponse = response.toString();
			}
		} catch (JSONException e) {
			com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
			// Malformed JSON leaves no string to map, which ends as failure code 1234.
			serviceResponse = null;
		}
		try {
			// TextUtils.isEmpty treats null and the empty string alike, so both skip Gson and
			// report failure.
			NativeFavouriteListResponse collectionRsp = TextUtils.isEmpty(serviceResponse) ? null : new Gson().fromJson(serviceResponse, NativeFavouriteListResponse.class);
			if (collectionRsp != null)
				responseCallback.onSuccess(collectionRsp);
			else
				responseCallback.onFailure(1234, "Service Unavailable");
		} catch (Exception e) {
			com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
			responseCallback.onFailure(1234, "Service Unavailable");
		}
	}

	@Override
	public void onResponse(ServiceResponse<List<NativeFavouriteListResponse>> serviceResponse) {
		// A non-200 reply is reported as failure with its status code.
		if (serviceResponse.getHttpStatusCode() == 200) {
			// Only the first parsed element is delivered; an empty target list makes get(0) throw.
			NativeFavouriteListResponse collectionRsp = serviceResponse.getTargetType().get(0);
			responseCallback.onSuccess(collectionRsp);
		} else {
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), "Service Unavailable");
		}
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}
		int identityCount = BasketManager.identityRetryCount;
		// Every network failure is first recorded as a crash report wrapped in a
		// NoSuchElementException.
		NetworkHelper.recordCrash(new NoSuchElementException(String.format("%s -%s - %s - %s", "q", "getFavoriteNativeList", "onFailure: ", s)));
		try {
			GetFailResponse failResponse = new Gson().fromJson(s, GetFailResponse.class);
			// Service codes "404" and "500" are returned to the caller as integers. Every other
			// code, null included, goes to the shared handler with no failure callback.
			if (failResponse.getServiceStatus().getCode()!=null && (failResponse.getServiceStatus().getCode().equals("404") || failResponse.getServiceStatus().getCode().equals("500"))) {
				responseCallback.onFailure(Integer.parseInt(failResponse.getServiceStatus().getCode()), "Service Unavailable");
			}
			else {
				boolean active = LoginManager.hasActiveSession();
				BasketManager.handleServiceError(error, active, context, null,"GetNativeFavourite");
			}
		} catch (Exception noInternet) {
			// A body that cannot be parsed, or one without a service status, ends with code 1234.
			responseCallback.onFailure(1234, "Service Unavailable");
		}
	}

	@Override
	public Class<NativeFavouriteListResponse> getResponseClass() {
		return NativeFavouriteListResponse.class;
	}
}
