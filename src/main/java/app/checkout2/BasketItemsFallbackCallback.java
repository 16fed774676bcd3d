/*
 * Handles a basket-items request with the same flow as BasketItemsCallback, but reports raw-string
 * and failure messages through NetworkHelper.reportVariantError. On HTTP 200 onResponse hands the
 * first parsed item to the ResponseCallback given at construction, and on any other status it
 * passes on the status code. onSuccess treats its string as an error and sends code 1234. Each
 * handler first removes the "_bdccookie_source" cookie. onSuccess and onResponse also reset the
 * static BasketManager.callback to null. onFailure leaves the outcome to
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

public final class BasketItemsFallbackCallback implements NetworkCallback<BasketItemsResponse> {
    public final Context context;
    public final ResponseCallback callback;
    /**
     * Used only on failure, where it is passed into BasketManager.handleOfferCodeError.
     */
    public final boolean isRetry;

    public BasketItemsFallbackCallback(Context context, String orderGuid, ResponseCallback callback, boolean isRetry) {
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

        NetworkHelper.reportVariantError(message);
        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        // With no listener supplied, the error is dropped instead of delivered.
        if (this.callback != null) {
            this.callback.onError(1234, "Service Unavailable");
        }
        BasketManager.callback = null;
    }

    @Override
    public void onResponse(ServiceResponse<List<BasketItemsResponse>> serviceResponse) {
        ResponseCallback<BasketItemsResponse> callback = BasketManager.callback;

        CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
        if (serviceResponse.getHttpStatusCode() == 200) {
            // Only index 0 is used. An empty list throws here and is not caught in this method.
            BasketItemsResponse basketResponses = serviceResponse.getTargetType().get(0);
            this.callback.onResult(basketResponses);
        } else {
            // A non-200 reply keeps its status, so a 500 arrives as onError(500, "fail").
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
        // Kept in a local before the try so the catch can still notify it.
        ResponseCallback callback = this.callback;
        try {
            ResponseCallback<BasketItemsResponse> callback2 = BasketManager.callback;

            NetworkHelper.reportVariantError(errorMessage);
            CookieUtils.removeCookiesByName(this.context, "_bdccookie_source");
            // The listener's outcome comes from this call. The catch reports 1234 only when
            // something in the try throws, and it does not reset BasketManager.callback.
            BasketManager.handleOfferCodeError(this.callback, errorMessage, this.isRetry);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(1234, "Service Unavailable");
            }
        }
    }
}
