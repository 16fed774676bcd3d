/*
 * Builds and sends the cached GET request for the sub-categories of one category and hands the
 * result to ShopCategoryCallback. The static retryCount links repeated calls made from that
 * callback. Before sending, it saves the search cookies and clears the domain cookies, and after
 * an app upgrade it deletes the cached object files once so the request is not answered from them.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;
import app.storelocator.network.RequestHelper;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import java.io.File;

public final class ShopCategoryService extends RequestHelper {

	// number of repeated requests after a plain string response; reset on every other outcome
	public static int retryCount;

	public static void fetchSubCategories(Context context, ResponseCallback callback, String categoryId) {
		try {
			// The path is the configured prefix, the category id and the configured suffix joined
			// without separators, so any slashes must already be in the config values.
			String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Shop_BaseURL"),
					com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Sub_Category_Url")
					+ categoryId + com.adobe.marketing.mobile.util.AppConfig.value("Shop",
					"Sub_Category_End_Point"));

			// Domain cookies are cleared for this request; ShopCategoryCallback restores the
			// search-persist cookies when the response, error or finish arrives.
			NetworkHelper.saveSearchCookies(context);
			NetworkHelper.clearDomainCookies();
			if (NetworkHelper.debug) {
				Log.e("category url:", "" + url);
			}
			// A missing or non-numeric cache time throws here and ends in the 1234 failure from
			// the catch block.
			int cacheTime = Integer.valueOf(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_CacheTimeOutInMins"));
			ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.GET;
			builder.cachePolicy = CachePolicy.CACHE_MINS;
			builder.type = ContentType.JSON;
			builder.cacheTimeoutMinutes = cacheTime;
			builder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop",
					"Authorization"));

			ServiceRequest request = builder.build();
			boolean isUpgraded = AppPreferences.getBooleanValueOr(context,
					"APP_UPGRADE_FOR_SHOP_CATEGORY", Boolean.FALSE);
			// The flag is cleared only after every ".obj.cache" file in the cache directory has
			// been deleted, so the cleanup runs once per upgrade. Deleting happens before sending,
			// so this request cannot be served from those files.
			if (isUpgraded) {
				File[] cacheFiles = context.getCacheDir().listFiles();
				for (File file : cacheFiles) {
					if (file.getName().endsWith(".obj.cache")) {
						file.delete();
					}
				}
				AppPreferences.putBooleanValue(context, "APP_UPGRADE_FOR_SHOP_CATEGORY", false);
			}

			NetworkManager.sendRequest(context, request, new ShopCategoryCallback(context, callback, categoryId));
		} catch (Exception ex) {
			// The context is checked only here because an exception may come from a null context,
			// and restoring cookies would then fail too.
			if (context != null) {
				CookieUtils.restoreSearchPersistCookies(context);
			}
			retryCount = 0;
			callback.onFailure(1234, "Service Unavailable");

		}
	}
}
