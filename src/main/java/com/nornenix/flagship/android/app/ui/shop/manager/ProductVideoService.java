/*
 * Fetches video data for one product SKU with an uncached GET request and passes a single
 * ProductVideoModel to the VideoCallback. Every non-result path, including an empty parsed list, a
 * raw string response, a network error and an exception while building the request, ends in
 * callback.onFailure. Network errors and build exceptions are also reported under the video tag.
 * Unlike the other product services, it does not save or restore cookies.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import com.nornenix.flagship.android.app.ui.shop.model.ProductVideoModel;
import app.appstate.NetworkHelper;
import callback.VideoCallback;
import app.storelocator.network.RequestHelper;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceListener;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ProductVideoService extends RequestHelper {
	private static final String LOG_TAG = "ProductVideoService";

	public static void fetchProductVideo(Context applicationContext, String sku,
										 VideoCallback<ProductVideoModel> callback) {
		try {
			String baseUrl = "https://isitetv.com/isitetv_cms/paapi.php?cid=CLIENT_ID&sku=";
			// The SKU is concatenated as given, without URL encoding.
			String url = baseUrl + sku;
			Log.d(LOG_TAG, "getProductVideo: " + url);
			ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.GET;
			builder.cachePolicy = CachePolicy.NEVER;
			builder.type = ContentType.JSON;
			NetworkManager.sendRequest(applicationContext, builder.build(), new ServiceListener<ProductVideoModel>() {
				@Override
				public void onResponse(ServiceResponse<List<ProductVideoModel>> response) {
					// Only the first element of the parsed list is passed on; an empty list reaches
					// the caller as a failure.
					List<ProductVideoModel> videoModels = response.getTargetType();
					if (videoModels.isEmpty()) {
						callback.onFailure();
						return;
					}
					ProductVideoModel productVideoModel = videoModels.get(0);
					callback.onResult(productVideoModel);
				}

				@Override
				public void onError(String str, Throwable th) {
					// The raw error text is logged only in debug builds; the report below is sent
					// in every case.
					if (NetworkHelper.debug) {
						android.support.v4.media.DebugLog.log("SEARCH_RESPONSE", str, "SEARCH_SERVICE");
					}
					callback.onFailure();
					NetworkHelper.reportPdpError("LOG_TAG", "native_pdp_isitetv", "onFailure: ", str);
				}

				@Override
				public Class<ProductVideoModel> getResponseType() {
					return ProductVideoModel.class;
				}

				@Override
				public void onSuccess(String str) {
					callback.onFailure();
				}

				@Override
				public void onFinish() {

				}

				@Override
				public void onStart() {

				}
			});
		} catch (Exception ex) {
			callback.onFailure();
			NetworkHelper.reportPdpError("LOG_TAG", "native_pdp_isitetv", "Exception: ", ex.getMessage());
		}
	}
}
