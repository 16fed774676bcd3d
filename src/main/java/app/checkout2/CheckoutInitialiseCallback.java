/*
 * Reports the outcome of a request that returns a CheckoutInitialiseResponse, with failure
 * handling chosen by a flow type given at construction. A parsed response passes its first item to
 * the ResponseCallback, while a raw-string success becomes error 400. On failure, STORE flows
 * defer to CheckoutManager.handleStoreAddressError. BILLING flows report an order error and treat
 * timeouts separately, and any other flow forwards the HTTP status code. Search-persist cookies
 * are restored when the request finishes.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class CheckoutInitialiseCallback implements NetworkCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public final Context context;
    public final String flowType;

    /**
     * The flow type is compared case-insensitively, so "store" and "STORE" choose the same branch.
     */
    public CheckoutInitialiseCallback(Context context, ResponseCallback responseCallback, String str) {
        this.flowType = str;
        this.context = context;
        this.callback = responseCallback;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        this.callback.onError(400, "Service Unavailable");
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        Context context = this.context;
        ResponseCallback responseCallback = this.callback;
        String str2 = this.flowType;
        try {
            // Cookie clearing sits inside the try, so an exception it throws also leads to the
            // catch-all reporting.
            CheckoutManager.clearCookiesWhenInvalid(str, th);
            if (str2.equalsIgnoreCase("STORE")) {
                CheckoutManager.handleStoreAddressError(context, responseCallback, str);
            } else if (str2.equalsIgnoreCase("BILLING")) {
                if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                    CheckoutManager.reportOrderError(context, str, "NATIVE_CHECKOUT_ADD_BILLING_ADDRESS_ERROR");
                    // The status code is derived from the response body by
                    // CheckoutManager.getStatusCode2, not taken from the Throwable.
                    responseCallback.onError(CheckoutManager.getStatusCode2(str), "Service Unavailable");
                } else {
                    CheckoutManager.reportOrderError(context, str, "NATIVE_CHECKOUT_ADD_BILLING_ADDRESS_TIMEOUT_ERROR");
                    responseCallback.onError(0, "Time out | Response list is empty or null");
                }
            } else {
                // Flows other than STORE and BILLING expect an HttpResponseException. Any other
                // Throwable fails the cast and reaches the catch, which files a billing-address
                // error report.
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            }
        } catch (Exception e) {
            CheckoutManager.reportOrderError(context, str, "NATIVE_CHECKOUT_ADD_BILLING_ADDRESS_ERROR");
            responseCallback.onError(0, "Time out | Response list is empty or null");
            responseCallback.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public final Class<CheckoutInitialiseResponse> getResponseType() {
        return CheckoutInitialiseResponse.class;
    }

    @Override
    public final void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
        // Only the first parsed item is delivered.
        this.callback.onSuccess(serviceResponse.getTargetType().get(0));
    }

    @Override
    public final void onFinish() {
        CookieUtils.restoreSearchPersistCookies(this.context);
    }
}
