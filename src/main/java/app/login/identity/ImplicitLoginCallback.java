/*
 * Handles the implicit login identity bridge response by installing the returned mobile session
 * into the Gigya session service. It then either stores the first login time, or fetches the
 * account and stores the session expiry. onSuccess, onFailure and any exception while handling the
 * response all show a login error whose kind depends on one test. Without requireLogin, with an
 * active session, or with a stored USER_UID, the generic code is shown; otherwise the
 * registration-failed code is shown. onFinish restores the user activity cookies.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.login.model.response.ImplicitLoginIdentityBridgeResponse;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.session.ISessionService;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ImplicitLoginCallback
      implements ServiceCallback<ImplicitLoginIdentityBridgeResponse> {

    /**
     * When non-empty, onResponse stores this value and skips the account fetch entirely.
     */
    public final String firstLoginTime;
    public final Context context;
    /**
     * requireLogin and forceLogin are passed unchanged to AccountFetchCallback when the account is
     * fetched.
     */
    public final boolean requireLogin;
    public final boolean forceLogin;

    public ImplicitLoginCallback(
            final Context context,
            final String firstLoginTime,
            final boolean requireLogin,
            final boolean forceLogin
    ) {
        this.requireLogin = requireLogin;
        this.context = context;
        this.firstLoginTime = firstLoginTime;
        this.forceLogin = forceLogin;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess(String successMsg) {
        // For example, requireLogin false gives ERROR_CODE_OTHER with false. requireLogin true
        // with no active session and no stored USER_UID gives ERROR_CODE_REGISTRATION_FAILED with
        // true.
        if(!this.requireLogin || LoginManager.hasActiveSession() || !TextUtils.isEmpty(AppPreferences.getStringOrNull(this.context, "USER_UID"))) {
            LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, (Activity) this.context, false);
        } else {
            LoginManager.showLoginError(LoginManager.ERROR_CODE_REGISTRATION_FAILED, (Activity) this.context, true);
        }
    }

    @Override
    public final void onFailure(String msg, Throwable error) {
        NetworkHelper.logDebug("execute", "", "getImplicitLoginIdentityBridgeFAILURE");

        StringBuilder errMsg = new StringBuilder();
        NetworkHelper.reportImplicitLoginError(LoginManager.TAG, "Gigya Implicit IdentifyBridge API Error:: ", errMsg.append(error).toString());

        if(!this.requireLogin || LoginManager.hasActiveSession() || !TextUtils.isEmpty(AppPreferences.getStringOrNull(this.context, "USER_UID"))) {
            LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, (Activity) this.context, false);
        } else {
            // Only the registration-failed path records a tracked page, named by this string
            // resource, before showing the error.
            String message = this.context.getString(R.string.omniture_logout_registration_identity_bridge_service_failure);
            ((Activity) this.context).getApplication();
            LogAndTrack.trackPage(message, null, null, null);
            LoginManager.showLoginError(LoginManager.ERROR_CODE_REGISTRATION_FAILED, (Activity) this.context, true);
        }
    }

    @Override
    public final void onResponse(ServiceResponse<List<ImplicitLoginIdentityBridgeResponse>> response) {
        try {
            NetworkHelper.logDebug("execute", "", "getImplicitLoginIdentityBridgeSUCCESS");
            // An empty target list makes get(0) throw, and the outer catch turns that into the
            // same error handling as onFailure.
            ImplicitLoginIdentityBridgeResponse responseObj = response.getTargetType().get(0);
            ImplicitLoginIdentityBridgeResponse.MobileSessionInfo mobileSessionInfo = responseObj.getMobileSessionInfo();

            // A failure to set the session is only logged, so the first-login-time or
            // account-fetch step below still runs.
            try {
                Gigya.getContainer().get(ISessionService.class).setSession(mobileSessionInfo);
            } catch (Exception e) {
                String simpleName = LoginManager.class.getSimpleName();
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e, simpleName);
            }

            // With a first login time, only that value is stored; GIGYA_EXPIRE_TIME is written
            // only on the account-fetch path.
            if (!TextUtils.isEmpty(this.firstLoginTime)) {
                AppPreferences.putPlainStringValue(this.context, "USER_FIRST_LOGIN_TIME", this.firstLoginTime);
            } else {
                AccountFetchCallback callback = new AccountFetchCallback(this.context, this.requireLogin, this.forceLogin);
                LoginManager.gigya.getAccount(callback);
                AppPreferences.putPlainStringValue(this.context, "GIGYA_EXPIRE_TIME", String.valueOf(responseObj.getMobileSessionInfo().getExpirationTime()));
            }
        } catch (Exception e) {
            StringBuilder errMsg = new StringBuilder();
            NetworkHelper.reportImplicitLoginError(LoginManager.TAG, "Gigya Implicit IdentifyBridge API Error:: ", errMsg.append(e).toString());

            if(!this.requireLogin || LoginManager.hasActiveSession() || !TextUtils.isEmpty(AppPreferences.getStringOrNull(this.context, "USER_UID"))) {
                LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, (Activity) this.context, false);
            } else {
                String message = this.context.getString(R.string.omniture_logout_registration_identity_bridge_service_failure);
                ((Activity)this.context).getApplication();
                LogAndTrack.trackPage(message, null, null, null);
                LoginManager.showLoginError(LoginManager.ERROR_CODE_REGISTRATION_FAILED, (Activity)this.context, true);
            }
        }
    }

    /**
     * Restores the user activity cookies, the same step the explicit login callback takes in its
     * onFinish.
     */
    @Override
    public final void onFinish() {
        CookieUtils.restoreUserActivityCookies(context);
    }

    @Override
    public final Class<ImplicitLoginIdentityBridgeResponse> getResponseClass() {
        return ImplicitLoginIdentityBridgeResponse.class;
    }

}
