/*
 * Handles the result of the explicit login identity bridge request. A response copies the session
 * cookie name and value from the first response entry into the login cookie and, when showMessage
 * is set, also posts an event. A failure logs the error, shows a generic login error using the
 * context as an Activity, and reports it. onFinish restores the user activity cookies.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.shop.TaggstarHelper;

import com.nornenix.flagship.android.app.ui.login.model.response.ExplicitLoginIdentityBridgeResponse;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ExplicitLoginCallback
        implements ServiceCallback<ExplicitLoginIdentityBridgeResponse> {

    /**
     * Must be an Activity when onFailure runs, because it is cast there to show the error.
     */
    public final Context context;

    public final boolean showMessage;

    public ExplicitLoginCallback(
            final Context context,
            final boolean showMessage
    ) {
        this.context = context;
        this.showMessage = showMessage;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess(String successMsg) {}

    @Override
    public final void onFailure(String msg, Throwable error) {
        NetworkHelper.logError(LoginManager.class.getSimpleName(), error);
        LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, (Activity) this.context, false);

        StringBuilder errMsg = new StringBuilder();
        // append(error) turns the Throwable into its toString text, or "null" when error is null,
        // so the report always receives a string.
        NetworkHelper.reportLoginBridgeError(LoginManager.TAG, "Gigya Explicit IdentifyBridge API Error:: ", errMsg.append(error).toString());
    }

    @Override
    public final void onResponse(ServiceResponse<List<ExplicitLoginIdentityBridgeResponse>> response) {
        ExplicitLoginIdentityBridgeResponse responseObj = response.getTargetType().get(0);
        CookieUtils.setLoginCookie(responseObj.getSessionInfo().getCookieName(), responseObj.getSessionInfo().getCookieValue());

        if (showMessage) {
            TaggstarHelper.postEvent("", 80026, null);
        }
    }

    @Override
    public final void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public final Class<ExplicitLoginIdentityBridgeResponse> getResponseClass() {
        return ExplicitLoginIdentityBridgeResponse.class;
    }

}
