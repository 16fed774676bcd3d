/*
 * Sends the native basket's network calls (offer codes, item deletion, quantity updates, variant
 * changes, basket loading, sync and recommendations) through NetworkManager, with URLs and headers
 * built from AppConfig values. The entry points first record their arguments and a pendingAction
 * name in static fields. When a call needs a fresh guest identity, retryWithGuestIdentity obtains
 * one and resumePendingAction replays the call from those fields. The identity is needed after an
 * expired basket cookie, a 401 error body or an empty response. Results go back through
 * ResponseCallback listeners, often the shared static callback, which handlers set to null once
 * they have reported. Because the state is static, starting a new call overwrites the fields that
 * a pending call's handlers and any replay will read.
 */
package app.checkout2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.BasketUpdateRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketSyncMxRequest;
import com.nornenix.flagship.android.application.nativebasket.model.BasketSyncMxResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketVarientItemUpdateRequest;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OfferCodeErrorResponse;
import com.nornenix.flagship.android.application.nativebasket.model.UniqodoApiResponse;
import com.nornenix.flagship.android.application.nativebasket.model.UniqodoErrorResponse;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketItemDetailsRequest;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendResponse;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest.RequestBuilder;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import basketcallback.RecommendCallback;
import app.login.identity.LoginManager;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

public final class BasketManager extends service.BaseApiService {
    /**
     * Listener for the basket call now in flight. Each entry point overwrites it and final
     * handlers set it to null. The applyOfferRequest handlers report through this field, not
     * through a parameter, so a newer call replaces the listener an older request will answer.
     */
    public static ResponseCallback<BasketItemsResponse> callback;
    /**
     * Item the pending offer or delete call targets. applyOfferRequest puts it into the offer URL,
     * and a "DeleteItem" replay deletes it again.
     */
    public static String itemId;
    /**
     * Code as the user typed it. It is kept so the lookup callbacks can fall back to it and the
     * "OfferCode" replay can resend it.
     */
    public static String offerCode;
    /**
     * Listener for recommendations, set to null after a 200 or raw-string result.
     */
    public static RecommendCallback<BasketRecommendResponse> recommendCallback;
    public static boolean removeOffer;
    /**
     * Context kept for handlers and replays that run after the caller's method has returned, such
     * as the offer lookup callback and guestIdentityCallback.
     */
    public static Context appContext;
    /**
     * Last update request, kept so an "UpdateItems" replay can send the same body.
     */
    public static BasketUpdateRequest basketUpdateRequest;
    private static boolean deleteItems;
    public static BasketVarientItemUpdateRequest variantUpdateRequest;
    /**
     * Points flag stored by checkoutBasket. Checkout and delete replays read it, and the checkout
     * failure message depends on it.
     */
    public static boolean pointsEnabled;
    /**
     * Points flag for the offer flow. It adds "&currencyCode=PTS" to the offer URL.
     */
    public static boolean usePoints;
    /**
     * Whether the last checkoutBasket call used the checkout URL. A 401 picks the replay action
     * from it.
     */
    public static boolean checkoutMode;
    /**
     * Listener for the sync call. It is separate from callback so a sync started inside checkout
     * does not replace the basket listener.
     */
    public static ResponseCallback<BasketSyncMxResponse> syncCallback;
    /**
     * Name of the call to replay after a guest identity is obtained. resumePendingAction matches
     * it without regard to case.
     */
    public static String pendingAction;

    /**
     * Parses an error body as OfferCodeErrorResponse and decides between a new guest identity and
     * a reported error. z only reaches retryWithGuestIdentity as its retry flag. The update and
     * offer handlers pass their points flag here.
     */
    public static void handleOfferCodeError(ResponseCallback basketResultCallback, String str, final boolean z) {
        OfferCodeErrorResponse offerCodeErrorResponse = (OfferCodeErrorResponse) androidx.appcompat.app.JsonHelper.fromJson(str, OfferCodeErrorResponse.class);
        if (offerCodeErrorResponse != null) {
            // On 401 the listener is left in place, so the replayed call (or the identity failure
            // handler) can still report to it.
            if (offerCodeErrorResponse.getStatus() == 401) {
                retryWithGuestIdentity(null, LoginManager.hasActiveSession(), appContext, guestIdentityCallback, z);
            } else {
                if (basketResultCallback != null) {
                    basketResultCallback.onError(offerCodeErrorResponse.getStatus(), offerCodeErrorResponse.getDetail());
                }
                // The static field is cleared even when basketResultCallback came in as a
                // parameter, ending the pending call either way.
                callback = null;
            }
        } else {
            // A body that parses to null is reported as 1234 "Service Unavailable".
            if (basketResultCallback != null) {
                basketResultCallback.onError(1234, "Service Unavailable");
            }
            callback = null;
        }
    }

    /**
     * Starts the offer flow. Removing a code goes straight to applyOfferRequest. Applying one
     * first resolves the typed code through fetchUniqodoOffer, whose result leads to
     * applyOfferRequest later.
     */
    public static void applyOfferCode(Context context, ResponseCallback<BasketItemsResponse> callback1, boolean remove, String item_id, String offer_code, Timer basketTimer, boolean points) {
        try {
            callback = callback1;
            appContext = context;
            itemId = item_id;
            offerCode = offer_code;
            // Recorded before any request so a 401 anywhere in the flow replays applyOfferCode
            // with the same item and code.
            pendingAction = "OfferCode";
            removeOffer = remove;
            usePoints = points;
            if (remove) {
                applyOfferRequest(offer_code);
            } else {
                fetchUniqodoOffer(context, offer_code);
            }
            // The timer is ended only when nothing above threw. The catch path leaves it running.
            LorvoFenTimerUtils.endTimer(basketTimer);
        } catch (Exception e) {
            // Reached only when an exception is thrown here before sending. For code "Abc" the
            // message reads: The offer code "Abc" is invalid, please check and try again.
            if (callback1 != null) {
                callback1.onError(400, String.format("The offer code \"%s\" is invalid, please check and try again. Offer codes will be case sensitive", offerCode));
            }
            callback = null;
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
    }

    /**
     * Posts, or on removal deletes, one offer code on the basket. It reads itemId, usePoints,
     * removeOffer and appContext from the static fields, so applyOfferCode must have set them
     * first.
     */
    public static void applyOfferRequest(String code) {
        try {
            String mediaCode = null;
            String str = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "orderId");
            mediaCode = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "mediacode");
            String sss = "";
            try {
                // Encoded for a path segment, so "SAVE 10%" becomes "SAVE%2010%25". A null code
                // throws NullPointerException, which the outer catch turns into the 400
                // invalid-code error.
                sss = URLEncoder.encode(code, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException ue) {
                com.android.volley.toolbox.LogAndTrack.logError(ue, BasketManager.class.getSimpleName());
            }
            // The URL is plain concatenation with no separators added, so each config value must
            // carry its own slashes. With item "42" the tail is 42, mediacode, the encoded code,
            // then "?isNativeBasket=true".
            String offersUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + str + itemId + mediaCode + sss + "?isNativeBasket=true";
            // The points flag is appended as a second query parameter, after the fixed
            // "?isNativeBasket=true".
            if (usePoints) {
                offersUrl = offersUrl + "&currencyCode=PTS";
            }
            if (NetworkHelper.debug) {
                Log.e(BasketManager.class.getSimpleName(), "URL:: " + offersUrl);
            }
            // Offer cookies are set for this URL before sending, and every outcome below removes
            // "_bdccookie_source" again.
            CookieUtils.setOfferCookies(appContext, offersUrl);
            RequestBuilder builder = new RequestBuilder(offersUrl);
            HttpVerb httpMethod;
            // The same URL serves both actions, and only the verb tells the server whether to add
            // or remove the code.
            if (removeOffer) {
                httpMethod = HttpVerb.DELETE;
            } else {
                httpMethod = HttpVerb.POST;
            }
            builder.verb = httpMethod;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
            builder.addHeader("siteId", appContext.getResources().getString(R.string.site_id));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("context", "BASKET");
            builder.addHeader("isNativeBasket", String.valueOf(true));
            // The empty body means the code travels only in the path.
            builder.body = "";
            final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            if ("true".equalsIgnoreCase(holdingBypass)) {
                builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }
            NetworkManager.sendRequest(appContext, builder.build(),
                    new ServiceCallback<BasketItemsResponse>()
            {
                @Override
                public final Class<BasketItemsResponse> getResponseClass() {
                    return BasketItemsResponse.class;
                }

                // A raw-string success is treated as a failure. It is reported under the
                // apply/remove error key, and the listener gets 1234.
                @Override
                public void onSuccess(final String dataBeans) {
                    NetworkHelper.reportNoSuchMethodError("a", "NATIVE_BASKET_APPLY_REMOVE_OFFER_ERROR", dataBeans);
                    CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                    if (callback != null) {
                        callback.onError(1234, "Something unexpected happened");
                    }
                    callback = null;
                }

                // Any status other than 200 is passed to the listener with the message "fail".
                @Override
                public void onResponse(final ServiceResponse<List<BasketItemsResponse>> basketItemsResponseServiceResponse) {

                    CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                    if (basketItemsResponseServiceResponse.getHttpStatusCode() == 200) {
                        List<BasketItemsResponse> res = basketItemsResponseServiceResponse.getTargetType();

                        // The network layer returns the parsed body as a list. Only its first
                        // element is handed on.
                        callback.onResult(res.get(0));
                    } else {
                        callback.onError(basketItemsResponseServiceResponse.getHttpStatusCode(), "fail");
                    }
                    // Cleared after either branch so a late handler cannot report twice.
                    callback = null;
                }

                // The error body goes to handleOfferCodeError. A 401 there fetches a guest
                // identity and replays the offer call. Any exception while handling falls back to
                // 1234.
                @Override
                public void onFailure(final String errorResponse, Throwable error) {
                    try {
                        NetworkHelper.reportNoSuchMethodError("a", "NATIVE_BASKET_APPLY_REMOVE_OFFER_ERROR", errorResponse);
                        CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                        // usePoints is handed on as the retry flag, which matters only on the 401
                        // path.
                        handleOfferCodeError(callback, errorResponse, usePoints);
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onError(1234, "Something unexpected happened");
                        }
                    }


                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }


            });

        } catch (Exception e) {
            // Only when a listener is set is the error reported, the field cleared and the
            // exception logged. With no listener the exception is dropped.
            if (callback != null) {
                callback.onError(400, String.format("The offer code \"%s\" is invalid, please check and try again. Offer codes will be case sensitive", offerCode));
                callback = null;
                com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
            }
        }
    }

    /**
     * Resolves the typed code before it is applied, setting "_uqd_code" first. The configured
     * "uniqodoApi" value is a format pattern whose %s receives the URL-encoded code.
     */
    public static void fetchUniqodoOffer(Context context, String code) {
        try {
            // The typed code goes into the "_uqd_code" cookie before the lookup, even if building
            // the request then fails.
            CookieUtils.setUqdCookie(context, "_uqd_code", code, false, false);
            appContext = context;
            String mediaCode = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "uniqodoApi");
            String timeoutConfig = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "UniqodoOfferTimeout");
            // Seconds, defaulting to 60 when unset, converted to milliseconds. A non-numeric
            // value throws into the catch below, which only prints the stack trace. No request is
            // sent and no callback is told.
            int timeout = (int) TimeUnit.SECONDS.toMillis(timeoutConfig != null ? Integer.parseInt(timeoutConfig) : 60);

            // For a pattern ending in "codes/%s" and a typed "A B", the URL ends in "codes/A%20B".
            // The replace turns URLEncoder's "+" into a path-style "%20".
            String url = String.format(mediaCode, URLEncoder.encode(code, "UTF-8").replace("+", "%20"));

            RequestBuilder builder = new RequestBuilder(url);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.body = "";
            builder.timeout = timeout;

            // The lookup result is handled in UniqodoDefaultCallback.
            NetworkManager.sendRequest(context, builder.build(), new UniqodoDefaultCallback());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns a code-lookup result into the code to apply, then calls applyOfferRequest. It reads
     * offerCode and appContext, so applyOfferCode must have stored them.
     */
    public static final ResponseCallback<UniqodoApiResponse> uniqodoCallback = new ResponseCallback<UniqodoApiResponse>() {
        @Override
        public void onResult(final UniqodoApiResponse response) {
            String actuallyCode = null;
            if (response != null && response.getErrors() != null && (! response.getErrors().isEmpty()) ) {
                String messageResponse = "";
                int errorCode = 0;
                // After the loop, errorCode is the last entry's code and messageResponse is the
                // last message kept. A 204 entry with a non-empty reference supplies the resolved
                // code instead of a message.
                for (UniqodoErrorResponse errorResponse : response.getErrors()) {
                    errorCode = errorResponse.getCode();
                    if (errorResponse.getCode() != 204) {
                        messageResponse = errorResponse.getMessage();
                    } else {
                        if (errorResponse.getReference() != null && ! errorResponse.getReference().isEmpty()) {
                            actuallyCode = errorResponse.getReference();
                        } else {
                            messageResponse = errorResponse.getMessage();
                        }
                    }
                }
                // The lookup stops here only when a message exists and no code was resolved. For
                // [400 "Expired", 204 ref "X"], the code X is resolved, so the flow continues and
                // applies X.
                if (! messageResponse.isEmpty() && actuallyCode == null) {
                    callback.onError(errorCode, messageResponse);
                    return;
                }
            } else if (response != null && response.getData() != null) {
                actuallyCode = response.getData().getCode();
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_ACTUALLY_OFFER_CODE", offerCode);
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_OFFER_CODE", actuallyCode);
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_OFFER_CODE_PN", response.getData().getValKey());
                CookieUtils.setUqdCookie(appContext, "_uqd_trigger", actuallyCode, true, false);
                CookieUtils.setUqdCookie(appContext, "_uqd_validated", offerCode, true, false);
                CookieUtils.setUqdCookie(appContext, "pn", response.getData().getValKey(), false, true);
            }
            // The resolved code wins when it is non-empty. Otherwise the typed code is sent as it
            // is, so the server decides on it.
            if (! TextUtils.isEmpty(actuallyCode)) {
                applyOfferRequest(actuallyCode);
            } else {
                applyOfferRequest(offerCode);
            }
        }

        // A failed lookup does not end the flow. The typed code is applied unchanged.
        @Override
        public void onError(final int statusCode, String s1) {
            applyOfferRequest(offerCode);
        }
    };

    /**
     * Removes item_id with a DELETE. basketDeleteItemURL is a format pattern whose %s receives
     * item_id, and "&currencyCode=PTS" is added to the pattern before formatting. The two builder
     * branches differ only in the HoldingBypass header. The timer is ended after the attempt, even
     * when it threw.
     */
    public static void deleteBasketItem(Context context, String item_id, ResponseCallback basketResultCallback, boolean points, Timer basketTimer) {
        // Stored first so a guest-identity replay through resumePendingAction can repeat the
        // delete for the same item.
        try {
            appContext = context;
            itemId = item_id;
            pendingAction = "DeleteItem";
            callback = basketResultCallback;
            String basketDeleteItemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketDeleteItemURL");
            final String str;
            if (points) {
                str = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketDeleteItemURL + "&currencyCode=PTS", item_id);
            } else {
                str = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketDeleteItemURL, item_id);
            }
            // The full delete URL is logged even when debug output is off.
            Log.e("DeleteBasketItem URL ==", str);
            final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            // Offer cookies are set for the delete URL before the request, as for the other basket
            // calls.
            CookieUtils.setOfferCookies(context, str);
            RequestBuilder requestBuilder;
            if (holdingBypass != null && holdingBypass.equalsIgnoreCase("true")) {
                requestBuilder = new RequestBuilder(str);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("context", "BASKET");
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
            } else {
                requestBuilder = new RequestBuilder(str);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("context", "BASKET");
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
            }
            // BasketItemsCallback gets the URL, listener and points flag, so the response handling
            // happens there.
            NetworkManager.sendRequest(context, requestBuilder.build(), new BasketItemsCallback(context, str, basketResultCallback, points));
        } catch (Exception e) {
            // Setup failures report 1234 and end the pending call by clearing the static field.
            if (basketResultCallback != null) {
                basketResultCallback.onError(1234, "Service Unavailable");
            }

            callback = null;
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
        // Ended outside the try, so the timer stops whether or not setup threw. A null timer, as
        // passed by a delete replay, is skipped.
        if (basketTimer != null) {
            LorvoFenTimerUtils.endTimer(basketTimer);
        }

    }

    /**
     * Posts a basket sync for a logged-in user, first replacing the identity when the basket
     * cookie has expired. The replay after the identity call runs this method again with
     * syncCallback.
     */
    public static void syncBasketMx(final Context context,
                                    final ResponseCallback<BasketSyncMxResponse> callback) {
        // In this method, callback is the ResponseCallback parameter, which shadows the static
        // callback field. The handler below reports to the parameter.
        try {
            // Set before the cookie check, so the identity replay lands back in syncBasketMx.
            pendingAction = "BasketSyncMX";
            syncCallback = callback;
            String syncBasketURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "BasketSyncMx");
            String syncBasketUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + syncBasketURL;
            if (isBasketCookieExpired(context)) {
                retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context, guestIdentityCallback, false);
            } else {
                // A sync is sent only with native basket enabled, an active session and no created
                // order. Any other case reports 1234 at once.
                if (HoldingPageUtils.isNativeBasketEnabled() && LoginManager.hasActiveSession() && ! CookieUtils.isOrderCreated()) {
                    String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
                    CookieUtils.setOfferCookies(context, syncBasketUrl);
                    if (NetworkHelper.debug) {
                        Log.e(BasketManager.class.getSimpleName(), " Basket SYNC URL:: " + syncBasketUrl);
                    }
                    // A freshly constructed request is serialised as the body, so no caller data
                    // goes into it.
                    final BasketSyncMxRequest basketSyncMxRequest = new BasketSyncMxRequest();
                    RequestBuilder requestBuilder = new RequestBuilder(syncBasketUrl);
                    requestBuilder.verb = HttpVerb.POST;
                    requestBuilder.cachePolicy = CachePolicy.NEVER;
                    requestBuilder.type = ContentType.JSON;
                    requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
                    requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                    requestBuilder.addHeader("channel", "Mobile");
                    requestBuilder.addHeader("storeId", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "storeId"));
                    requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                    requestBuilder.body = basketSyncMxRequest.toJson();
                    if ("true".equalsIgnoreCase(holdingBypass)) {
                        requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                    }
                    // An optional timeout in seconds, for example "20" gives 20000 ms. A
                    // non-numeric value throws to the outer catch, which prints the stack trace
                    // and tells no listener.
                    String basketSyncMxAPITimeoutInSeconds = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketSyncMxAPITimeoutInSeconds");
                    if (basketSyncMxAPITimeoutInSeconds != null) {
                        requestBuilder.timeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(basketSyncMxAPITimeoutInSeconds));
                    }
                    // Every sync failure is recorded as a crash report. Only a parsed 401 starts a
                    // guest identity call, and this one passes the throwable.
                    NetworkManager.sendRequest(context, requestBuilder.build(), new ServiceCallback<BasketSyncMxResponse>() {
                        @Override
                        public final Class<BasketSyncMxResponse> getResponseClass() {
                            return BasketSyncMxResponse.class;
                        }

                        @Override
                        public void onSuccess(final String dataBeans) {

                        }

                        @Override
                        public final void onFailure(final String errorResponse, Throwable statusCode1) {
                            try {
                                NetworkHelper.recordCrash(new VerifyError(String.format("%s -%s - %s - %s", "a", "NATIVE_BASKET_SYNCHRONISE_MX_POST_API_ERROR", "onFailure: ", errorResponse)));
                                if (errorResponse != null) {
                                    OfferCodeErrorResponse offerCodeErrorResponse = new Gson().fromJson(errorResponse, OfferCodeErrorResponse.class);
                                    if (offerCodeErrorResponse != null) {
                                        // On 401 the listener is not told. It hears the result of
                                        // the replayed sync, or the identity failure via
                                        // guestIdentityCallback.
                                        if (offerCodeErrorResponse.getStatus() == 401) {
                                            retryWithGuestIdentity(statusCode1, LoginManager.hasActiveSession(), context, guestIdentityCallback, false);
                                        } else {
                                            // Non-401 errors, unparseable bodies, null bodies and
                                            // parse exceptions all reach the listener as
                                            // onFailure(0, "").
                                            callback.onFailure(0, "");
                                        }
                                    } else {
                                        callback.onFailure(0, "");
                                    }
                                } else {
                                    callback.onFailure(0, "");
                                }
                            } catch (Exception e) {
                                callback.onFailure(0, "");
                            }

                        }

                        // The status code is not checked. The first parsed element is passed to
                        // onSuccess as it is.
                        @Override
                        public void onResponse(final ServiceResponse<List<BasketSyncMxResponse>> basketSyncMxResponseServiceResponse) {
                            BasketSyncMxResponse basketSyncMxResponse = basketSyncMxResponseServiceResponse.getTargetType().get(0);
                            callback.onSuccess(basketSyncMxResponse);
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                } else {
                    callback.onFailure(1234, "Service Unavailable");
                }
            }
        } catch (Exception e) {
            // Exceptions thrown before sending are printed only, and the listener is not told.
            e.printStackTrace();
        }
    }

    /**
     * Default identity listener for the basket calls. Success replays the pending call with retry
     * false. Failure is reported to whichever listener belongs to the pending action.
     */
    public static final ResponseCallback<GuestIdentityResponse> guestIdentityCallback = new ResponseCallback<GuestIdentityResponse>() {
        @Override
        public void onSuccess(GuestIdentityResponse response) {
            resumePendingAction(appContext, guestIdentityCallback, false);
        }

        @Override
        public void onFailure(final int statusCode, String s1) {
            // The basket listener is preferred. syncCallback hears the failure only when no basket
            // listener is set and the pending action is the sync.
            if (callback != null && ! TextUtils.isEmpty(pendingAction)) {
                callback.onError(1234, "Service Unavailable");
            } else if (syncCallback != null && ! TextUtils.isEmpty(pendingAction) && pendingAction.equalsIgnoreCase("BasketSyncMX")) {
                syncCallback.onFailure(1234, "Service Unavailable");
            }
        }
    };

    /**
     * Dispatches on pendingAction and re-runs the matching call with the arguments stored in the
     * static fields. pendingAction must be non-null. "BasketRecommended", set by
     * fetchRecommendedItems, matches no branch, so nothing is replayed for it.
     */
    public static void resumePendingAction(final Context context,
                                           final ResponseCallback guestIdentityCallback,
                                           final boolean retry) {

        // Checkout reuses the stored points and checkoutMode values. retry is forwarded, so a
        // second failure reports instead of fetching again.
        if (pendingAction.equalsIgnoreCase("BasketCheckout")) {
            checkoutBasket(context, callback, guestIdentityCallback, pointsEnabled, retry, checkoutMode);
        } else if (pendingAction.equalsIgnoreCase("UpdateItems")) {
            updateBasketItems(context, callback, basketUpdateRequest, deleteItems, retry, null);
        } else if (pendingAction.equalsIgnoreCase("DeleteItem")) {
            // Delete replays with pointsEnabled, the flag last stored by checkoutBasket, and with
            // no timer.
            deleteBasketItem(context, itemId, callback, pointsEnabled, null);
        } else if (pendingAction.equalsIgnoreCase("VariantChange")) {
            changeVariant(context, callback, variantUpdateRequest, retry);
        } else if (pendingAction.equalsIgnoreCase("OfferCode")) {
            // The last argument here is applyOfferCode's points flag, filled from retry, and the
            // timer is null.
            applyOfferCode(context, callback, removeOffer, itemId, offerCode, null, retry);
        } else if (pendingAction.equalsIgnoreCase("BasketSyncMX")) {
            syncBasketMx(context, syncCallback);
        }
    }

    /**
     * Loads the basket, from the checkout URL or from the plain or points basket URL. A missing
     * identity, a 401 or an empty response leads to a guest identity call and a replay. retry
     * marks a call that is already a replay.
     */
    public static void checkoutBasket(final Context context, final ResponseCallback<BasketItemsResponse> basketResultCallback,
                                      final ResponseCallback<GuestIdentityResponse> guestIdentityCallback,
                                      final boolean isPoint,
                                      final boolean retry, boolean checkout) {

        try {
            // Arguments are stored before any branching, so every identity path below can replay
            // this exact call.
            pendingAction = "BasketCheckout";
            callback = basketResultCallback;
            pointsEnabled = isPoint;
            appContext = context;
            checkoutMode = checkout;
            String itemURL;
            // Checkout uses nativeBasketCheckout, with "&currencyCode=PTS" added for points.
            // Otherwise the points flag picks basketPointsURL or nativeBasket, each used
            // unchanged.
            if (checkout) {
                itemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "nativeBasketCheckout");
                if (isPoint) {
                    itemURL = itemURL + "&currencyCode=PTS";
                }
            } else if (! isPoint) {
                itemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "nativeBasket");
            } else {
                itemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketPointsURL");
            }
            // The chosen path is relative and always gets the shop domain prepended. For checkout
            // with points, that is domain + nativeBasketCheckout + "&currencyCode=PTS".
            itemURL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + itemURL;
            if (NetworkHelper.debug) {
                Log.e(BasketManager.class.getSimpleName(), " Basket URL:: " + itemURL);
            }
            // Read before the offer cookies are set, so the guest check below uses the cookie as
            // it stood.
            String cookie = CookieUtils.getUserActivityCookie(context);
            CookieUtils.setOfferCookies(context, itemURL);

            // A guest whose user-activity cookie NetworkHelper does not report as expired takes
            // the identity path, and no basket request is sent from this call.
            if (! LoginManager.hasActiveSession() && ! NetworkHelper.isCookieExpired(cookie)) {
                retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context,
                        guestIdentityCallback, retry);
            } else {
                // This check can only be true with an active session, so it covers logged-in users
                // whose basket cookie is missing, malformed or past its expiry.
                if (isBasketCookieExpired(context)) {
                    retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context,
                            guestIdentityCallback, retry);
                } else {
                    final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
                    RequestBuilder requestBuilder = new RequestBuilder(itemURL);
                    // A GET with no cache policy set, so the builder's default applies. Unlike the
                    // other calls, no client id or API key header is added.
                    requestBuilder.verb = HttpVerb.GET;
                    requestBuilder.type = ContentType.JSON;
                    requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                    requestBuilder.addHeader("channel", "Mobile");
                    requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
                    if ("true".equalsIgnoreCase(holdingBypass)) {
                        requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                    }
                    NetworkManager.sendRequest(context, requestBuilder.build(), new ServiceCallback<BasketItemsResponse>() {
                        // A raw-string success is treated as an error: it is reported, and the
                        // listener gets 1234.
                        @Override
                        public void onSuccess(final String dataBeans) {
                            CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                            NetworkHelper.reportBasketItemError(dataBeans);
                            if (basketResultCallback != null) {
                                basketResultCallback.onError(1234, "Service Unavailable");
                            }
                            callback = null;
                        }

                        // A replay (retry true) reports 12345 with a points message rather than
                        // fetching another identity. A first failure parses the body and retries
                        // only on 401.
                        @Override
                        public void onFailure(String errorResponse, Throwable error) {
                            final String statusCode = errorResponse;
                            try {
                                NetworkHelper.reportBasketItemError(statusCode);
                                CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                                if (retry) {
                                    if (basketResultCallback != null) {
                                        String message = pointsEnabled ? "BASKET_POINT_ENABLED" : "BASKET_POINT_DISABLED";
                                        basketResultCallback.onError(12345, message);
                                    }
                                } else {
                                    OfferCodeErrorResponse offerCodeErrorResponse = new Gson().fromJson(statusCode, OfferCodeErrorResponse.class);
                                    if (offerCodeErrorResponse != null) {
                                        if (offerCodeErrorResponse.getStatus() == 401) {
                                            // Checkout mode replays checkout. Otherwise the replay
                                            // becomes a sync, so a 401 on the plain basket load is
                                            // followed by syncBasketMx, not another load.
                                            pendingAction = checkoutMode ? "BasketCheckout" : "BasketSyncMX";
                                            // retry true here means the replayed checkout, if it
                                            // fails again, takes the 12345 branch above.
                                            retryWithGuestIdentity(null, LoginManager.hasActiveSession(), appContext, guestIdentityCallback, true);
                                        } else {
                                            // Other statuses, and bodies that parse to null, go
                                            // through handleOfferCodeError, which reports and
                                            // clears the listener.
                                            handleOfferCodeError(basketResultCallback, statusCode, retry);
                                        }
                                    } else {
                                        handleOfferCodeError(basketResultCallback, statusCode, retry);
                                    }
                                }
                            } catch (Exception e) {
                                if (basketResultCallback != null) {
                                    basketResultCallback.onError(1234, "Service Unavailable");
                                }
                            }
                        }

                        // A 200 whose response has messages is delivered. Anything else at 200 is
                        // treated as a lost identity, and other statuses are reported with "fail".
                        @Override
                        public void onResponse(final ServiceResponse<List<BasketItemsResponse>> basketItemsResponseServiceResponse) {
                            CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                            if (basketItemsResponseServiceResponse.getHttpStatusCode() == 200) {
                                List<BasketItemsResponse> res = basketItemsResponseServiceResponse.getTargetType();
                                BasketItemsResponse response = res.get(0);
                                if (response != null && response.getMessages() != null) {
                                    basketResultCallback.onResult(response);
                                } else {
                                    // The early return leaves the static listener set, so the
                                    // replayed call can still report to it.
                                    retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context, guestIdentityCallback, retry);
                                    return;
                                }
                            } else {
                                if (basketResultCallback != null) {
                                    basketResultCallback.onError(basketItemsResponseServiceResponse.getHttpStatusCode(), "fail");
                                }
                            }
                            callback = null;
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public final Class<BasketItemsResponse> getResponseClass() {
                            return BasketItemsResponse.class;
                        }
                    });
                }
            }

        } catch (Exception e) {
            // Setup exceptions are only logged, and the listener is not told.
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
    }

    /**
     * Posts the basket details to the recommendation endpoint and reports to a RecommendCallback.
     * No replay branch matches its pendingAction, so an identity retry here does not send the
     * request again.
     */
    public static void fetchRecommendedItems(final Context context, BasketItemDetailsRequest basketItemDetailsRequest,
                                             RecommendCallback<BasketRecommendResponse> recommendedItemsCallback,
                                             final ResponseCallback<GuestIdentityResponse> guestIdentityCallback) {
        try {
            // The listener goes into the static field, and the response handlers use that field
            // rather than the parameter.
            pendingAction = "BasketRecommended";
            recommendCallback = recommendedItemsCallback;
            appContext = context;
            String basketRecommendedURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketRecommendedURL");
            String recommendedUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketRecommendedURL;
            if (NetworkHelper.debug) {
                Log.e(BasketManager.class.getSimpleName(), " Recommended URL:: " + recommendedUrl);
            }
            // When the other BasketManager has no visitorId yet, it is asked to load the search
            // page for this URL. The header below reads visitorId only once that call returns.
            if (TextUtils.isEmpty(com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.visitorId)) {
                com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.loadSearchWebUrl(context, recommendedUrl);
            }
            String cookie = CookieUtils.getUserActivityCookie(context);
            CookieUtils.setOfferCookies(context, recommendedUrl);
            // The same guest and basket-cookie checks as checkoutBasket. Either one sends the user
            // to the identity call and skips the request.
            if (! LoginManager.hasActiveSession() && ! NetworkHelper.isCookieExpired(cookie)) {
                retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context, guestIdentityCallback, false);
                return;
            }
            if (isBasketCookieExpired(context)) {
                retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context, guestIdentityCallback, false);
                return;
            }
            final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            RequestBuilder requestBuilder = new RequestBuilder(recommendedUrl);
            requestBuilder.verb = HttpVerb.POST;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            requestBuilder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
            requestBuilder.addHeader("channel", "Mobile");
            requestBuilder.addHeader("context", "BASKET");
            requestBuilder.addHeader("environment", "android");
            // The visitorId from the other BasketManager is sent as the search user token.
            requestBuilder.addHeader("x-search-usertoken", com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.visitorId);
            requestBuilder.body = basketItemDetailsRequest.toJson();
            if ("true".equalsIgnoreCase(holdingBypass)) {
                requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }
            String recommendationTimeoutInSeconds = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketRecommendationAPITimeoutInSeconds");
            if (recommendationTimeoutInSeconds != null) {
                requestBuilder.timeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(recommendationTimeoutInSeconds));
            }
            // Marks the request as a recommendation call for NetworkManager.
            requestBuilder.isRecommendation = true;
            NetworkManager.sendRequest(context, requestBuilder.build(), new ServiceCallback<BasketRecommendResponse>() {
                @Override
                public void onFailure(final String errorResponse, Throwable error) {
                    try {
                        NetworkHelper.reportRecommendationError("onFailure: ", errorResponse);
                        CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                        if (recommendCallback != null) {
                            recommendCallback.onFailure();
                        }
                    } catch (Exception e) {
                        if (recommendCallback != null) {
                            recommendCallback.onFailure();
                        }
                    }
                }

                // At 200 a non-null first element goes to onSuccess. A null element triggers a
                // guest identity call, and the early return leaves the listener set.
                @Override
                public void onResponse(final ServiceResponse<List<BasketRecommendResponse>> recommendResponseServiceResponse) {
                    CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                    if (recommendResponseServiceResponse.getHttpStatusCode() == 200) {
                        BasketRecommendResponse response = recommendResponseServiceResponse.getTargetType().get(0);
                        if (response == null) {
                            retryWithGuestIdentity(null, LoginManager.hasActiveSession(), context, guestIdentityCallback, false);
                            return;
                        }
                        recommendCallback.onSuccess(response);
                    } else {
                        if (recommendCallback != null) {
                            recommendCallback.onFailure();
                        }
                    }
                    // Cleared after a delivery or a non-200 failure. The onFailure handler leaves
                    // it set.
                    recommendCallback = null;
                }

                @Override
                public final Class<BasketRecommendResponse> getResponseClass() {
                    return BasketRecommendResponse.class;
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }

                // A raw-string result counts as a failure and is reported under the same
                // "onFailure: " tag.
                @Override
                public void onSuccess(final String dataBeans) {
                    CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                    NetworkHelper.reportRecommendationError("onFailure: ", dataBeans);
                    if (recommendCallback != null) {
                        recommendCallback.onFailure();
                    }
                    recommendCallback = null;
                }
            });
        } catch (Exception e) {
            NetworkHelper.reportRecommendationError("Exception: ", e.getMessage());
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
    }

    /**
     * Requests a new guest identity. The listener is passed as the argument and also stored in
     * com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.basketPageCallback, which the
     * identity call answers for the queued basket page, so each call replaces the previous call's
     * listener. On success the pending basket call is replayed.
     */
    public static void retryWithGuestIdentity(Throwable throwable, boolean loggedIn, final Context context,
                                              final ResponseCallback<GuestIdentityResponse> guestCallback,
                                              final boolean retry) {
        // The assignment inside the argument list stores the new listener in basketPageCallback
        // before handleServiceError runs. Java evaluates arguments before the call.
        com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.handleServiceError(throwable, loggedIn, context,
                com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.basketPageCallback = new ResponseCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        // The static basket listener takes the identity failure first.
                        // guestCallback hears it only when none is set.
                        if (callback != null) {
                            callback.onError(statusCode, message);
                        } else if (guestCallback != null) {
                            guestCallback.onFailure(statusCode, message);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        GuestIdentityResponse response = (GuestIdentityResponse) result;
                        // with an interrupted basket call waiting, run it again; otherwise hand the identity on
                        if (! TextUtils.isEmpty(pendingAction)) {
                            resumePendingAction(context, guestCallback, retry);
                        } else if (guestCallback != null) {
                            guestCallback.onSuccess(response);
                        }
                    }
                }, "BasketPage");
    }

    /**
     * Returns true when a logged-in user's user-activity cookie is missing, unreadable as a list
     * or past its expiry. For value "u,s,t,x,y,5000", field 5 is 5000, which is less than the
     * current millis, so the cookie is expired.
     */
    public static boolean isBasketCookieExpired(Context context) {
        // A guest is never reported as expired here. checkoutBasket and fetchRecommendedItems
        // check guests separately with NetworkHelper.isCookieExpired.
        if (! LoginManager.hasActiveSession()) {
            return false;
        }
        String sourceValue = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "nativeBasket");
        String userActivityCookie = CookieUtils.getUserActivityCookie(context);
        String value = "";
        if (! TextUtils.isEmpty(userActivityCookie)) {
            try {
                // A decode failure counts as not expired, while a missing cookie counts as expired
                // below.
                value = URLDecoder.decode(userActivityCookie, "UTF-8");
                Log.d("isCookieExpired", "Incoming Cookies :" + userActivityCookie);
            } catch (Exception e) {
                return false;
            }
        }
        if (TextUtils.isEmpty(value)) {
            Log.d("isCookieExpired", "Incoming Cookies :" + "");
            return true;
        }
        // the sixth comma-separated field holds the expiry time in milliseconds
        String[] cookie = value.split(",");
        // With fewer than six fields there is no expiry to read, so the cookie counts as expired.
        if (cookie.length > 5) {
            String expiresValue = cookie[5];
            // An empty or "null" field is expired. A non-numeric field throws
            // NumberFormatException to the caller, and each caller shown calls this inside a try.
            if (TextUtils.isEmpty(expiresValue) || expiresValue.equalsIgnoreCase("null")
                    || Long.parseLong(expiresValue) < Calendar.getInstance().getTimeInMillis()) {
                android.util.Log.d("isCookieExpired", "Expire Cookie Value : " + expiresValue);
                return true;
            }
            return false;
        }
        Log.d("isCookieExpired", "Incoming Cookies :" + "");
        return true;
    }


    /**
     * Sends the update request as a PUT, or as a DELETE when delete is set, to the update URL,
     * optionally in points. Failures go through handleOfferCodeError, so a 401 leads to an
     * identity call and an "UpdateItems" replay.
     */
    public static void updateBasketItems(final Context context, final ResponseCallback<BasketItemsResponse> basketResultCallback,
                                         final BasketUpdateRequest basketUpdateRequest,
                                         boolean delete, final boolean points, Timer basketTimer) {
        try {
            // Request and delete flag are stored for the replay, which resends the same body.
            BasketManager.basketUpdateRequest = basketUpdateRequest;
            deleteItems = delete;
            appContext = context;
            pendingAction = "UpdateItems";
            callback = basketResultCallback;
            final String str;
            String basketUpdateItemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketUpdateItemURL");
            if (points) {
                str = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketUpdateItemURL + "&currencyCode=PTS";
            } else {
                str = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketUpdateItemURL;
            }
            if (NetworkHelper.debug) {
                Log.e(BasketManager.class.getSimpleName(), "Update Basket Item URL:: " + str);
            }
            CookieUtils.setOfferCookies(context, str);
            RequestBuilder builder = new RequestBuilder(str);
            HttpVerb httpMethod;
            // Both verbs carry the same JSON body, so a removal is described by the request
            // contents, not by the URL.
            if (delete) {
                httpMethod = HttpVerb.DELETE;
            } else {
                httpMethod = HttpVerb.PUT;
            }
            builder.verb = httpMethod;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("isNativeBasket", String.valueOf(true));
            // A null request throws NullPointerException here, which the catch reports as 1234.
            builder.body = basketUpdateRequest.toJson();
            final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            if ("true".equalsIgnoreCase(holdingBypass)) {
                builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }
            NetworkManager.sendRequest(context, builder.build(), new ServiceCallback<BasketItemsResponse>() {
                @Override
                public void onSuccess(final String dataBeans) {
                    NetworkHelper.reportBasketUpdateError(dataBeans);
                    CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                    if (basketResultCallback != null) {
                        basketResultCallback.onError(1234, "Service Unavailable");
                    }
                    callback = null;
                }

                // The points flag is passed on as handleOfferCodeError's retry flag.
                @Override
                public void onFailure(final String errorResponse, Throwable error) {
                    try {
                        NetworkHelper.reportBasketUpdateError(errorResponse);
                        CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                        handleOfferCodeError(basketResultCallback, errorResponse, points);
                    } catch (Exception e) {
                        if (basketResultCallback != null) {
                            basketResultCallback.onError(1234, "Service Unavailable");
                        }
                    }
                }

                // The explicit listener is used here, not the static field. The static field is
                // still set to null afterwards.
                @Override
                public void onResponse(final ServiceResponse<List<BasketItemsResponse>> basketItemsResponseServiceResponse) {
                    CookieUtils.removeCookiesByName(context, "_bdccookie_source");
                    if (basketItemsResponseServiceResponse.getHttpStatusCode() == 200) {
                        BasketItemsResponse response = basketItemsResponseServiceResponse.getTargetType().get(0);
                        basketResultCallback.onResult(response);
                    } else {
                        basketResultCallback.onError(basketItemsResponseServiceResponse.getHttpStatusCode(), "fail");
                    }
                    callback = null;
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public final Class<BasketItemsResponse> getResponseClass() {
                    return BasketItemsResponse.class;
                }
            });
        } catch (Exception e) {
            if (basketResultCallback != null) {
                basketResultCallback.onError(1234, "Service Unavailable");
            }
            callback = null;
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
        // The timer stops after setup, whether or not setup threw. A replay passes null, which is
        // skipped.
        if (basketTimer != null) {
            LorvoFenTimerUtils.endTimer(basketTimer);
        }
    }

    /**
     * Sends a variant change as a PATCH to basketUpdateItemURL, adding "&currencyCode=PTS" for
     * points. An exception is only logged, and the caller's callback is not invoked.
     */
    public static void changeVariant(final Context context,
                                     final ResponseCallback basketResultCallback,
                                     final BasketVarientItemUpdateRequest basketVarientItemUpdateRequest,
                                     final boolean points) {

        // appContext is not set here, so a later identity replay uses the context stored by an
        // earlier call.
        try {
            // Stored so a 401 can replay the same variant change with variantUpdateRequest.
            pendingAction = "VariantChange";
            variantUpdateRequest = basketVarientItemUpdateRequest;
            callback = basketResultCallback;
            String str;
            String basketUpdateItemURL = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "basketUpdateItemURL");
            str = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + basketUpdateItemURL;
            if (points) {
                str = str + "&currencyCode=PTS";
            }
            if (NetworkHelper.debug) {
                Log.e(BasketManager.class.getSimpleName(), "URL:: " + str);
            }
            CookieUtils.setOfferCookies(context, str);
            RequestBuilder requestBuilder = new RequestBuilder(str);
            requestBuilder.verb = HttpVerb.PATCH;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            requestBuilder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("channel", "Mobile");
            requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
            requestBuilder.body = basketVarientItemUpdateRequest.toJson();
            final String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            if ("true".equalsIgnoreCase(holdingBypass)) {
                requestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }
            // BasketItemsFallbackCallback receives the URL, listener and points flag, and it
            // handles the response.
            NetworkManager.sendRequest(context, requestBuilder.build(), new BasketItemsFallbackCallback(context, str, basketResultCallback, points));
        } catch (Exception e) {
            // Setup exceptions, such as a null request, are only logged.
            com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
        }
    }

}
