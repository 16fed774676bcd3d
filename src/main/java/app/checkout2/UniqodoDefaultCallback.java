/*
 * Passes a Uniqodo API reply to the listener read from BasketManager.uniqodoCallback. A raw string
 * is parsed as JSON by JsonHelper into a UniqodoApiResponse. A parsed list gives its first element
 * on HTTP 200, and any other status gives the status code. A failure sends error 1224 with an
 * empty message, and anything the listener throws there is printed.
 */
package app.checkout2;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.UniqodoApiResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class UniqodoDefaultCallback implements NetworkCallback<UniqodoApiResponse> {
    /**
     * Read from BasketManager.uniqodoCallback when this object is created. Later changes to that
     * field do not reach this instance.
     */
    public final ResponseCallback callback = BasketManager.uniqodoCallback;

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String message) {
        // The body is parsed here instead of by the network layer, and the result goes straight to
        // onResult with no status check.
        UniqodoApiResponse response = (UniqodoApiResponse) androidx.appcompat.app.JsonHelper.fromJson(message, UniqodoApiResponse.class);
        this.callback.onResult(response);
    }

    @Override
    public void onResponse(ServiceResponse<List<UniqodoApiResponse>> serviceResponse) {
        if (serviceResponse.getHttpStatusCode() == 200) {
            // Only the first element is delivered. An empty list throws at get(0), and nothing in
            // this method catches it.
            UniqodoApiResponse response = (UniqodoApiResponse) serviceResponse.getTargetType().get(0);
            this.callback.onResult(response);
        } else {
            // The HTTP status is passed through, so a 503 reply arrives as onError(503, "fail").
            this.callback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
    }

    @Override
    public Class<UniqodoApiResponse> getResponseType() {
        return UniqodoApiResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            // The failure reaches the listener as code 1224 with an empty message; the error text
            // and throwable are not passed on.
            this.callback.onError(1224, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
