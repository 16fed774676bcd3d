/*
 * Receives the outcome of a network call for an AndroidPayResponse and forwards every outcome to
 * AndroidPayEventDispatcher, which posts it as one bus event. Raw strings are handed over for JSON
 * parsing, and typed responses are passed as they are. Google Play cookies are restored on
 * success, on a typed response and on finish.
 */
package app.offers;

import android.app.Application;
import android.content.Context;

import com.calberel.android.application.offers.transaction.response.AndroidPayResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.appstate.NetworkHelper;

import java.util.List;

public final class AndroidPayCallback implements ServiceCallback<AndroidPayResponse> {
    public final Context context;

    public AndroidPayCallback(Application application) {
        this.context = application;
    }

    @Override
    public final Class<AndroidPayResponse> getResponseClass() {
        return AndroidPayResponse.class;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        NetworkHelper.restoreGooglePlayCookies(this.context);
        AndroidPayEventDispatcher.dispatchAndroidPayResponse(str, null);
    }

    @Override
    public final void onResponse(ServiceResponse<List<AndroidPayResponse>> serviceResponse) {
        NetworkHelper.restoreGooglePlayCookies(this.context);
        // The empty string goes unused, because a non-null response makes the dispatcher take its
        // first parsed element instead of parsing text.
        AndroidPayEventDispatcher.dispatchAndroidPayResponse("", serviceResponse);
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        AndroidPayEventDispatcher.dispatchAndroidPayResponse(str, null);
    }

    @Override
    public final void onFinish() {
        NetworkHelper.restoreGooglePlayCookies(this.context);
    }
}
