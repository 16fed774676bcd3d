package checkout;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.nornenix.flagship.android.application.nativebasket.model.directsearch.SearchAddressResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryAddressActivity;

import java.util.List;

import loading.LoadingIndicator;

/**
 * Answer of the address refine (the addresses inside one search result): the parsed SearchAddressResponse goes to the screen's callback, and any failure
 * closes the loading dialog and reports a status code and message.
 */
public final class RefineAddressListener implements ServiceCallback<SearchAddressResponse> {
    public final DeliveryAddressActivity activity;
    public final ResponseCallback callback;

    public RefineAddressListener(DeliveryAddressActivity activity, ResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Class<SearchAddressResponse> getResponseClass() {
        return SearchAddressResponse.class;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResponse(ServiceResponse<List<SearchAddressResponse>> response) {
        List<SearchAddressResponse> results = response == null ? null : response.getTargetType();
        if (results == null || results.isEmpty()) {
            LoadingIndicator.hide(activity);
            callback.onFailure(400, "onSuccess | Response list is empty or null");
            return;
        }
        callback.onSuccess(results.get(0));
    }

    // A body that could not be parsed is reported as a failure with the body as its message.
    @Override
    public void onSuccess(String response) {
        LoadingIndicator.hide(activity);
        callback.onFailure(400, response);
    }

    // A read timeout is reported as 0, anything else as 1234 (service unavailable) with the body.
    @Override
    public void onFailure(String message, Throwable cause) {
        LoadingIndicator.hide(activity);
        if (cause != null && "Read timed out".equalsIgnoreCase(cause.getMessage())) {
            callback.onFailure(0, "Time out | Response list is empty or null");
        } else {
            callback.onFailure(1234, message != null ? message : "Service Unavailable");
        }
    }
}
