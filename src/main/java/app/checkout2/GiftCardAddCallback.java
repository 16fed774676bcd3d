/*
 * Turns the result of adding a gift card into success or error calls on a gift-card response
 * listener. A parsed response must contain at least one item, otherwise error 400 is sent. A
 * raw-string success restores the search-persist cookies and forwards the body as error 400.
 * Failures clear invalid cookies, map timeouts to code 0 and HTTP errors to their status, and
 * otherwise send error 400.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.GiftCardAddActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class GiftCardAddCallback implements NetworkCallback<CheckoutInitialiseResponse> {
    public final ResponseCallback callback;

    public final Context context;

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
    public final void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
        // A null list and an empty list give the same error, so get(0) below always has an item.
        if (serviceResponse.getTargetType() == null || serviceResponse.getTargetType().isEmpty()) {
            this.callback.onError(400, "onSuccess | Response list is empty or null");
            return;
        }
        this.callback.onSuccess((CheckoutInitialiseResponse) serviceResponse.getTargetType().get(0));
    }

    @Override
    public final void onSuccess(String str) {
        // The cookies are restored before the listener is told.
        CookieUtils.restoreSearchPersistCookies(this.context);
        this.callback.onError(400, str);
    }

    /**
     * The listener is stored as a plain ResponseCallback, so only its onSuccess and onError are
     * used here.
     */
    public GiftCardAddCallback(Context context, GiftCardAddActivity.GiftCardResponseListener giftCardResponseListener) {
        this.callback = giftCardResponseListener;
        this.context = context;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        ResponseCallback responseCallback = this.callback;
        try {
            CheckoutManager.clearCookiesWhenInvalid(str, th);
            if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                // A Throwable that is not an HttpResponseException fails this cast and goes to the
                // catch.
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            } else {
                responseCallback.onError(0, "Time out | Response list is empty or null");
            }
        } catch (Exception e) {
            // Only the catch swaps a null body for the localised service-unavailable string. The
            // HTTP branch passes the body exactly as received.
            if (str == null) {
                str = this.context.getString(R.string.service_unavailable);
            }
            responseCallback.onError(400, str);
        }
    }
}
