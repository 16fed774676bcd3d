/*
 * Turns the outcome of a basket-items request into a single call on the ResponseCallback given at
 * construction. onResponse calls onResult with the first parsed item on HTTP 200 and onError with
 * the status code otherwise. onSuccess receives a raw string, reports it through
 * NetworkHelper.reportClassFormatError and answers with error 1234. Each handler removes the
 * "_bdccookie_source" cookie before the listener is told. onSuccess and onResponse then reset the
 * shared static BasketManager.callback to null, while onFailure passes the outcome to
 * BasketManager.handleOfferCodeError.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.cookie.CookieUtils;
import app.appstate.NetworkHelper;

import java.util.List;

public final class BasketItemsCallback implements NetworkCallback<BasketItemsResponse> {
    public final Context context;
    public final ResponseCallback callback;
    /**
     * Not read by the success paths; it only travels into BasketManager.handleOfferCodeError when
     * the request fails.
     */
    public final boolean isRetry;

    public BasketItemsCallback(Context context, String orderGuid, ResponseCallback callback, boolean isRetry) {
        this.context = context;
        this.callback = callback;
        this.isRetry = isRetry;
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

        NetworkHelper.reportClassFormatError(message);
        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        // A listener can be absent here, and then the error is simply not delivered.
        if (this.callback != null) {
            this.callback.onError(1234, "Service Unavailable");
        }
        // Resets the static slot shared through BasketManager after the listener has been told, so
        // it holds null once this request is settled.
        BasketManager.callback = null;
    }

    @Override
    public void onResponse(ServiceResponse<List<BasketItemsResponse>> serviceResponse) {
        ResponseCallback<BasketItemsResponse> callback = BasketManager.callback;

        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        if (serviceResponse.getHttpStatusCode() == 200) {
            // On HTTP 200 only the first element of the parsed list is handed on. An empty list
            // makes get(0) throw, and nothing in this method catches it.
            BasketItemsResponse basketResponses = serviceResponse.getTargetType().get(0);
            this.callback.onResult(basketResponses);
        } else {
            // The real status is passed through, so a 404 reply becomes onError(404, "fail").
            this.callback.onError(serviceResponse.getHttpStatusCode(), "fail");
        }
        BasketManager.callback = null;
    }

    @Override
    public Class<BasketItemsResponse> getResponseType() {
        return BasketItemsResponse.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        // The listener is copied before the try so the catch block can still reach it.
        ResponseCallback callback = this.callback;
        try {
            ResponseCallback<BasketItemsResponse> callback2 = BasketManager.callback;

            NetworkHelper.reportClassFormatError(errorMessage);
            CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
            // This call decides what the listener hears. The catch below runs only if reporting,
            // cookie removal or this call throws. Only that path clears BasketManager.callback
            // here.
            BasketManager.handleOfferCodeError(this.callback, errorMessage, this.isRetry);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(1234, "Service Unavailable");
            }
            BasketManager.callback = null;
        }
    }
}
