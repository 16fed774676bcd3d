/*
 * Turns the network layer's answer to the PayPal setup request into exactly one call on the
 * wrapped ResponseCallback. A non-empty result list passes its first entry to onSuccess. An empty
 * or null list, or a read timeout, becomes onFailure with code 0. Other failures go through
 * CheckoutManager's cookie step, are logged, and are reported with the parsed status.
 */
package checkoutapi;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaypalPaymentSetupResponse;

import java.util.List;

import app.checkout2.CheckoutManager;

/**
 * Answer of the PayPal payment setup request: the parsed setup (with the PayPal client token) goes
 * to the callback; a failure goes to it with the status code, 0 for a timeout.
 */
public final class PaypalSetupCallback implements ServiceCallback<PaypalPaymentSetupResponse> {

    /** Type of payment the failures are logged under. */
    private static final String PAYMENT_TYPE = "Paypal";

    public final Context context;
    public final ResponseCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public PaypalSetupCallback(Context context, ResponseCallback<?> callback) {
        this.context = context;
        // The unchecked cast accepts any callback, but on success it is handed a
        // PaypalPaymentSetupResponse as an Object.
        this.callback = (ResponseCallback<Object>) callback;
    }

    @Override
    public Class<PaypalPaymentSetupResponse> getResponseClass() {
        return PaypalPaymentSetupResponse.class;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResponse(ServiceResponse<List<PaypalPaymentSetupResponse>> response) {
        List<PaypalPaymentSetupResponse> results = response.getTargetType();
        if (results == null || results.isEmpty()) {
            callback.onFailure(0, "Time out | Response list is empty or null");
        } else {
            // Any entries after the first are ignored.
            callback.onSuccess(results.get(0));
        }
    }

    /** A raw string body is not a setup answer, so it produces no callback. */
    @Override
    public void onSuccess(String response) {
    }

    @Override
    public void onFailure(String message, Throwable cause) {
        // Starts at 0, so the catch block reports 0 when an exception comes before a code is
        // parsed.
        int statusCode = 0;
        try {
            CheckoutManager.clearCookiesWhenInvalid(message, cause);
            statusCode = CheckoutManager.getStatusCode2(message);
            if (statusCode == 401) {
                CheckoutManager.logPaymentMxError(context, message, PAYMENT_TYPE);
                callback.onFailure(statusCode, message);
            } else if (cause != null && "Read timed out".equalsIgnoreCase(cause.getMessage())) {
                // A timeout is matched on the cause's message, ignoring case. It is reported as
                // code 0 whatever status was parsed.
                CheckoutManager.reportPaymentTimeout(context, message, PAYMENT_TYPE);
                callback.onFailure(0, "Time out | Response list is empty or null");
            } else {
                CheckoutManager.logPaymentMxError(context, message, PAYMENT_TYPE);
                callback.onFailure(statusCode, "Service Unavailable");
            }
        } catch (Exception e) {
            // Logged with the exception's message in place of the original.
            CheckoutManager.logPaymentMxError(context, e.getMessage(), PAYMENT_TYPE);
            callback.onFailure(statusCode, "Service Unavailable");
        }
    }
}
