/*
 * Handles sign-in and sign-out for the identity SDK and the shop backend. Sign-in asks the SDK for
 * a JWT for a UID, then posts either an identity-bridge token or an ID token to a backend service
 * through NetworkManager; the ID-token reply sets cookies, user ids and analytics. Sign-out runs
 * in a fixed order: performLogout, then logoutUser, which clears domain cookies and ends the SDK
 * session, then clearSessionData, which wipes the stored preferences. The callbacks share static
 * fields: loginListener, the retry count and limit, checkoutTimeoutEnabled and
 * isLoginDialogShowing. The class also holds the extra and argument keys used by the login
 * screens.
 */
package app.login.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.model.MyAccount;
import com.nornenix.flagship.android.app.ui.login.model.request.ImplicitIdentityBridgeRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LoginIdentityRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.nornenix.flagship.android.login.R;
import com.gigya.android.sdk.Gigya;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceRequest.RequestBuilder;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.exception.NetworkException;

import app.storelocator.network.RequestHelper;
import app.appstate.NetworkHelper;
import t0.AnalyticsTracker;
import app.cookie.CookieUtils;
import app.shop.TaggstarHelper;
import app.tracking.CapturedRequest;
import app.login.LoginFragment;
import callbacks.LoginCallback;
import callbacks.Marker2;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.cookie.Cookie;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Handles login, logout and session operations.
 */

public final class LoginManager extends RequestHelper {

    /**
     * Created when the class loads, typed with MyAccount as the account schema; most preference
     * writes below use its getContext() rather than the caller's context.
     */
    public static final Gigya gigya = Gigya.getInstance(MyAccount.class);
    public static final String loginIdKey = "LOGINID";
    public static final String passwordKey = "PASSWORD";
    public static final String sessionExpirationKey = "sessionExpiration";
    public static final String uidKey = "UID";
    public static final String includeKey = "include";
    public static final String accountFields = "profile,data,subscriptions,preferences,id_token";

    public static final String loginWindowFullSizeKey = "LOGIN_WINDOW_FULL_SIZE";
    public static final String loginSnoozeVisibilityKey = "LOGIN_SNOOZE_VISIBILITY";
    public static final String loginContinueShoppingVisibilityKey = "LOGIN_CONTINUE_SHOPPING_VISIBILITY";
    public static final String loginFromFavouriteOrCartFlowKey = "LOGIN_FROM_FAVOURITE_OR_CART_FLOW";
    public static final String loginFromAdaptiveCallbackKey = "LOGIN_IS_FROM_ADAPTIVE_CALLBACK";
    public static final String loginFromMyAccountUrlKey = "LOGIN_IS_FROM_MY_ACCOUNT_URL";
    public static final String loginFromSearchFlowKey = "LOGIN_SHOP_FROM_SEARCH_FLOW";
    public static final String loginFromCartFlowKey = "LOGIN_FROM_CART_FLOW";
    public static final String loginBottomNavBasketKey = "LOGIN_BOTTOM_NAV_BASKET";
    public static final String loginFromCheckoutFlowKey = "LOGIN_FROM_CHECKOUT_FLOW";
    public static final String loginCheckoutUrlKey = "LOGIN_CHECKOUT_URL";
    public static final String loginFromShopWebActivityFlowKey = "LOGIN_IS_FROM_SHOP_WEB_ACTIVITY_FLOW";
    public static final String loginFromSignUpKey = "LOGIN_IS_FROM_SIGN_UP";
    /**
     * Static and shared by every login request. The identity-request callbacks cast it to
     * LoginFragment before calling it, so any non-null value stored here must be a LoginFragment
     * or a ClassCastException is thrown.
     */
    public static Marker2 loginListener = null;
    public static final String loginContinueAsGuestKey = "LOGIN_CONTINUE_AS_GUEST";
    public static final String loginFromAppointmentUrlKey = "LOGIN_IS_FROM_MY_APPOINTMENT_URL";
    public static final String loginFromNativePlpSlpFavouriteKey = "LOGIN_FROM_NATIVE_PLP_SLP_FAVOURITE";
    public static final String loginFromHamburgerMenuKey = "LOGIN_FROM_HAMBERGER_MENU";
    /** Extra: after sign-in, go back to the screen that opened the login instead of home. */
    public static final String EXTRA_REDIRECT_BACK = "LOGIN_REDIRECT_BACK";
    public static final String loginFromDeepLinkMoreMenuKey = "LOGIN_FROM_DEEP_LINK_MORE_MENU";
    public static final String loginFromPdpFavouriteKey = "LOGIN_FROM_PDP_FAV_FLOW";
    public static final String loginFromPdpProductIdKey = "LOGIN_FROM_PDP_FLOW_PRODUCT_ID";
    public static final String loginFromPdpPageScreenKey = "LOGIN_FROM_PDP_PAGE_SCREEN";
    public static final String loginFromPdpVatScreenKey = "LOGIN_FROM_PDP_VAT_SCREEN";
    public static final String captchaTokenKey = "captchaToken";
    public static final String loginFromGamificationUrlKey = "LOGIN_IS_FROM_GAMIFICATION_URL";
    public static final String loginFromPdpPmedFlowKey = "LOGIN_FROM_PDP_PMED_FLOW";
    public static final String loginFromPdpVatFormUrlKey = "LOGIN_FROM_PDP_VAT_FORM_URL";
    public static final String enrolmentMobileNoMfaKey = "KEY_ENROLMENT_MOBILE_NO_MFA";
    public static final String enrolmentCountryCodeMfaKey = "KEY_ENROLMENT_COUNTRY_CODE_MFA";
    public static final String enrolmentSelectedCountryMfaKey = "KEY_ENROLMENT_SELECTED_COUNTRY_MFA";
    public static final String isFromHomeIconLoginFlowKey = "IS_FROM_HOME_ICON_LOGIN_FLOW";
    public static final String loginIsFromCheckoutFlowKey = "LOGIN_IS_FROM_CHECKOUT_FLOW";
    public static final String loginIsFromNativeEmptyBasketKey = "LOGIN_IS_FROM_NATIVE_EMPTY_BASKET";
    /**
     * Codes read by showLoginError; 1, 3 and 4 each pick their own message, while 2 and any other
     * value fall through to the common error message.
     */
    public static final int ERROR_CODE_REGISTRATION_FAILED = 1;
    public static final int ERROR_CODE_OTHER = 2;
    public static final int ERROR_CODE_UNAUTHORIZED = 3;
    public static final int ERROR_CODE_NO_INTERNET = 4;

    /**
     * Set by the login dialog's sign-in before it asks for a JWT; JwtLoginCallback reads it and
     * clears it, and then reports the result to the listener without an error dialog.
     */
    public static boolean isLoginDialogShowing;
    /**
     * When true, loginWithIdToken applies the checkout timeout from config to the identity
     * request; otherwise the builder's default timeout is kept.
     */
    public static boolean checkoutTimeoutEnabled;
    public static final String TAG = LoginManager.class.getSimpleName();
    public static final String loginFromPdpCartFlowKey = "LOGIN_FROM_PDP_CART_FLOW";
    public static final String loginFromBasketTelreZaFlowKey = "LOGIN_FROM_BASKET_ADVANTAGE_CARD_FLOW";
    public static final String loginFromBasketFavouriteFlowKey = "LOGIN_FROM_BASKET_FAVOURITE_FLOW";
    public static final String loginFromBasketFavouriteRegisterFlowKey = "LOGIN_FROM_BASKET_FAVOURITE_REGISTER_FLOW";
    // Further extras of the login screen (LoginFragment reads them from its arguments).
    public static final String ARG_BACK_TO_BASKET = "LOGIN_BACK_TO_BASKET";
    public static final String ARG_BASKET_REDIRECT = "LOGIN_BASKET_REDIRECT";
    public static final String ARG_CARD_REDIRECT = "LOGIN_CARD_REDIRECT";
    public static final String ARG_CLEAR_COPY_CHECKOUT = "LOGIN_CLEAR_COPY_CHECKOUT";
    public static final String ARG_CLOSE_ACTION = "LOGIN_CLOSE_ACTION";
    public static final String ARG_CONTINUE_SHOPPING_FLAG = "LOGIN_CONTINUE_SHOPPING_FLAG";
    public static final String ARG_CUSTOM_URL = "LOGIN_CUSTOM_URL";
    public static final String ARG_CUSTOM_URL_PARAM = "LOGIN_CUSTOM_URL_PARAM";
    public static final String ARG_EXISTING_USER = "LOGIN_EXISTING_USER";
    public static final String ARG_MY_ACCOUNT = "LOGIN_MY_ACCOUNT";
    public static final String ARG_ORDER_FLAG = "LOGIN_ORDER_FLAG";
    public static final String ARG_PRODUCT_NAME = "LOGIN_PRODUCT_NAME";
    public static final String ARG_REGISTRATION_REDIRECT = "LOGIN_REGISTRATION_REDIRECT";
    public static final String ARG_SHOW_LOGIN_VIEW_ON_SHOP = "LOGIN_SHOW_LOGIN_VIEW_ON_SHOP";
    public static final String ARG_TICKET_FLAG = "LOGIN_TICKET_FLAG";

    /**
     * Reports a datatype error only for a non-empty value whose length is not 4; null or empty
     * values are ignored. For example, "123" (length 3) is reported and "abcd" passes.
     */
    public static void logValue(String key, String expectedType, String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.length() != 4) {
                NetworkHelper.reportDatatypeError(TAG, key, expectedType, value);
            }
        }
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException before
     * anything is tracked.
     */
    public static void reportJwtLogoutFailure(Context mActivityReText) {
        final String issue = mActivityReText.getString(R.string.omniture_logout_jwt_token_failure);
        ((Activity) mActivityReText).getApplication();

        // Tracks a page named by the logout-JWT-failure string resource, with no extra data.
        LogAndTrack.trackPage(issue, null, null, null);

    }

    /**
     * Clears all the login related preferences data
     */
    public static void clearSessionData(Context context) {

        // The stored UID must be read before the USER_UID preference is blanked below; in the
        // other order the identity sync would always be skipped.
        String gigyaUuid = AppPreferences.getStringOrNull(LoginManager.gigya.getContext(), "USER_UID");
        if (!TextUtils.isEmpty(gigyaUuid)) {
            NetworkHelper.logCommon(" adobeGigyaLogout", " Gigya ID Value ", gigyaUuid);
            // Marks the stored UID as logged out in the Adobe Identity service before the local
            // copy is cleared.
            Identity.syncIdentifier("BootsCIAMSID", gigyaUuid, VisitorID.AuthenticationState.LOGGED_OUT);
        } else {
            NetworkHelper.logCommon(" adobeGigyaLogout", " Gigya ID Empty or NULL ", gigyaUuid);
        }

        // Timestamps are blanked with "" rather than removed, so later reads get an empty string,
        // not null.
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "CURRENT_TIME", "");
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "USER_FIRST_LOGIN_TIME", "");
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "GIGYA_EXPIRE_TIME", "");

        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "USER_UID", "");
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "USER_ODB_YEAR", "");

        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "userId", "");
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "USER_FIRST_NAME", "");

        // The cart badge count is reset to "0" rather than "", so code that reads it as a number
        // still gets a valid value.
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "SHOP_CART_BADGE_COUNT", "0");
        AppPreferences.putBooleanValue(LoginManager.gigya.getContext(), "IS_FROM_LOGIN_FLOW", false);
        AppPreferences.putBooleanValue(LoginManager.gigya.getContext(), "IS_CONTINUE_AS_GUEST", false);
        // Set to true so that favourites are fetched again on the next sign-in.
        AppPreferences.putBooleanValue(LoginManager.gigya.getContext(), "GETFAVOURITE_REQUIRED", true);
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "FavItem", "");
        RebuyPrefDelegate.getInstance().setValue(LoginManager.gigya.getContext(), "");
        // A cache time of 0 minutes, together with the empty rebuy value above, leaves no cached
        // rebuy data for the next user.
        AppPreferences.putLongValue(LoginManager.gigya.getContext(), "RebuyCacheTimeInMinute", 0L);
        AppPreferences.putPlainStringValue(LoginManager.gigya.getContext(), "FavExtternalIdentifier", "");

        // These two keys are written through the caller's context, not the SDK context used above.
        AppPreferences.putPlainStringValue(context, "USER_ID_FOR_GET_FEEDBACK", "");
        AppPreferences.putPlainStringValue(context, "JSESSIONID", "");

        AnalyticsTracker.getInstance().clearUserDataAndLogoutEvent(context);
        // Drops any navigation that was waiting for sign-in, so it does not run for the next user.
        NavigationState.pendingRoute = null;
        // Handler() binds to the calling thread's Looper, so this method must run on a thread that
        // has one, such as the main thread. The Firebase user id is cleared one second (1000 ms)
        // later.
        new Handler().postDelayed(() -> FirebaseAnalytics.getInstance(context).setUserId(null), 1000L);
    }

    public static void showLoginError(int errorCode, Activity activity, boolean performLogOut) {
        // On a holding or virtual page the method returns at once: no logout is done and no dialog
        // is shown.
        if (AppPreferences.getBooleanValue(activity, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
            return;
        }

        if (performLogOut) {
            // The logout, including the cookie clearing, runs before the message is chosen, so the
            // dialog appears over a signed-out state.
            performLogout(activity, true);
        }

        String message;
        if (errorCode == ERROR_CODE_REGISTRATION_FAILED) {
            message = activity.getString(R.string.registration_failed);
        } else if (errorCode == ERROR_CODE_UNAUTHORIZED) {
            message = activity.getString(R.string.get_jwt_unauthorized_failed);
        } else if (errorCode == ERROR_CODE_NO_INTERNET) {
            message = activity.getString(R.string.common_ui_alert_InternetConnection);
        } else {
            message = activity.getString(R.string.error_common_msg);
        }

        // Shows the message with an empty title and a single OK button handled by
        // DismissClickListener.
        Alert.showDialog(activity,
                "",
                message,
                activity.getString(R.string.alert_ok), new DismissClickListener(), null, null);
    }

    /**
     * Clears The Local Account Data
     */
    public static void logoutUser(Context context) {

        AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");

        // Clear Netowrk Cookies
        NetworkHelper.clearDomainCookies();

        // Removes the saved user-activity cookie object, so it no longer holds the signed-in
        // user's cookies.
        AppPreferences.putObjectValue(LoginManager.gigya.getContext(), "NETWORK_COOKIE_USER_ACTIVITY", null);
        // Ends the SDK session; hasActiveSession will then report false.
        LoginManager.gigya.logout();

        // The preference wipe runs last, after cookies and the SDK session are gone.
        clearSessionData(context);
    }

    /**
     * Method to Get Implicit Login Identity Bridge
     */
    public static void requestImplicitIdentityBridge(final Context context,
                                                     final boolean restoreUserActivity, final boolean isFirstLogin,
                                                     final String identityBridgeToken, final String uuid,
                                                     final String loginTime) {
        try {

            NetworkHelper.logDebug("execute", "", "getImplicitLoginIdentityBridge" + uuid);
            // Long.parseLong throws NumberFormatException if the config value is missing or not
            // numeric. The catch below handles only NetworkException, so that exception reaches
            // the caller.
            Long sessionTimeOut = Long.parseLong(AppConfig.value("Login", "sessionTimeOut"));
            ImplicitIdentityBridgeRequest request = new ImplicitIdentityBridgeRequest(identityBridgeToken, sessionTimeOut);
            String remoteUrl = AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL") + AppConfig.value("Login", "identityBridge");
            // The base URL and the identity-bridge path are joined first, then the domain is
            // resolved for the current environment.
            remoteUrl = resolveDomainUrl(remoteUrl);
            String holdingBypass = AppConfig.value("Shop", "isHoldingBypass");
            String HeaderForTestEnv = AppConfig.value("Shop", "HoldingBypass_Value");

            // Cookies are saved and then the domain cookies are cleared, so the bridge request
            // goes out without them. If a NetworkException is thrown, the catch restores the
            // user-activity cookies.
            NetworkHelper.saveNetworkCookies(context);
            NetworkHelper.clearDomainCookies();

            ServiceRequest serviceRequest;
            // The two branches build the same POST request; only the "true" branch adds the
            // HoldingBypass header. If the config value is null, equalsIgnoreCase throws
            // NullPointerException.
            if (holdingBypass.equalsIgnoreCase("true")) {

                RequestBuilder builder = new RequestBuilder(remoteUrl);
                builder.cachePolicy = CachePolicy.NEVER;
                builder.verb = HttpVerb.POST;
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
                // The UID travels in the X-AUTH-KEY header, and the bridge token and session
                // timeout travel in the JSON body.
                builder.addHeader("X-AUTH-KEY", uuid);
                builder.addHeader("HoldingBypass", HeaderForTestEnv);
                builder.body = request.toJson();
                serviceRequest = builder.build();

            } else {
                RequestBuilder builder = new RequestBuilder(remoteUrl);
                builder.cachePolicy = CachePolicy.NEVER;
                builder.verb = HttpVerb.POST;
                builder.addHeader("Content-Type", "application/json");
                builder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
                builder.addHeader("X-AUTH-KEY", uuid);
                builder.body = request.toJson();
                serviceRequest = builder.build();

            }

            // ImplicitLoginCallback receives the reply along with the login time and both flags;
            // nothing after this call waits for it.
            NetworkManager.execute(context, serviceRequest, new ImplicitLoginCallback(context, loginTime, restoreUserActivity, isFirstLogin));

        } catch (NetworkException ex) {
            CookieUtils.restoreUserActivityCookies(context);
            LogAndTrack.logError(ex, LoginManager.class.getSimpleName());
            String message = ex.getMessage();
            NetworkHelper.reportImplicitLoginError(TAG, "Exception: ", message);
        }
    }

    /**
     * Method to get JWT from UID
     */
    public static void requestJwtWithUid(final Context context, final String identityBridgeToken, String uuid, final boolean isFirstLogin, boolean restoreCookies) {
        // The UID is the only parameter sent with accounts.getJWT. JwtLoginCallback carries the
        // bridge token and flags so the next step can run once the JWT arrives.
        final Map<String, Object> params = new HashMap<>();
        params.put(uidKey, uuid);
        JwtLoginCallback callbackHandler = new JwtLoginCallback(context, identityBridgeToken, restoreCookies, isFirstLogin);
        gigya.send("accounts.getJWT", params, callbackHandler);
    }

    public static void requestJwt(final Context context, String uuid, final LoginCallback loginCallback) {
        final Map<String, Object> params = new HashMap<>();
        params.put(uidKey, uuid);
        // Same SDK call as requestJwtWithUid, but the result goes to FirstLoginJwtCallback, which
        // is given the caller's LoginCallback.
        FirstLoginJwtCallback callbackHandler = new FirstLoginJwtCallback(context, loginCallback);
        gigya.send("accounts.getJWT", params, callbackHandler);
    }

    /**
     * Retry limit and count for the login identity request
     */


    public static int sessionCreationRetryLimit = 0;
    /**
     * Static and shared by every loginWithIdToken call, including retries. The count is reset to 0
     * on a successful response, or when an error arrives with the count already at the limit.
     */
    public static int sessionCreationRetryCount = 0;

    public static void loginWithIdToken(final Context context, final String idToken) {
        try {
            // The retry limit is read again from config on every call, retries included. A null
            // value keeps the previous limit. A non-numeric value throws NumberFormatException,
            // which the outer catch logs, and then no request is sent.
            String sessionCreationRetryLimitStr = AppConfig.value("Shop", "session_creation_re_try_count");
            if (sessionCreationRetryLimitStr != null) {
                sessionCreationRetryLimit = Integer.parseInt(sessionCreationRetryLimitStr);
            }

            final LoginIdentityRequest request = new LoginIdentityRequest();
            request.setIdToken(idToken);

            String remoteUrl;
            final String storeId = AppConfig.value("Shop", "storeId");
            request.setStoreId(storeId);
            // Joins the shop base URL with the login-identity path and resolves it for the current
            // domain.
            remoteUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Login_Identity"));
            Log.e("ShopServiceManagerApi==", remoteUrl);

            // When the checkout-flow preference is true, the URL gains the query
            // "?isNativeCheckout=true".
            if (AppPreferences.getBooleanValueOr(context, "LOGIN_IS_FROM_CHECKOUT_FLOW_KEY_VALUE", false)) {
                remoteUrl = remoteUrl + "?isNativeCheckout=true";
            }

            RequestBuilder builder;

            String holdingBypass = AppConfig.value("Shop", "isHoldingBypass");

            // Both builders send the same JSON POST with the client id and channel "Mobile"; only
            // the bypass branch adds a HoldingBypass header, which carries the adaptive value.
            if (holdingBypass.equalsIgnoreCase("true")) {
                builder = new RequestBuilder(remoteUrl);
                builder.verb = HttpVerb.POST;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.type = ContentType.JSON;
                builder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                builder.addHeader("channel", "Mobile");

                builder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                builder.body = request.toJson();

            } else {

                builder = new RequestBuilder(remoteUrl);
                builder.verb = HttpVerb.POST;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.type = ContentType.JSON;
                builder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                builder.addHeader("channel", "Mobile");
                builder.body = request.toJson();

            }
            if (checkoutTimeoutEnabled) {
                String checkoutLoginIdentityTimeOutInSeconds = AppConfig.value("Checkout", "checkoutLoginIdentityTimeOutInSeconds");
                if (checkoutLoginIdentityTimeOutInSeconds != null) {
                    // The config value is in seconds and the builder takes milliseconds; for
                    // example, "30" gives 30000 ms.
                    int timeLimit = Integer.parseInt(checkoutLoginIdentityTimeOutInSeconds);
                    builder.timeout = (int) TimeUnit.SECONDS.toMillis(timeLimit);
                }
            }
            final ServiceRequest serviceRequest = builder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(remoteUrl);
            // markStart runs just before execute, and markEnd runs in onFinish, so the captured
            // time covers the whole network call.
            capturedRequest.markStart();
            NetworkManager.execute(context, serviceRequest, new ServiceCallback<GuestIdentityResponse>() {
                @Override
                public final void onStart() {
                }

                @Override
                public final void onSuccess(String data) {
                    // A reply delivered as a raw string is reported to the listener as a failed
                    // login (false).
                    if (loginListener != null) {
                        ((LoginFragment) loginListener).onLoginSuccess(false);
                    }
                }

                @Override
                public final void onResponse(ServiceResponse<List<GuestIdentityResponse>> response) {
                    // A successful reply resets the shared retry count, so the next login attempt
                    // starts from zero.
                    sessionCreationRetryCount = 0;

                    // Only the first entry of the response list is read. An empty list gives no
                    // user id.
                    final String userId = response.getTargetType().isEmpty() ? null : response.getTargetType().get(0).getuserId();
                    // If the response list is empty, null is stored here and later passed to
                    // analytics and Firebase.
                    AppPreferences.putPlainStringValue(context, "userId", userId);

                    AppConfig.value("Shop", "Shop_domain_url");
                    // The cookie sync manager is created before CookieManager is used, and the web
                    // view is allowed to accept cookies.
                    CookieSyncManager.createInstance(context);
                    final CookieManager mgr = CookieManager.getInstance();
                    mgr.setAcceptCookie(true);
                    try {
                        CookieStore cm = NetworkHelper.getCookieStore();
                        List<Cookie> cookies = cm.getCookies();
                        SimpleDateFormat format = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.ENGLISH);

                        TimeZone utcZone = new SimpleTimeZone(0, "GMT");
                        format.setTimeZone(utcZone);

                        // Every cookie whose value is exactly "DEL" is removed from NetworkManager
                        // by name.
                        for (int i = 0; i < cookies.size(); i++) {
                            Cookie cookie = cookies.get(i);

                            if (!TextUtils.isEmpty(cookie.getValue()) && cookie.getValue().equals("DEL")) {
                                NetworkManager.removeCookie(cookie.getName());
                            }
                        }
                    } catch (NetworkException ex) {
                        LogAndTrack.logError(ex, CookieUtils.class.getName());
                    }

                    // Cookies are saved after the "DEL" removals, so the removed cookies are not
                    // saved.
                    NetworkHelper.saveNetworkCookies(context);
                    // Set MX cookies to Web View
                    NetworkHelper.syncCookiesToWebView(context, serviceRequest.getURL(),
                            AppConfig.value("Shop", "IdentityMXCookies"), AppConfig.value("Shop", "Cookie_domain_url"));

                    if (loginListener != null) {
                        ((LoginFragment) loginListener).onLoginSuccess(true);
                    }

                    // The analytics user ids are set only after the listener has been notified.
                    AnalyticsTracker.userDataLayer.setCustomUserId(userId);
                    AnalyticsTracker.userDataLayer.setUserId(userId);

                    FirebaseAnalytics.getInstance(context).setUserId(userId);
                    AppPreferences.putPlainStringValue(context, "USER_ID_FOR_GET_FEEDBACK", userId);

                }

                @Override
                public final void onFailure(String error, Throwable t) {

                    // With a limit of 2, the first failure (count 0) retries and sets the count to
                    // 1, and the second retries and sets it to 2. The third sees 2 == 2, so it
                    // resets the count to 0 and reports false, for three attempts in all. With a
                    // limit of 0, the first failure reports false at once. If the count is above
                    // the limit, neither branch runs.
                    if (sessionCreationRetryCount < sessionCreationRetryLimit) {
                        sessionCreationRetryCount++;
                        loginWithIdToken(context, idToken);
                    } else if (sessionCreationRetryCount == sessionCreationRetryLimit) {
                        sessionCreationRetryCount = 0;
                        // fail the log in
                        if (loginListener != null) {
                            ((LoginFragment) loginListener).onLoginSuccess(false);
                        }
                    }
                }

                @Override
                public final Class<GuestIdentityResponse> getResponseClass() {
                    // The response is parsed into GuestIdentityResponse objects for onResponse.
                    return GuestIdentityResponse.class;
                }

                @Override
                public final void onFinish() {
                    // Closes the timing started before execute and hands it to the timer utility.
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }
            });
        } catch (Exception ex) {
            // Any exception while building or sending the request is logged only; the listener is
            // not told the login failed.
            LogAndTrack.logError(ex, TAG);
        }
    }

    public static boolean hasActiveSession() {
        boolean hasActiveSession = true;
        // A session counts as active only if it exists, has a non-empty token and secret, and the
        // SDK reports a logged-in user.
        if (gigya.getSession() == null || TextUtils.isEmpty(gigya.getSession().getSessionToken()) ||
                TextUtils.isEmpty(gigya.getSession().getSessionSecret()) || !gigya.isLoggedIn()) {
            hasActiveSession = false;
        }

        if (hasActiveSession) {
            if (NetworkHelper.debug) {
                Log.e(" LOGIN ", " SESSION AVAILABLE ");
            }
        } else {
            if (NetworkHelper.debug) {
                Log.e(" LOGIN ", " SESSION NOT AVAILABLE ");
            }
            // A missing session while a UID is still stored makes this check perform a full logout
            // with cookie clearing, so calling it can have side effects.
            String gigyaUuid = AppPreferences.getStringOrNull(gigya.getContext(), "USER_UID");
            if (!TextUtils.isEmpty(gigyaUuid)) {
                performLogout(gigya.getContext(), true);
            }
        }
        return hasActiveSession;
    }

    /**
     * Records whether the session ended by expiry ("SESSION_EXPIRED"), so the next screen can say
     * why the user was signed out.
     */
    public static void setSessionExpired(Context context, Boolean expired) {
        // A null argument is stored as false.
        AppPreferences.putBooleanValue(context, "SESSION_EXPIRED", Boolean.TRUE.equals(expired));
    }

    public static String getUserUid(Context context) {
        // Returns null if the key was never written; after clearSessionData it returns "", so
        // callers should test with TextUtils.isEmpty.
        return AppPreferences.getStringOrNull(context, "USER_UID");
    }

    public static void performLogout(Context context, Boolean clearCookies) {
        if (NetworkHelper.debug) {
            Log.e("LOGIN", " *** logOut ***");
        }

        // On the home network with holding bypass enabled, request the menu service when the HoldingBypass cookie is missing.
        String holdingBypassFlag = AppConfig.value("Shop", "isHoldingBypass");
        // This applies only when the home-network preference is true and the bypass flag is
        // "true"; a null flag throws NullPointerException.
        if (AppPreferences.getBooleanValueOr(context, "IS_HOME_NETWORK", false) && holdingBypassFlag.equalsIgnoreCase("true")) {
            String domainUrl = AppConfig.value("Shop", "Shop_domain_url");
            domainUrl = RequestHelper.resolveDomainUrl(domainUrl);
            String cookies = CookieManager.getInstance().getCookie(domainUrl);

            boolean isHoldingByPassCookiePresent = false;
            // A plain substring search on the WebView cookie header for the resolved shop domain;
            // any cookie text that contains "HoldingBypass" counts as present.
            if (!TextUtils.isEmpty(cookies) && cookies.contains("HoldingBypass")) {
                isHoldingByPassCookiePresent = true;
            }

            if (!isHoldingByPassCookiePresent) {
                TaggstarHelper.postEvent("", 80039, null);
            }
        }
        if (clearCookies) {
            try {
                // If posting the event or clearing the login cookies throws, the error is reported
                // and the clearing is tried once more. That second call is outside the try, so an
                // exception from it propagates and logoutUser is skipped.
                TaggstarHelper.postEvent("", 80034, null);
                CookieUtils.clearLoginCookies();
            } catch (Exception ex) {
                String message = ex.getMessage();
                NetworkHelper.reportLoginError(TAG, "logOut", message);
                CookieUtils.clearLoginCookies();
            }
        }
        // Runs whether or not cookies were cleared. A null clearCookies throws
        // NullPointerException on unboxing, before this line is reached.
        logoutUser(context);
    }
}
