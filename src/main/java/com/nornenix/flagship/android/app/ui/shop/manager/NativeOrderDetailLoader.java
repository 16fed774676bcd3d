/*
 * Loads one order's details after login supplies a JWT. onLoginSuccess first checks whether the
 * cookie has expired, then sends a GET to the configured shop domain and order-details path, with
 * the order id as a query parameter and the token in a JWTToken header. The observer reports a
 * parsed reply as success and a raw string reply as failure. A failed request goes through
 * handleServiceError and is also reported as a PDP error.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.util.Log;

import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderDetailResponseModel;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;

import java.util.List;

/**
 * Loads the details of one order with the JWT. Success and some failures go to
 * BasketManager.orderDetailCallback; other failures go through handleServiceError with the
 * callback field.
 */
public final class NativeOrderDetailLoader implements LoginCallback<LoginJWT> {
    public final Context context;
    public final ResponseCallback callback;
    public final String orderId;

    public NativeOrderDetailLoader(Context context, ResponseCallback callback, String orderId) {
        this.context = context;
        this.callback = callback;
        this.orderId = orderId;
    }

    @Override
    public final void onLoginFailed() {

    }

    @Override
    public final void onLoginSuccess(LoginJWT loginJWT) {

        final Context context = this.context;

        try {

            // An expired cookie stops the call here: no request is sent, and handleServiceError
            // gets a null exception.
            if (BasketManager.isCookieExpired(context)) {

                BasketManager.handleServiceError(null, LoginManager.hasActiveSession(), context,
                        callback, "OrderDetail");
                return;
            }

            String baseUrl =
                    RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")) +
                            com.adobe.marketing.mobile.util.AppConfig.value("OrderHistory", "nativeOrderDetails");

            // orderId is appended as given; an id of A1 yields baseUrl?orderId=A1.
            String url = baseUrl + "?orderId=" + orderId;

            String bypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");

            ServiceRequest.RequestBuilder requestBuilder =
                    new ServiceRequest.RequestBuilder(url);

            requestBuilder.verb = HttpVerb.GET;
            // CachePolicy.NEVER keeps the reply out of the cache, so each call fetches fresh
            // details.
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;

            // Besides the token, the request carries channel Mobile, the site id string, the
            // holding bypass value and the Login client id.
            requestBuilder.addHeader("channel", "Mobile");
            requestBuilder.addHeader("siteId",
                    context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("HoldingBypass", bypass);
            requestBuilder.addHeader("x-client-id",
                    com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
            requestBuilder.addHeader("JWTToken", loginJWT.getIdToken());

            ServiceRequest serviceRequest = requestBuilder.build();

            ServiceCallback<OrderDetailResponseModel> observer =
                    new ServiceCallback<OrderDetailResponseModel>() {

                        @Override
                        public final void onStart() {
                        }

                        @Override
                        public final void onSuccess(String responseString) {
                            if (NetworkHelper.debug) {
                                Log.d("ORDER_DETAILS", "ORDER_DETAILS_RESPONSE".concat(responseString));
                            }
                            // A reply that arrives on this raw-string path is reported as a
                            // failure; only the parsed onResponse path counts as success.
                            BasketManager.orderDetailCallback.onFailure(1234, "Service Unavailable");
                        }

                        @Override
                        public final void onResponse(ServiceResponse<List<OrderDetailResponseModel>> serviceResponse) {
                            // The first element of the parsed list is the order detail passed on.
                            BasketManager.orderDetailCallback.onSuccess(serviceResponse.getTargetType().get(0));
                        }

                        @Override
                        public final Class<OrderDetailResponseModel> getResponseClass() {
                            return OrderDetailResponseModel.class;
                        }

                        @Override
                        public final void onFailure(String msg, Throwable ex) {

                            if (NetworkHelper.debug) {
                                android.support.v4.media.DebugLog.log("ORDER_DETAILS_RESPONSE", msg, "ORDER_DETAILS");
                            }

                            // The message is stored on BasketManager before handleServiceError
                            // runs, so it is already set when that handler is entered.
                            BasketManager.orderDetailFailureMessage = msg;

                            BasketManager.handleServiceError(ex, LoginManager.hasActiveSession(), context,
                                    callback, "OrderDetail");

                            // The failure is also reported under the q tag after the handler
                            // returns.
                            NetworkHelper.reportPdpError("q", "native_order_detail", "onFailure: ", msg);
                        }

                        @Override
                        public final void onFinish() {
                        }
                    };

            NetworkManager.sendRequest(context, serviceRequest, observer);

        } catch (Exception e) {

            // Exceptions while building or sending the request go to orderDetailCallback rather
            // than the callback field, and their message is reported under the "Exception: "
            // label.
            BasketManager.orderDetailCallback.onFailure(1234, "Service Unavailable");

            NetworkHelper.reportPdpError("q", "native_order_detail", "Exception: ", e.getMessage());
        }
    }
}
