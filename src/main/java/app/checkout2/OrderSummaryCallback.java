/*
 * Handles the request that removes supplier-delivered items from the order summary, and removes
 * the _bdccookie_source cookie on every outcome. A parsed response resets CheckoutManager's login
 * retry and guest identity attempt counters. It then delivers the first item on status 200, or an
 * error with the status and "fail" otherwise. A failure is first reported as a
 * remove-delivery-by-supplier-item error, then invalid cookies are cleared and timeouts or HTTP
 * errors are forwarded. A raw-string success becomes error 1234.
 */
package app.checkout2;

import android.app.Application;
import android.content.Context;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class OrderSummaryCallback implements NetworkCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public final Context context;

    @Override
    public final Class<CheckoutInitialiseResponse> getResponseType() {
        return CheckoutInitialiseResponse.class;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        ResponseCallback responseCallback = this.callback;
        // A missing listener only skips the notification, and the cookie has already been removed.
        if (responseCallback != null) {
            responseCallback.onError(1234, "Service Unavailable");
        }
    }

    public OrderSummaryCallback(Application application, OrderSummaryActivity.RemoveSupplierItemCallback removeSupplierItemCallback, String str) {
        this.context = application;
        this.callback = removeSupplierItemCallback;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Context context = this.context;
        ResponseCallback responseCallback = this.callback;
        try {
            // Reporting comes first inside the try. An exception while building the report skips
            // the cookie steps and goes straight to error 1234.
            NetworkHelper.reportCheckoutError(context, CheckoutManager.logTag, "NATIVE_CHECKOUT_REMOVE_DELIVERY_BY_SUPPLIER_ITEM_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(context, str).toString());
            CookieUtils.removeCookiesByName(context, "_bdccookie_source");
            CheckoutManager.clearCookiesWhenInvalid(str, th);
            if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                // A Throwable that is not an HttpResponseException fails the cast, and the catch
                // sends error 1234 instead.
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            } else {
                responseCallback.onError(0, "Time out | Response list is empty or null");
            }
        } catch (Exception e) {
            if (responseCallback != null) {
                responseCallback.onError(1234, "Service Unavailable");
            }
        }
    }

    @Override
    public final void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
        // Any parsed response, whatever its status, resets both shared counters to zero before the
        // cookie is removed.
        CheckoutManager.loginRetryCount = 0;
        CheckoutManager.guestIdentityAttempts = 0;
        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        if (serviceResponse.getHttpStatusCode() == 200) {
            this.callback.onSuccess((CheckoutInitialiseResponse) serviceResponse.getTargetType().get(0));
        } else {
            this.callback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
    }
}
