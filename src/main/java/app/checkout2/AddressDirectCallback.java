/*
 * Relays the result of a direct address lookup to a ResponseCallback and restores the
 * search-persist cookies after each outcome. A parsed response delivers its first item as success.
 * A raw-string success is treated as an error with an empty message. Failures clear invalid
 * cookies through CheckoutManager, then map timeouts to code 0 and HTTP errors to their status
 * code.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import app.cookie.CookieUtils;

import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.GetAddressDirectResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.util.List;

public final class AddressDirectCallback implements NetworkCallback<GetAddressDirectResponse> {
    public final ResponseCallback callback;

    public final Context context;

    @Override
    public final Class<GetAddressDirectResponse> getResponseType() {
        return GetAddressDirectResponse.class;
    }

    @Override
    public final void onFinish() {
        // Each result method also restores the cookies, so this restores them again once the
        // request finishes.
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResponse(ServiceResponse<List<GetAddressDirectResponse>> serviceResponse) {
        this.callback.onSuccess(serviceResponse.getTargetType().get(0));
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onSuccess(String str) {
        // The raw string is not used: the caller gets error 1234 with an empty message.
        this.callback.onError(1234, "");
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        ResponseCallback responseCallback = this.callback;
        CookieUtils.restoreSearchPersistCookies(this.context);
        CheckoutManager.clearCookiesWhenInvalid(str, th);
        try {
            if (th.getMessage() == null || !th.getMessage().equalsIgnoreCase("Read timed out")) {
                // The cast assumes an HTTP error. Any other Throwable fails the cast and falls to
                // the catch, which reports 403 with the raw body.
                responseCallback.onError(((HttpResponseException) th).getStatusCode(), str);
            } else {
                responseCallback.onError(0, "Time out | Response list is empty or null");
            }
        } catch (Exception e) {
            responseCallback.onError(403, str);
        }
    }

    public AddressDirectCallback(Context context, ResponseCallback getAddressCallback) {
        this.context = context;
        this.callback = getAddressCallback;
    }
}
