/*
 * Builds and sends the product detail page requests: product lookup by item number or barcode,
 * review pages, review and comment feedback votes, and a payment request guarded by a countdown
 * timer. Each method reads its endpoint, timeout and header values from AppConfig, saves the
 * relevant cookies, sends the request through NetworkManager, and hands the result to the caller's
 * callback. The listeners and catch blocks restore the user-activity cookies on each outcome.
 * Setup failures inside the try block, such as a missing or non-numeric config value, are caught
 * and turned into a callback failure plus a logged error report.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.nornenix.flagship.android.app.ui.shop.activity.ReviewsActivity;
import com.nornenix.flagship.android.app.ui.shop.model.Like;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfo;
import com.nornenix.flagship.android.app.ui.shop.model.RatingResponseModel;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfoRequestModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.shop.ui.shop.R;
import app.appstate.NetworkHelper;
import callback.ErrorCallback;
import callback.ResultCallback2;
import app.cookie.CookieUtils;
import app.storelocator.network.RequestHelper;
import app.tracking.CapturedRequest;
import com.google.gson.Gson;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceListener;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductPdpService extends RequestHelper {
	/**
	 * Failure code sent by submitPaypalRequest when building or sending the request throws.
	 */
	public static final int defaultCode = 0;
	/**
	 * Appends each map entry as a URL-encoded name=value pair, in HashMap iteration order rather
	 * than insertion order. A null key or value throws NullPointerException from toString, which
	 * the caller's catch block turns into a failure.
	 */
	public static String appendQueryParams(String url, HashMap map) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder(url);
		for (Object objectObjectEntry : map.entrySet()) {
			Map.Entry objectObjectEntry1 = (Map.Entry) objectObjectEntry;
			String encodedName = URLEncoder.encode(objectObjectEntry1.getKey().toString(), "UTF-8");
			String encodedValue = URLEncoder.encode(objectObjectEntry1.getValue().toString(), "UTF-8");
			// The separator depends on the text built so far: "/path" with {a=1, b=2} gives
			// "/path?a=1&b=2", while "/path?x=1" gives "/path?x=1&a=1&b=2".
			if (!sb.toString().contains("?")) {
				androidx.appcompat.graphics.drawable.UiHelpers.appendAll(sb, "?", encodedName, "=", encodedValue);
			} else {
				androidx.appcompat.graphics.drawable.UiHelpers.appendAll(sb, "&", encodedName, "=", encodedValue);
			}
		}
		return sb.toString();
	}

	public static void submitPaypalRequest(Activity context, ResultCallback2 callback, String cartItems, String contentName) {

		// The timer starts before any URL work, so it is already running if the request takes too
		// long, and it must be cancelled on every early failure.
		PayPalTimeoutTimer payPalTimeoutTimer = new PayPalTimeoutTimer(contentName, context, callback);
		CountDownTimer countDownTimer = payPalTimeoutTimer.start();

		try {
			String restPart = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_path");
			String url = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"), restPart);

			HashMap<Object, Object> map = new HashMap<>();
			map.put("content-provider", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_provider"));
			map.put("content-name", contentName);
			map.put("site-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_site_id"));
			// Comma decimal separators become dots, so "12,99" is sent as "12.99"; null or empty
			// values are passed through unchanged.
			map.put("price", !TextUtils.isEmpty(cartItems) && cartItems.contains(",") ? cartItems.replace(",", ".") : cartItems);

			url = appendQueryParams(url, map);

			// Search cookies are saved and the domain cookies are cleared before sending; the
			// catch block below restores the user-activity cookies if anything fails.
			NetworkHelper.saveSearchCookies(context);
			NetworkHelper.clearDomainCookies();
			ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.GET;
			builder.cachePolicy = CachePolicy.NEVER;
			builder.type = ContentType.JSON;
			// The bypass header is added only when the config value is exactly "true", compared
			// without regard to case.
			String isHoldingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
			if (isHoldingBypass != null && isHoldingBypass.equalsIgnoreCase("true")) {
				builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
			}
			builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
			// The running timer is handed to the response listener together with the callback, so
			// the listener receives both the result and the timer.
			NetworkManager.sendRequest(context, builder.build(), new PayPalResponseListener(contentName, context, countDownTimer, callback));
		} catch (Exception ex) {
			// The error is reported under the basket or the product page tag, depending on which
			// configured content name matches; any other content name is not reported.
			if(contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_basket"))) {
				NetworkHelper.reportSignatureError(context, "PAYPAL_BASKET_GET_API_ERROR", "Exception: ", ex.getMessage());
			} else if(contentName.equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "paypal_content_name_pdp"))) {
				NetworkHelper.reportSignatureError(context, "PAYPAL_PDP_GET_API_ERROR", "Exception: ", ex.getMessage());
			}
			// Cancelling stops the timeout timer from firing after the caller has already received
			// this failure.
			if(countDownTimer!=null){
			countDownTimer.cancel();}
			CookieUtils.restoreUserActivityCookies(context);
			callback.onFailure(defaultCode, ex.getMessage());
		}
	}

	/**
	 * Looks up one product either by barcode (isEan, using ean) or by item number (oldItemNo),
	 * posting a JSON body that carries the catalog entry id, optional rcs and session id,
	 * placements, code type and a filter. The recommended flags select the filter and error-report
	 * tag, and decide whether a user-token header is added.
	 */
	public static void getProductInfo(final Context context, final ResultCallback2 callback,
									  final String oldItemNo, final String catEntryId, final String rcs,
									  String sessionId, final boolean recommended, boolean isEan,
									  String ean, String codetype, final String moc, final String searchPgCatId,
									  final boolean fromMoreOfferPdp, final boolean fromYouMayAlsoLikePdp) {
		try {
			String baseUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
			String urlFormat = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpInfo");
			String url;
			// The configured pdpInfo format gets one argument: the barcode when isEan is true,
			// otherwise oldItemNo.
			if(isEan){
				urlFormat = String.format(urlFormat, ean);
				url = baseUrl + urlFormat;
			}else {
				urlFormat = String.format(urlFormat, oldItemNo);
				url = baseUrl + urlFormat;
			}
			ProductInfoRequestModel body = new ProductInfoRequestModel();
			body.setCatentryId(catEntryId);
			if(!TextUtils.isEmpty(rcs)) {
				body.setRcs(rcs);
			}
			if(!TextUtils.isEmpty(sessionId)) {
				body.setSessionId(sessionId);
			}

			body.setPlacements(ProductInfoRequestModel.mapMock());
			// Code type is 2 for an interleaved two-of-five barcode, 1 for any other barcode, and
			// 0 for an item number lookup; the codetype string is ignored when isEan is false.
			if ("INTERLEAVED_TWO_OF_FIVE".equalsIgnoreCase(codetype) && isEan) {
				body.setCodeType(2);
			} else if (isEan) {
				body.setCodeType(1);
			} else {
				body.setCodeType(0);
			}
				// Recommended calls get a filter built from the source page flags, moc, search
				// category and item number; all other calls use the default filter.
				if(recommended){
					body.setFilter(ProductInfoRequestModel.mapRecommendedFilterValue(context,fromYouMayAlsoLikePdp,fromMoreOfferPdp,moc,searchPgCatId,oldItemNo));
				}else{
					body.setFilter(ProductInfoRequestModel.mapFilterValue());
				}
			// Network cookies are saved before sending; each listener callback and the catch block
			// restore the user-activity cookies.
			NetworkHelper.saveNetworkCookies(context);

			String holdingByPassValue = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");

			ServiceRequest.RequestBuilder builder;
			builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.POST;
			builder.cachePolicy = CachePolicy.NEVER;
			// A missing or non-numeric timeout value throws here, before anything is sent, and
			// ends in the catch block's 1234 failure.
			builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
			builder.body = new Gson().toJson(body);
			builder.type = ContentType.JSON;
			builder.addHeader("HoldingBypass", holdingByPassValue);
			// The header value comes from getLocalIpAddress and can be null when no non-loopback
			// IPv4 address is found.
			builder.addHeader("X-Forwarded-For", getLocalIpAddress());
			builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
			//appending the site id header
			String siteId= context.getResources().getString(R.string.site_id);
			builder.addHeader("siteId",siteId);

			//When recommended call is true and fromYouMayAlsoLikePdp call is true-> x-search-usertoken header to be added in yml call
			if(recommended && fromYouMayAlsoLikePdp && !context.getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
				builder.addHeader("x-search-usertoken", BasketManager.visitorId);
			}
			ServiceRequest request = builder.build();

			// Timing starts just before sending; onFinish marks the end and passes the captured
			// request to the timer utility.
			final CapturedRequest capturedRequest = new CapturedRequest();
			capturedRequest.setUrl(url);
			capturedRequest.markStart();

			NetworkManager.sendRequest(context, request, new ServiceListener<ProductInfo>() {
				@Override
				public void onResponse(ServiceResponse<List<ProductInfo>> response) {
					CookieUtils.restoreUserActivityCookies(context);
					// Only the first parsed ProductInfo is passed on; index 0 is read without a
					// size check.
					ProductInfo productInfo = response.getTargetType().get(0);
					callback.onSuccess(productInfo);
				}
				@Override
				public void onError(String str, Throwable th) {
					CookieUtils.restoreUserActivityCookies(context);
					// Item number lookups always fail with 1234, while barcode lookups map the
					// throwable's message to a status code.
					if(!isEan) {
						callback.onFailure(1234, "Service Unavailable");
					}else{
						//failure for the EAN lookup - Service Unavailable (503), Bad Gateway (502), all other errors to 404
						if("Service Unavailable".equalsIgnoreCase(th.getMessage())) {
							callback.onFailure(503, "Service Unavailable");
						} else if("Bad Gateway".equalsIgnoreCase(th.getMessage())){
							callback.onFailure(502, "Service Unavailable");
						}else {
							callback.onFailure(404, "Product not found");
						}
					}
					// The error is reported after the caller has been notified, under a tag that
					// depends on whether this was a recommendation call.
					if(!recommended) {
						NetworkHelper.reportPdpError("l", "native_pdp", "onFailure: ", str);
					}else {
						NetworkHelper.reportPdpError("l", "native_pdp_recommendation", "onFailure: ", str);
					}
				}
				@Override
				public Class<ProductInfo> getResponseType() {
					return ProductInfo.class;
				}
				@Override
				public void onFinish() {
					CookieUtils.restoreUserActivityCookies(context);
					capturedRequest.markEnd();
					LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
				}

				@Override
				public void onStart() {

				}

				@Override
				public void onSuccess(String str) {
					CookieUtils.restoreUserActivityCookies(context);
					callback.onSuccess(str);
				}
			});
		} catch (Exception ex) {
			// A failure before sending is always reported as 1234, whether or not the lookup was
			// by barcode.
			CookieUtils.restoreUserActivityCookies(context);
			callback.onFailure(1234, "Service Unavailable");
			if(!recommended) {
				NetworkHelper.reportPdpError("l", "native_pdp", "Exception: ", ex.getMessage());
			}else {
				NetworkHelper.reportPdpError("l", "native_pdp_recommendation", "Exception: ", ex.getMessage());
			}
		}
	}



	/**
	 * Returns the first non-loopback IPv4 address found while walking the interfaces in
	 * enumeration order. It returns null when there is none or when listing the interfaces throws
	 * SocketException.
	 */
	public static String getLocalIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements(); ) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Fetches one page of reviews for a catalog entry, eight at a time, with optional extra query
	 * text in moc, and hands the response to RatingResponseListener together with the error
	 * callback.
	 */
	public static void getProductReviews(Context context, String catentryId, int startIndex,
										 ErrorCallback errorCallback, String moc) {
		try {
			String baseUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
			String urlFormat = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpReviewProducts");
			urlFormat = String.format(urlFormat, catentryId);
			String url = baseUrl + urlFormat;
			// Parameters are appended with "&", never "?". Offset is sent only for a positive
			// index, so startIndex 16 adds "&Offset=16&Limit=8" and startIndex 0 adds only
			// "&Limit=8".
			if(startIndex>0) {
				url += "&Offset="+startIndex;
			}
			url+="&Limit=8";
			// A non-empty moc gets a leading "&" unless it already starts with one, so "sort=asc"
			// and "&sort=asc" both append "&sort=asc". A null moc throws here and ends in the
			// catch block.
			if (!moc.equals("")) {
				if(moc.charAt(0)!='&'){
					url = url + "&" + moc;
				}else{
					url = url + moc;
				}
			}
			String holdingByPassValue = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
			NetworkHelper.saveNetworkCookies(context);
			ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.GET;
			builder.cachePolicy = CachePolicy.NEVER;
			builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
			builder.type = ContentType.JSON;
			builder.addHeader("HoldingBypass", holdingByPassValue);
			builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
			NetworkManager.sendRequest(context, builder.build(), new RatingResponseListener(context, errorCallback));
		} catch (Exception ex) {
			CookieUtils.restoreUserActivityCookies(context);
			errorCallback.onFailure();
			NetworkHelper.reportPdpError("l", "native_pdp_get_reviews", "Exception: ", ex.getMessage());
		}
	}

	/* this method is used to log the review helpfulness/inappropriate and comment helpfulness/inappropriate feedback */
	public static void logLikeFeedback(Context context, String message, Like like, boolean isFailure) {
		// Reports a vote failure under one of six tags: review or comment, then helpfulness or
		// inappropriate. For helpfulness, the tag also depends on whether the vote matches the
		// negative string resource, ignoring case. isFailure picks the "onFailure: " prefix, while
		// false picks "Exception: ".
		if (isFailure) {
			// Any content type other than "review" is reported under the comment tags.
			if(like.ContentType.equals("review")){
				if(like.FeedbackType.equals("helpfulness")){
					if(like.Vote.equalsIgnoreCase(context.getResources().getString(R.string.negative))){
						NetworkHelper.reportPdpError("l", "native_pdp_review_helpfulness_Negative_feedback", "onFailure: ", message);
					} else {
						NetworkHelper.reportPdpError("l", "native_pdp_review_helpfulness_Positive_feedback", "onFailure: ", message);
					}
				}else{
					NetworkHelper.reportPdpError("l", "native_pdp_review_inappropriate", "onFailure: ", message);
				}

			} else {
				if(like.FeedbackType.equals("helpfulness")){
					if(like.Vote.equalsIgnoreCase(context.getResources().getString(R.string.negative))){
						NetworkHelper.reportPdpError("l", "native_pdp_comment_helpfulness_Negative_feedback", "onFailure: ", message);
					} else {
						NetworkHelper.reportPdpError("l", "native_pdp_comment_helpfulness_Positive_feedback", "onFailure: ", message);
					}
				}else{
					NetworkHelper.reportPdpError("l", "native_pdp_comment_inappropriate", "onFailure: ", message);
				}

			}
		} else {
			if(like.ContentType.equals("review")){
				if(like.FeedbackType.equals("helpfulness")){
					if(like.Vote.equalsIgnoreCase(context.getResources().getString(R.string.negative))){
						NetworkHelper.reportPdpError("l", "native_pdp_review_helpfulness_Negative_feedback", "Exception: ", message);
					} else {
						NetworkHelper.reportPdpError("l", "native_pdp_review_helpfulness_Positive_feedback", "Exception: ", message);
					}
				}else{
					NetworkHelper.reportPdpError("l", "native_pdp_review_inappropriate", "Exception: ", message);
				}

			} else {
				if(like.FeedbackType.equals("helpfulness")){
					if(like.Vote.equalsIgnoreCase(context.getResources().getString(R.string.negative))){
						NetworkHelper.reportPdpError("l", "native_pdp_comment_helpfulness_Negative_feedback", "Exception: ", message);
					} else {
						NetworkHelper.reportPdpError("l", "native_pdp_comment_helpfulness_Positive_feedback", "Exception: ", message);
					}
				}else{
					NetworkHelper.reportPdpError("l", "native_pdp_comment_inappropriate", "Exception: ", message);
				}

			}
		}
	}

	/**
	 * Posts one helpfulness or inappropriate vote, serialised by Like.toJson, and hands the
	 * response to ReviewLikeResponseListener along with the callback and the vote.
	 */
	public static void submitReviewFeedback(Context context, final ErrorCallback<RatingResponseModel> voteResponseCallback,
											Like like) {
		//submitting the like feedback
		try {
			String baseUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
			String urlFormat = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpSubmitFeedback");
			// Formatting with no arguments turns "%%" into "%", and any specifier that needs an
			// argument throws, which the catch block handles.
			urlFormat = String.format(urlFormat);
			String url = baseUrl + urlFormat;
			String holdingByPassValue = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
			NetworkHelper.saveNetworkCookies(context);
			ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
			builder.verb = HttpVerb.POST;
			builder.cachePolicy = CachePolicy.NEVER;
			builder.timeout = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "pdpMxServiceTimeout"));
			builder.body = like.toJson();
			builder.type = ContentType.JSON;
			builder.addHeader("HoldingBypass", holdingByPassValue);
			builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
			NetworkManager.sendRequest(context, builder.build(), new ReviewLikeResponseListener(context, voteResponseCallback, like));
		} catch (Exception ex) {
			CookieUtils.restoreUserActivityCookies(context);
			// The caller is notified before the error is logged; false selects the "Exception: "
			// prefix in logLikeFeedback.
			voteResponseCallback.onFailure();
			logLikeFeedback(context, ex.getMessage(), like, false);
		}
	}
}
