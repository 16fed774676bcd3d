/*
 * Sends a favourite-share POST once login supplies a JWT, with the JWT's id token sent as the
 * x-usertoken header. Before sending, it stores the listener and request in BasketManager static
 * fields. It then builds the URL from config and the site id, and picks one of two header sets by
 * the isHoldingBypass config flag. An expired cookie skips the send and goes to BasketManager's
 * error handling instead. Results come back to listener through an anonymous ServiceCallback, and
 * the optional timer is ended as soon as sendRequest returns.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;

import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import com.adobe.marketing.mobile.util.AppConfig;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteShareRequest;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteShareResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GetFailResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;

import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;

/**
 * Runs once a login JWT is available and posts the favourite share request with it. Failures
 * before the send go to the listener passed in here.
 */
public final class FavouriteShareCallback implements LoginCallback<LoginJWT> {
    public final ResponseCallback listener;
    public final FavouriteShareRequest request;
    public final Context context;
    /**
     * May be null; it is ended only when present and only after a request has been handed to
     * sendRequest.
     */
    public final Timer timer;

    public FavouriteShareCallback(Context context, Timer timer, ResponseCallback listener, FavouriteShareRequest request) {
        this.listener = listener;
        this.request = request;
        this.context = context;
        this.timer = timer;
    }

    @Override
    public void onLoginFailed() {
        // Login failure is reported with code 1234 on the listener held by this instance.
        listener.onFailure(1234, "Service Unavailable");
    }


    @Override
    public void onLoginSuccess(LoginJWT response) {
        FavouriteShareRequest request = this.request;
        Context context = this.context;
        try {
            // These static assignments happen before the cookie check, so BasketManager holds this
            // listener and request even when no request is sent.
            BasketManager.shareNativeFavouriteCallback = listener;
            BasketManager.pendingShareRequest = request;
            String baseDomainUrl = AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
            String path = AppConfig.value("Favourite", "FavouriteItemShare_PostApi");
            // The resolved URL is then used as a format pattern, and its placeholder takes the
            // site_id string resource.
            String baseUrl = RequestHelper.resolveDomainUrl(baseDomainUrl, path);

            String serviceUrl = String.format(baseUrl, context.getResources().getString(R.string.site_id));
            // Compared to "true" ignoring case; any other value picks the second header set. If
            // config returns null here, the call throws and the outer catch reports code 1234.
            String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");
            // On an expired cookie nothing is sent and the timer is left running; the shared
            // handler gets a null listener, so it cannot notify this instance's listener directly.
            if (BasketManager.isCookieExpired(context)) {
                BasketManager.handleServiceError(null, LoginManager.hasActiveSession(), context, null, "ShareNativeFavourite");
            } else {
                ServiceRequest.RequestBuilder requestBuilder;
                // Both branches build the same non-cached JSON POST with the same client id, store
                // id, token and body; the bypass branch adds only the HoldingBypass header with
                // its configured value.
                if (isHoldingBypass.equalsIgnoreCase("true")) {
                    requestBuilder = new ServiceRequest.RequestBuilder(serviceUrl);
                    requestBuilder.verb = HttpVerb.POST;
                    requestBuilder.cachePolicy = CachePolicy.NEVER;
                    requestBuilder.type = ContentType.JSON;
                    requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                    requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                    requestBuilder.addHeader("storeId", AppConfig.value("Shop", "storeId"));
                    requestBuilder.addHeader("x-usertoken", response.getIdToken());
                    // The body is the request object serialized by its own toJson.
                    requestBuilder.body = request.toJson();
                } else {
                    requestBuilder = new ServiceRequest.RequestBuilder(serviceUrl);
                    requestBuilder.verb = HttpVerb.POST;
                    requestBuilder.cachePolicy = CachePolicy.NEVER;
                    requestBuilder.type = ContentType.JSON;
                    requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                    requestBuilder.addHeader("storeId", AppConfig.value("Shop", "storeId"));
                    requestBuilder.addHeader("x-usertoken", response.getIdToken());
                    requestBuilder.body = request.toJson();
                }

                // The anonymous callback captures listener and context; its onStart and onFinish
                // do nothing.
                NetworkManager.sendRequest(context, requestBuilder.build(), new ServiceCallback<FavouriteShareResponse>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable t) {
                        try {
                            // Every transport failure is first recorded as a crash that carries
                            // the error message, and the message is kept in BasketManager before
                            // any parsing.
                            NetworkHelper.recordCrash(new NoClassDefFoundError(String.format("%s -%s - %s - %s", "q", "NATIVE_FAVOURITES_EMAIL_SHARE_POST_API_ERROR", "NoClassDefFoundError:", errorMessage)));
                            BasketManager.shareFailureMessage = errorMessage;
                            // The error message is parsed as JSON. A message that is not JSON, a
                            // missing service status or a code that is not numeric throws and
                            // falls to the catch, which reports 1234.
                            GetFailResponse failResponse = new Gson().fromJson(errorMessage, GetFailResponse.class);
                            // A 401 goes through the session error handling, any other code is passed to the listener
                            if (failResponse.getServiceStatus().getCode() != null && !failResponse.getServiceStatus().getCode().equals("401")) {
                                // For example, a code "500" reaches the listener as onFailure(500,
                                // ...), while a null code takes the same path as "401".
                                listener.onFailure(Integer.parseInt(failResponse.getServiceStatus().getCode()), "Service Unavailable");
                            } else {
                                BasketManager.handleServiceError(t, LoginManager.hasActiveSession(), context, null, "ShareNativeFavourite");
                            }
                        } catch (Exception exp) {
                            listener.onFailure(1234, "Service Unavailable");
                        }
                    }

                    @Override
                    public void onSuccess(String successMessage) {
                        listener.onFailure(1234, "Service Unavailable");
                    }

                    @Override
                    public void onResponse(ServiceResponse<List<FavouriteShareResponse>> serviceResponse) {
                        // Only status 200 calls the listener, with the toString of the first
                        // decoded element; other statuses produce no listener call from this
                        // method.
                        if (serviceResponse.getHttpStatusCode() == 200) {
                            FavouriteShareResponse favouriteResponse = serviceResponse.getTargetType().get(0);
                            listener.onSuccess(favouriteResponse.toString());
                        }
                    }

                    @Override
                    public Class<FavouriteShareResponse> getResponseClass() {
                        return FavouriteShareResponse.class;
                    }
                });
                // The timer ends when sendRequest returns, not when the response arrives.
                if (timer != null) {
                    LorvoFenTimerUtils.endTimer(timer);
                }
            }
        } catch (Exception exception) {
            // Any exception while building or sending is reported with 1234 on the listener.
            listener.onFailure(1234, "Service Unavailable");
        }
    }
}
