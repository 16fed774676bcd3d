/*
 * Passes the result of a basket visit request to one ResponseCallback. On HTTP 200 the listener's
 * onSuccess receives the first parsed BasketTaggStarVisitResponse, and any other status becomes
 * onError with that status. A raw-string success is reported through
 * NetworkHelper.reportBasketUpdateError and answered with error 1234.
 */
package app.checkout2;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.BasketTaggStarVisitResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

/**
 * Forwards the visit result to the listener given at construction.
 */
public final class BasketTaggStarVisitCallback implements NetworkCallback<BasketTaggStarVisitResponse> {

    public final ResponseCallback visitCallback;

    public BasketTaggStarVisitCallback(ResponseCallback visitCallback) {
        this.visitCallback = visitCallback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(String message) {
        ResponseCallback<BasketItemsResponse> callback = BasketManager.callback;
        NetworkHelper.reportBasketUpdateError(message);
        // The raw message is only reported, never parsed, so the listener gets error 1234 even on
        // this success path.
        this.visitCallback.onError(1234, "Service Unavailable");
    }

    @Override
    public void onResponse(ServiceResponse<List<BasketTaggStarVisitResponse>> serviceResponse) {
        ResponseCallback<BasketItemsResponse> callback = BasketManager.callback;
        if (serviceResponse.getHttpStatusCode() == 200) {
            // Only the first element is delivered. An empty list makes get(0) throw, and nothing
            // in this method catches it.
            BasketTaggStarVisitResponse basketResponses = serviceResponse.getTargetType().get(0);
            this.visitCallback.onSuccess(basketResponses);
        } else {
            this.visitCallback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
        // Resets the shared BasketManager.callback even though this class sends its own results
        // only to visitCallback.
        BasketManager.callback = null;
    }

    @Override
    public Class<BasketTaggStarVisitResponse> getResponseType() {
        return BasketTaggStarVisitResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        try {
            // The error message and throwable are not passed on. Every failure reaches the
            // listener as the same 1234 error, and anything the listener throws is swallowed.
            this.visitCallback.onError(1234, "Service Unavailable");
        } catch (Exception e) {
        }
    }
}
