/*
 * Fetches the signed-in user's buy-again list once login hands over a JWT, and parses it into a
 * RebuyOrchGetResponse. onLoginSuccess records the login state and the callback on BasketManager,
 * moves search cookies aside, and sends a GET that carries the token. The anonymous
 * ServiceCallback restores the cookies and cancels BasketManager.pendingCountDownTimer on each
 * exit. A shared flag lets onFinish see that no other callback method reported, and it reports a
 * failure then. Code 1234 marks failures that carry no HTTP status.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.text.TextUtils;

import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import app.cookie.CookieUtils;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;
import app.tracking.CapturedRequest;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the buy-again list once login supplies a JWT. Some exits report through the callback
 * field and others through BasketManager.buyAgainCallback.
 */
public final class BuyAgainLoader implements LoginCallback<LoginJWT> {
    public final ResponseCallback callback;
    public final Context context;


    public BuyAgainLoader(Context context, ResponseCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onLoginFailed() {

    }

    @Override
    public final void onLoginSuccess(LoginJWT loginJWT) {

        final Context context = this.context;

        // A one-element array lets the anonymous callback set the flag; a local boolean would have
        // to be effectively final.
        boolean responded[] = {false};

        try {
            BasketManager.isLoggedIn = LoginManager.hasActiveSession();
            // Stored before the request so that onFinish and the outer catch can report through
            // it; if hasActiveSession throws first, the outer catch uses whatever callback was
            // stored earlier.
            BasketManager.buyAgainCallback = callback;

            // resolveDomainUrl joins the configured base URL and path, and String.format puts the
            // site id string into the format specifiers of the result.
            String url = String.format(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots",
                    "Service_EndPoint_Basket_Favourites_BaseURL"), com.adobe.marketing.mobile.util.AppConfig.value("Rebuy", "BuyAgain_Orchestrastor_GetApi")), context.getResources().getString(R.string.site_id));
            // Search cookies are saved and domain cookies cleared only for this call; each exit
            // path below calls restoreSearchPersistCookies.
            NetworkHelper.saveSearchCookies(context);
            NetworkHelper.clearDomainCookies();
            ServiceRequest.RequestBuilder searchRequestBuilder = new ServiceRequest.RequestBuilder(url);
            searchRequestBuilder.verb = HttpVerb.GET;
            searchRequestBuilder.cachePolicy = CachePolicy.NEVER;
            searchRequestBuilder.type = ContentType.JSON;
            searchRequestBuilder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            searchRequestBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                    "HoldingBypass_Adaptive_Value"));
            // The login id token travels in x-usertoken; the GET has an empty body and is never
            // cached.
            searchRequestBuilder.addHeader("x-usertoken", loginJWT.getIdToken());

            searchRequestBuilder.body = "";

            ServiceRequest request = searchRequestBuilder.build();

            // The call is timed from here until onFinish.
            CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(url);
            capturedRequest.markStart();
            // onResponse receives a parsed list and onSuccess a raw string; both end in
            // callback.onSuccess when the reply is usable.
            NetworkManager.sendRequest(context, request,
                    new ServiceCallback<RebuyOrchGetResponse>() {
                        @Override
                        public final void onStart() {

                        }

                        @Override
                        public final void onFinish() {
                            // Reached when none of onFailure, onResponse or onSuccess set the
                            // flag, so the caller still gets a failure.
                            if (!responded[0]) {
                                BasketManager.buyAgainCallback.onFailure(1234, "Service Unavailable");
                            }
                            CookieUtils.restoreSearchPersistCookies(context);
                            capturedRequest.markEnd();
                        }

                        @Override
                        public final void onFailure(String str, Throwable exc) {
                            responded[0] = true;
                            if (BasketManager.pendingCountDownTimer != null) {
                                BasketManager.pendingCountDownTimer.cancel();
                            }
                            CookieUtils.restoreSearchPersistCookies(context);
                            if (NetworkHelper.debug) {
                                android.support.v4.media.DebugLog.log("SEARCH Response: ", str, "search service");
                            }

                            try {
                                int statusCode = 0;

                                try {
                                    // Only an HttpResponseException carries a status. Any other
                                    // Throwable, or null, throws here, is logged and leaves
                                    // statusCode at 0, so the caller sees onFailure(0, str). If
                                    // the logging itself throws, the code is 1234 instead.
                                    statusCode = ((HttpResponseException) exc).getStatusCode();
                                } catch (Exception exception) {
                                    try {
                                        NetworkHelper.logError(BasketManager.class.getSimpleName(), exc);
                                    } catch (Exception logException) {
                                        callback.onFailure(1234, str);
                                        return;
                                    }
                                }

                                // A 401 goes to handleServiceError with a null callback and skips
                                // callback.onFailure.
                                if (statusCode == 401) {
                                    BasketManager.handleServiceError(exc, LoginManager.hasActiveSession(),
                                            context, null, "GetBuyAgainList");
                                    return;
                                }

                                // Any other status, including 0 for non-HTTP errors, reaches the
                                // caller with the raw message.
                                callback.onFailure(statusCode, str);

                            } catch (Exception e) {
                                callback.onFailure(1234, str);
                            }
                        }

                        @Override
                        public final void onResponse(ServiceResponse<List<RebuyOrchGetResponse>> response) {
                            responded[0] = true;
                            if (BasketManager.pendingCountDownTimer != null) {
                                BasketManager.pendingCountDownTimer.cancel();
                            }
                            CookieUtils.restoreSearchPersistCookies(context);
                            // Only status 200 counts as success, and the first element of the
                            // parsed list is passed on.
                            if (response.getHttpStatusCode() == 200) {
                                callback.onSuccess(response.getTargetType().get(0));
                            } else {
                                callback.onFailure(response.getHttpStatusCode(), response.toString());
                            }
                        }

                        @Override
                        public final Class<RebuyOrchGetResponse> getResponseClass() {
                            return RebuyOrchGetResponse.class;
                        }

                        @Override
                        public final void onSuccess(String str) {

                            responded[0] = true;

                            if (BasketManager.pendingCountDownTimer != null) {
                                BasketManager.pendingCountDownTimer.cancel();
                            }
                            CookieUtils.restoreSearchPersistCookies(context);

                            String modifiedJson = null;

                            try {
                                JSONObject jSONObject = new JSONObject(str);

                                // Without an items key, modifiedJson stays null and the block
                                // below reports onFailure(1234, null).
                                if (jSONObject.has("items")) {

                                    JSONArray jSONArray = jSONObject.getJSONArray("items");

                                    // Array-valued ProductReviewFlag entries are replaced with null before parsing
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                                        if (jSONObject2.has("attributes")) {
                                            JSONObject jSONObject3 = jSONObject2.getJSONObject("attributes");
                                            // For example, {"ProductReviewFlag":["Y"]} becomes
                                            // {"ProductReviewFlag":null}, while a value that isn't
                                            // an array is left for Gson as it is.
                                            if (jSONObject3.has("ProductReviewFlag") && (jSONObject3.get("ProductReviewFlag") instanceof JSONArray)) {
                                                jSONObject3.put("ProductReviewFlag", JSONObject.NULL);
                                            }
                                        }
                                    }

                                    // Gson parses this rewritten object next, not the raw str.
                                    modifiedJson = jSONObject.toString();
                                }
                            } catch (JSONException e) {
                                com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
                            }

                            try {
                                if (!TextUtils.isEmpty(modifiedJson)) {
                                    Gson gson = new Gson();
                                    // A null result and a parse exception both become
                                    // onFailure(1234, modifiedJson).
                                    RebuyOrchGetResponse rebuyOrchGetResponse = gson.fromJson(modifiedJson, RebuyOrchGetResponse.class);
                                    if (rebuyOrchGetResponse != null) {
                                        callback.onSuccess(rebuyOrchGetResponse);
                                    } else {
                                        callback.onFailure(1234, modifiedJson);
                                    }
                                } else {
                                    callback.onFailure(1234, modifiedJson);
                                }
                            } catch (Exception e) {
                                com.android.volley.toolbox.LogAndTrack.logError(e, BasketManager.class.getSimpleName());
                                callback.onFailure(1234, modifiedJson);
                            }
                        }
                    });

        } catch (Exception e) {

            // Building or sending the request failed; the same cleanup as the callback paths runs,
            // and the failure goes to BasketManager.buyAgainCallback.
            responded[0] = true;

            if (BasketManager.pendingCountDownTimer != null) {
                BasketManager.pendingCountDownTimer.cancel();
            }
            CookieUtils.restoreSearchPersistCookies(context);
            BasketManager.buyAgainCallback.onFailure(1234, "Service Unavailable");
        }
    }
}
