package checkout;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;

import java.util.List;

/**
 * Answer of a call that changes the order: the updated order goes to the callback; a failure
 * reports the HTTP status code and body, 0 for a read timeout.
 */
public final class OrderResponseCallback implements ServiceCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public OrderResponseCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public Class<CheckoutInitialiseResponse> getResponseClass() {
        return CheckoutInitialiseResponse.class;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
        List<CheckoutInitialiseResponse> results = response == null ? null : response.getTargetType();
        if (results == null || results.isEmpty()) {
            callback.onError(400, "onSuccess | Response list is empty or null");
            return;
        }
        callback.onSuccess(results.get(0));
    }

    // A body that could not be parsed is reported as 400 with the body as its message.
    @Override
    public void onSuccess(String response) {
        callback.onError(400, response);
    }

    @Override
    public void onFailure(String message, Throwable cause) {
        if (cause != null && "Read timed out".equalsIgnoreCase(cause.getMessage())) {
            callback.onError(0, "Time out | Response list is empty or null");
        } else if (cause instanceof cz.msebera.android.httpclient.client.HttpResponseException) {
            callback.onError(((cz.msebera.android.httpclient.client.HttpResponseException) cause).getStatusCode(), message);
        } else {
            callback.onError(400, message);
        }
    }
}
