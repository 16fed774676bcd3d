/*
 * Receives the sub-category response for one category id and turns it into a ResponseCallback
 * success or failure. It retries through ShopCategoryService when the response arrives only as a
 * raw string. Each result method restores the search-persist cookies, and the static
 * ShopCategoryService.retryCount is the state shared with the service between attempts.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;
import com.calberel.android.framework.component.network.ServiceListener;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ShopCategoryCallback implements ServiceListener<ShopCategoryModel> {
	public final Context context;
	public final ResponseCallback callback;
	/**
	 * Kept so that a raw string response can re-request the same category.
	 */
	public final String categoryId;

	public ShopCategoryCallback(Context context, ResponseCallback callback, String categoryId) {
		this.context = context;
		this.callback = callback;
		this.categoryId = categoryId;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {
		CookieUtils.restoreSearchPersistCookies(context);
	}

	@Override
	public void onResponse(ServiceResponse<List<ShopCategoryModel>> response) {
		ResponseCallback callback = this.callback;
		CookieUtils.restoreSearchPersistCookies(context);

		ShopCategoryService.retryCount = 0;
		Log.e("ShopCategoryServiceManager", "ShopCategoryModel response : " + response);
		try {
			// Success needs a first model with a non-empty category list. An empty parsed list, a
			// null category list or an empty category list all end in the 1234 failure, the first
			// two through the catch block.
			if (!response.getTargetType().get(0).getCategoryList().isEmpty()) {
				callback.onSuccess(response.getTargetType().get(0));
			} else {
				callback.onFailure(1234, "Service Unavailable");
			}
		} catch (Exception ex) {
			com.android.volley.toolbox.LogAndTrack.logError(ex, "ShopCategoryServiceManager");
			callback.onFailure(1234, "Service Unavailable");
		}
	}

	@Override
	public void onError(String str, Throwable th) {
		ResponseCallback callback = this.callback;
		CookieUtils.restoreSearchPersistCookies(context);
		ShopCategoryService.retryCount = 0;
		Log.e("ShopCategoryServiceManager", "Failure response : " + str);
		callback.onFailure(1234, "Service Unavailable");
	}

	@Override
	public Class<ShopCategoryModel> getResponseType() {
		return ShopCategoryModel.class;
	}

	@Override
	public void onSuccess(String str) {
		Context context = this.context;
		CookieUtils.restoreSearchPersistCookies(context);
		Log.e("ShopCategoryServiceManager", "String response : " + str);
		// The count is checked before it is raised: 0 and 1 each trigger a new request and move
		// the count to 1 and then 2, while a third raw response at 2 fails and resets it to 0. So
		// at most two re-requests follow the first one.
		if (ShopCategoryService.retryCount <= 1) {
			ShopCategoryService.fetchSubCategories(context, callback, categoryId);
			ShopCategoryService.retryCount += 1;
		} else {
			callback.onFailure(1234, "Service Unavailable");
			ShopCategoryService.retryCount = 0;
		}
	}
}
