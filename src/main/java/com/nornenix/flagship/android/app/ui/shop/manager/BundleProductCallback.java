/*
 * Adapts network listener events for a bundle product request into calls on a ResultCallback2 held
 * with the Context. Each result method restores the user-activity cookies before it calls the
 * callback. A parsed response forwards its first BundleProductRoot, a raw string response is
 * forwarded as is, and an error is reported under the bundle tag before a generic failure goes to
 * the caller.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity;
import com.nornenix.flagship.android.app.ui.shop.model.BundleProductRoot;
import app.appstate.NetworkHelper;
import callback.ResultCallback2;
import app.cookie.CookieUtils;
import com.calberel.android.framework.component.network.ServiceListener;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class BundleProductCallback implements ServiceListener<BundleProductRoot> {
	public final Context context;
	public final ResultCallback2 callback;

	public BundleProductCallback(Context context, ResultCallback2 bundleCallback) {
		this.context = context;
		// The bundle callback is stored as a plain ResultCallback2, so onSuccess receives either
		// the parsed root or the raw string.
		this.callback = bundleCallback;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {
		// Cookies are restored here as well as in each result method below, so they are put back
		// both when the request finishes and when a result arrives.
		CookieUtils.restoreUserActivityCookies(context);
	}

	@Override
	public void onResponse(ServiceResponse<List<BundleProductRoot>> response) {
		CookieUtils.restoreUserActivityCookies(context);
		// Only the first parsed element reaches the caller; the code reads index 0 without
		// checking the list size.
		BundleProductRoot productInfo = response.getTargetType().get(0);
		callback.onSuccess(productInfo);
	}

	@Override
	public void onError(String str, Throwable th) {
		CookieUtils.restoreUserActivityCookies(context);
		// The network error text goes only to the report; the caller always gets code 1234 and the
		// fixed message, never the original error string.
		NetworkHelper.reportPdpError("l",
				"native_pdp_bundle", "onFailure: ", str);
		callback.onFailure(1234,
				"Service Unavailable");
	}

	@Override
	public Class<BundleProductRoot> getResponseType() {
		return BundleProductRoot.class;
	}

	@Override
	public void onSuccess(String str) {
		CookieUtils.restoreUserActivityCookies(context);
		callback.onSuccess(str);
	}
}
