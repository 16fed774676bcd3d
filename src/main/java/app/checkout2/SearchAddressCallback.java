/*
 * Relays an address search result to a ResponseCallback, restoring the search-persist cookies
 * before each notification. A parsed response delivers its first item. An empty list or a
 * raw-string success becomes error 403 with an empty message. Failures clear invalid cookies, then
 * map timeouts to code 0, HTTP errors to their status and any other Throwable to 403 with the raw
 * body.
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

public final class SearchAddressCallback implements NetworkCallback<SearchAddressResponse> {
    public final ResponseCallback callback;

    public final Context context;

    @Override
    public final Class<SearchAddressResponse> getResponseType() {
        return SearchAddressResponse.class;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResponse(ServiceResponse<List<SearchAddressResponse>> serviceResponse) {
        // Cookies are restored first, so both the empty-list error and the success arrive after
        // restoration.
        CookieUtils.restoreSearchPersistCookies(this.context);
        List<SearchAddressResponse> results = serviceResponse.getTargetType();
        if (results.isEmpty()) {
            this.callback.onError(403, "");
            return;
        }
        this.callback.onSuccess(results.get(0));
    }

    @Override
    public final void onSuccess(String str) {
        CookieUtils.restoreSearchPersistCookies(this.context);
        // The raw body is dropped, and the caller gets 403 with an empty message.
        this.callback.onError(403, "");
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        ResponseCallback responseCallback = this.callback;
        CookieUtils.restoreSearchPersistCookies(this.context);
        CheckoutManager.clearCookiesWhenInvalid(str, th);
        try {
            if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                // For example, an HttpResponseException with status 404 reaches the callback as
                // onError(404, body).
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            } else {
                responseCallback.onError(0, "Time out | Response list is empty or null");
            }
        } catch (Exception e) {
            // Reached when the Throwable is not an HttpResponseException.
            responseCallback.onError(403, str);
        }
    }

    public SearchAddressCallback(Context context, ResponseCallback searchCallback) {
        this.context = context;
        this.callback = searchCallback;
    }
}
