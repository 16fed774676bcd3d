/*
 * Adapts the network layer's callback for an address save to the checkout's ResponseCallback. A
 * reply with HTTP 200 hands the first order of the response list to the caller, and any other
 * status gives that status with "fail". A failed request first lets CheckoutManager clear cookies.
 * It then reports a timeout as code 0, or otherwise the error parsed from the body, and logs a
 * checkout error that carries the order id.
 */
package app.checkout2;

import android.content.Context;

import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OfferCodeErrorResponse;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

/**
 * Hands the order that an address save returns to the caller, and maps save failures to caller
 * errors, logging them against the order.
 */
public final class AddAddressCallback implements NetworkCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public final Context context;
    public final String orderId;

    public AddAddressCallback(Context context, ResponseCallback responseCallback, String orderId) {
        this.context = context;
        this.callback = responseCallback;
        this.orderId = orderId;
    }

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
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        // Runs before any branch, so the cookie check sees every failure, timeouts included.
        CheckoutManager.clearCookiesWhenInvalid(str, th);
        // A timeout is matched by the exact exception message, ignoring case; it returns before
        // the debug info is built, so timeouts are never reported to NetworkHelper.
        if (th != null && "Read timed out".equalsIgnoreCase(th.getMessage())) {
            this.callback.onError(0, "Time out | Response list is empty or null");
            return;
        }
        // Built before parsing so that the report after the try block carries the order id and the
        // raw body, as "orderId: 42 " followed by the body.
        String details = CheckoutManager.buildDebugInfo(this.context, "orderId: " + this.orderId + " " + str).toString();
        try {
            OfferCodeErrorResponse errorResponse = str == null ? null : new Gson().fromJson(str, OfferCodeErrorResponse.class);
            // A body without a detail gives 1234 with the raw body.
            if (errorResponse == null || errorResponse.getDetail() == null) {
                this.callback.onError(1234, str);
            } else {
                this.callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
            }
        } catch (Exception e) {
            // Malformed JSON gives 1234 with the exception message.
            this.callback.onError(1234, e.getMessage());
        }
        // Reached after every failure that is not a timeout, whichever error code the caller got.
        NetworkHelper.reportCheckoutError(this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_ADD_ADDRESS_ERROR", "onFailure: ", details);
    }

    @Override
    public final void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
        // Only exactly 200 counts as success; a 201, for example, goes to onError(201, "fail").
        if (serviceResponse.getHttpStatusCode() == 200) {
            this.callback.onSuccess((CheckoutInitialiseResponse) serviceResponse.getTargetType().get(0));
        } else {
            this.callback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
    }
}
