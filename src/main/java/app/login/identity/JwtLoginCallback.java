/*
 * Handles the Gigya JWT response for a login and routes the outcome by LoginManager state and by
 * the constructor flags. While the login dialog is showing, success opens the shop session through
 * loginWithIdToken, and failure tells the LoginFragment listener the login failed; both paths
 * clear isLoginDialogShowing. Otherwise an error chooses a login error dialog or an event and is
 * recorded as a crash. A success posts an event chosen by the flags and, in the default case,
 * sends an identity bridge POST whose reply goes to ExplicitLoginCallback. It then fetches the
 * account profile when a session exists but no email is stored.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.login.LoginFragment;
import app.storelocator.network.RequestHelper;
import app.shop.TaggstarHelper;
import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.login.model.request.ExplicitIdentityBridgeRequest;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

public final class JwtLoginCallback extends GigyaLoginCallback {
    public final Context context;
    public final boolean returnIdToken;
    public final boolean confirmOnly;
    public final boolean quietMode;
    /**
     * When true, a 400 error skips the generic error dialog and falls through to the later
     * branches, and success posts event 80038 with time and token instead of calling the identity
     * bridge.
     */
    public final boolean checkOut;
    /**
     * Sent in the body of the identity bridge request.
     */
    public final String userId;
    /**
     * Forwarded to ExplicitLoginCallback; on errors other than 400 or 403005 it decides, together
     * with quietMode, whether the session is cleared.
     */
    public final boolean showLogin;
    public final boolean suppressErrors;

    /**
     * Fixes returnIdToken, confirmOnly, quietMode and suppressErrors to false; only userId,
     * checkOut and showLogin vary per caller.
     */
    public JwtLoginCallback(
            Context context,
            String userId,
            boolean checkOut,
            boolean showLogin
    ) {
        this.context = context;
        this.returnIdToken = false;
        this.confirmOnly = false;
        this.quietMode = false;
        this.checkOut = checkOut;
        this.userId = userId;
        this.showLogin = showLogin;
        this.suppressErrors = false;
    }

    @Override
    public void onError(GigyaError gigyaError) {
        // A failed JWT for the login dialog shows no dialog and records no crash. It resets the
        // flag and tells the listener the login did not succeed. The listener must be a LoginFragment, or
        // the cast throws.
        if (LoginManager.isLoginDialogShowing) {
            LoginManager.isLoginDialogShowing = false;
            if (LoginManager.loginListener != null) {
                ((LoginFragment) LoginManager.loginListener).onLoginSuccess(false);
            }
        } else {
            if (!this.suppressErrors) {
                // Worked cases: code 400 without checkOut shows only the generic error and keeps
                // session data, while 400 with checkOut goes to the last branch, as does any code
                // other than 403005.
                if (gigyaError.getErrorCode() == 400 && !this.checkOut) {
                    Activity activity = (Activity) this.context;
                    LoginManager.showLoginError(LoginManager.ERROR_CODE_OTHER, activity, false);

                } else if (gigyaError.getErrorCode() == 403005) {
                    // Code 403005 posts event 80033, clears the session and shows the unauthorized
                    // error, whatever the flags.
                    TaggstarHelper.postEvent("", 80033, null);
                    LoginManager.clearSessionData(this.context);
                    Activity activity2 = (Activity) this.context;
                    LoginManager.showLoginError(LoginManager.ERROR_CODE_UNAUTHORIZED, activity2, true);

                } else {
                    // The session is cleared and the unauthorized dialog shown unless showLogin is
                    // false and quietMode is true, in which case only event 80037 is posted.
                    if (this.showLogin) {
                        LoginManager.clearSessionData(this.context);
                        Activity activity3 = (Activity) this.context;
                        LoginManager.showLoginError(LoginManager.ERROR_CODE_UNAUTHORIZED, activity3, true);
                    } else if (this.quietMode) {
                        TaggstarHelper.postEvent("", 80037, null);
                    } else {
                        LoginManager.clearSessionData(this.context);
                        Activity activity4 = (Activity) this.context;
                        LoginManager.showLoginError(LoginManager.ERROR_CODE_UNAUTHORIZED, activity4, true);
                    }
                }
            }
            // Reached for every error outside the dialog flow, even when suppressErrors hides the
            // dialog; the message reads like "TAG -getJWT - getJWT API Error:: - 403005 ; text".
            NetworkHelper.recordCrash(new NumberFormatException(String.format(
                    "%s -%s - %s - %s",
                    LoginManager.TAG,
                    "getJWT",
                    "getJWT API Error::",
                    gigyaError.getErrorCode() + " ; " + gigyaError.getLocalizedMessage()
            )));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        GigyaApiResponse gigyaApiResponse = (GigyaApiResponse) obj;
        LoginJWT jwtResponse = (LoginJWT) androidx.appcompat.app.JsonHelper.fromJson(gigyaApiResponse.asJson(), LoginJWT.class);
        // Unlike FirstLoginJwtCallback, this reads through AppPreferences.getStringOrNull and
        // stores the response time only when nothing is stored yet.
        if (TextUtils.isEmpty(AppPreferences.getStringOrNull(this.context, "USER_FIRST_LOGIN_TIME"))) {
            AppPreferences.putPlainStringValue(this.context, "USER_FIRST_LOGIN_TIME", gigyaApiResponse.getTime());
        }
        // A login from the login dialog creates the shop session with the new id token and skips
        // the account fetch below. The flag is cleared only after that call.
        if (LoginManager.isLoginDialogShowing) {
            LoginManager.loginWithIdToken(this.context, jwtResponse.getIdToken());
            LoginManager.isLoginDialogShowing = false;
        } else {
            // Outside the dialog, the first true flag in the order returnIdToken, confirmOnly,
            // quietMode, checkOut picks the event; only when all four are false is event 80033
            // posted and the bridge request sent.
            if (this.returnIdToken) {
                TaggstarHelper.postEvent("", 80043, jwtResponse.getIdToken());
            } else {
                if (this.confirmOnly) {
                    TaggstarHelper.postEvent("", 80027, null);
                } else {
                    if (this.quietMode) {
                        TaggstarHelper.postEvent("", 80036, null);
                    } else {
                        if (checkOut) {
                            TaggstarHelper.postEvent("", 80038, gigyaApiResponse.getTime()+ ","+jwtResponse.getIdToken());
                        } else {
                            TaggstarHelper.postEvent("", 80033, null);
                            String idToken = jwtResponse.getIdToken();
                            try {
                                // The bridge POST carries the new id token in X-AUTH-KEY and the
                                // client id from configuration.
                                ExplicitIdentityBridgeRequest request = new ExplicitIdentityBridgeRequest(this.userId);
                                // The URL joins two configuration values, base URL then
                                // identityBridge path, before RequestHelper.resolveDomainUrl
                                // resolves it.
                                String url = RequestHelper.resolveDomainUrl(
                                        com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL")
                                                + com.adobe.marketing.mobile.util.AppConfig.value("Login", "identityBridge"));
                                String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
                                String holdingBypassValue = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value");
                                // Current cookies are saved before the domain cookies are cleared;
                                // swapping these calls would save the state after clearing.
                                NetworkHelper.saveNetworkCookies(this.context);
                                NetworkHelper.clearDomainCookies();
                                ServiceRequest serviceRequest;
                                // The HoldingBypass header is only sent when enabled in the configuration
                                if (holdingBypass.equalsIgnoreCase("true")) {
                                    ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                                    builder.cachePolicy = CachePolicy.NEVER;
                                    builder.verb = HttpVerb.POST;
                                    builder.addHeader("Content-Type", "application/json");
                                    builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                                    builder.addHeader("X-AUTH-KEY", idToken);
                                    builder.addHeader("HoldingBypass", holdingBypassValue);
                                    builder.body = request.toJson();
                                    serviceRequest = builder.build();
                                } else {
                                    // Same request as the branch above minus the HoldingBypass
                                    // header, so any header change must be made in both branches.
                                    ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                                    builder.cachePolicy = CachePolicy.NEVER;
                                    builder.verb = HttpVerb.POST;
                                    builder.addHeader("Content-Type", "application/json");
                                    builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Login", "x-client-id"));
                                    builder.addHeader("X-AUTH-KEY", idToken);
                                    builder.body = request.toJson();
                                    serviceRequest = builder.build();
                                }
                                // The response is handled by ExplicitLoginCallback, which is
                                // given showLogin.
                                NetworkManager.sendRequest(this.context, serviceRequest,
                                        new ExplicitLoginCallback(this.context, this.showLogin));
                            } catch (NetworkException networkException) {
                                // If the request cannot be sent, the LoginFragment progress is
                                // hidden and the exception is logged and reported; no error dialog
                                // is shown here.
                                if (LoginManager.loginListener != null) {
                                    ((LoginFragment) LoginManager.loginListener).hideProgress();
                                }
                                String simpleName = LoginManager.class.getSimpleName();
                                com.android.volley.toolbox.LogAndTrack.logError(networkException, simpleName);
                                // Prefixing an empty string turns a null message into the text
                                // "null" instead of failing.
                                String message = "" + networkException.getMessage();
                                NetworkHelper.reportLoginBridgeError(LoginManager.TAG,
                                        "Gigya Explicit IdentityBridge API Exception: ", message);
                            }
                        }
                    }
                }
            }
            // Runs after every success outside the dialog, whatever event was posted. When a
            // session exists but no email is stored, read via AppContextHolder.context rather than
            // this.context, it fetches the account with AccountProfileCallback, which fills in the
            // email and names.
            if (LoginManager.hasActiveSession() && TextUtils.isEmpty(AppPreferences.getStringOrDefault(AppContextHolder.context, "USER_EMAIL_ADDRESS", ""))) {
                AccountProfileCallback accountCallback = new AccountProfileCallback();
                LoginManager.gigya.getAccount(accountCallback);
            }
        }

    }

}
