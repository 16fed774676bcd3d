/*
 * Passes Uniqodo API replies to a CheckoutManager.UniqodoCallback, but sends failures to
 * CheckoutManager.placeOrderCallback. A raw string is parsed by JsonHelper, and a parsed list
 * gives its first element on HTTP 200. Any other status goes to the listener's onError with that
 * status. On failure, CheckoutManager.clearCookiesWhenInvalid runs first, and then the place-order
 * callback gets the HTTP status taken from the throwable, or 1234 if that cannot be read.
 */
package app.checkout2;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoApiResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class UniqodoListenerCallback implements NetworkCallback<UniqodoApiResponse> {

    public final ResponseCallback listener;

    /**
     * The UniqodoCallback is stored as a raw ResponseCallback; only its onSuccess and onError are
     * used here.
     */
    public UniqodoListenerCallback(CheckoutManager.UniqodoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String message) {
        // The raw body is parsed locally and passed on without any status check.
        UniqodoApiResponse response = (UniqodoApiResponse) androidx.appcompat.app.JsonHelper.fromJson(message, UniqodoApiResponse.class);
        this.listener.onSuccess(response);
    }

    @Override
    public void onResponse(ServiceResponse<List<UniqodoApiResponse>> serviceResponse) {
        if (serviceResponse.getHttpStatusCode() == 200) {
            // Only the first element is passed on. An empty list throws at get(0), and nothing in
            // this method catches it.
            this.listener.onSuccess(serviceResponse.getTargetType().get(0));
        } else {
            this.listener.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
    }

    @Override
    public Class<UniqodoApiResponse> getResponseType() {
        return UniqodoApiResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            CheckoutManager.clearCookiesWhenInvalid(errorMessage, throwable);
            // The cast works only for an HttpResponseException. For example, one with status 401
            // gives onError(401, errorMessage). Any other throwable type, or a null throwable,
            // fails the cast and goes to the catch.
            CheckoutManager.placeOrderCallback.onError(((HttpResponseException) throwable).getStatusCode(), errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback keeps the original error text but replaces the status with 1234. It
            // also runs if clearCookiesWhenInvalid throws.
            CheckoutManager.placeOrderCallback.onError(1234, errorMessage);
        }
    }
}
