/*
 * Delivers consent wording text to a ConsentMessageCallback as a single string. Every handler,
 * including onFinish, first calls CookieUtils.restoreSearchPersistCookies, so the cookies are
 * restored both when a result arrives and when the request finishes. Text from onSuccess or the
 * first element from onResponse goes to the listener's onSuccess. Empty input becomes error 1234.
 * A failure is reported through NetworkHelper.reportMediaError with code 1, and then mapped to a
 * timeout code or a general error.
 */
package app.checkout2;

import android.content.Context;

import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ConsentMessageCallback;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import app.cookie.CookieUtils;
import app.appstate.NetworkHelper;

import java.util.List;

public final class ConsentWordingCallback implements NetworkCallback<String> {
    public final Context context;
    public final ResponseCallback callback;

    /**
     * The ConsentMessageCallback is stored through the raw ResponseCallback type, and all replies
     * go through that interface.
     */
    public ConsentWordingCallback(CheckoutLandingActivity context, ConsentMessageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        CookieUtils.restoreSearchPersistCookies(this.context);
    }

    @Override
    public void onSuccess(String message) {
        CookieUtils.restoreSearchPersistCookies(this.context);
        // An empty body counts as a failed fetch, so "" leads to onError(1234, "Service
        // Unavailable").
        if (!message.isEmpty()) {
            this.callback.onSuccess(message);
        } else {
            this.callback.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public void onResponse(ServiceResponse<List<String>> serviceResponse) {
        CookieUtils.restoreSearchPersistCookies(this.context);
        // A null list and an empty list are treated alike. Otherwise only the first string is
        // delivered, and any further elements are ignored.
        if (serviceResponse.getTargetType() != null && !serviceResponse.getTargetType().isEmpty()) {
            this.callback.onSuccess(serviceResponse.getTargetType().get(0));
        } else {
            this.callback.onError(1234, "Service Unavailable");
        }
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onFailure(String errorMessage, Throwable throwable) {
        CookieUtils.restoreSearchPersistCookies(this.context);
        NetworkHelper.reportMediaError(1, this.context, CheckoutManager.logTag, "NATIVE_CHECKOUT_CONSENT_WORDING_ERROR", CheckoutManager.buildDebugInfo(this.context, errorMessage).toString());
        // The match is exact but ignores case, so a message of "read timed out" gives onError(0,
        // ...). Any other message, or none at all, falls through to 1234.
        if (throwable.getMessage() != null && throwable.getMessage().equalsIgnoreCase("Read timed out")) {
            this.callback.onError(0, "Time out | Response list is empty or null");
        } else {
            this.callback.onError(1234, "Service Unavailable");
        }
    }
}
