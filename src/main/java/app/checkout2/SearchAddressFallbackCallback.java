/*
 * Relays the result of the fallback address search to a ResponseCallback with the same outcomes as
 * SearchAddressCallback. Success delivers the first item. An empty list or a raw-string success
 * becomes error 403 with an empty message. A timeout gives code 0, an HTTP error passes its status
 * through, and any other Throwable gives 403. On parsed and raw-string results it restores the
 * search-persist cookies after notifying rather than before, and it restores them again when the
 * request finishes.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.directsearch.SearchAddressResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class SearchAddressFallbackCallback implements NetworkCallback<SearchAddressResponse> {
    public final ResponseCallback callback;

    public final Context context;

    @Override
    public final Class<SearchAddressResponse> getResponseType() {
        return SearchAddressResponse.class;
    }

    @Override
    public final void onFinish() {
        // Each result method also restores the cookies, so this repeats that restore once the
        // request finishes.
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResponse(ServiceResponse<List<SearchAddressResponse>> serviceResponse) {
        // An empty list is reported as error 403 with an empty message, and then cookies are
        // restored.
        List<SearchAddressResponse> results = serviceResponse.getTargetType();
        if (results.isEmpty()) {
            this.callback.onError(403, "");
        } else {
            this.callback.onSuccess(results.get(0));
        }
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onSuccess(String str) {
        // The raw body is dropped, and only error 403 with an empty message is sent.
        this.callback.onError(403, "");
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        ResponseCallback responseCallback = this.callback;
        CookieUtils.restoreSearchPersistCookies(this.context);
        CheckoutManager.clearCookiesWhenInvalid(str, th);
        try {
            // A null message counts as a non-timeout, so the cast below decides the code.
            if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            } else {
                responseCallback.onError(0, "Time out | Response list is empty or null");
            }
        } catch (Exception e) {
            // Reached when the Throwable is not an HttpResponseException, and the raw body is
            // passed on as the message.
            responseCallback.onError(403, str);
        }
    }

    public SearchAddressFallbackCallback(Context context, ResponseCallback addressSearchCallback) {
        this.context = context;
        this.callback = addressSearchCallback;
    }
}
