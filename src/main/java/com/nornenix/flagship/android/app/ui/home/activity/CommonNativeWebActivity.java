/*
 * Hosts a shop web page inside a web fragment and turns signals from that page into native
 * actions. The page reports back mainly through its title: setTitle looks for marker strings
 * carrying login results, product status and cart counts. Login and product results go to
 * handleLoginResult, which records the token, card number, return page and status flags in fields.
 * Those fields are read later, when EventBus events arrive between onStart and onStop; the login
 * server response and event 80023 use them to choose between a barcode, another screen, an alert
 * or finishing. loadIntentExtras reads the launch extras in onCreate, onResume and setupHeader,
 * and the flow flags it sets also steer back and up presses.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.model.PmedResponse;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.AdobeAuthenticationHelper;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.login.identity.LoginManager;
import app.offers.OfferBusinessManager;
import app.storelocator.network.RequestHelper;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonNativeWebActivity extends ShopBaseActivity {

    public static final int DEFAULT_FLAGS;

    /**
     * Page address taken from the COOKIE_DOMAIN extra; loaded in onCreate and reloaded by the
     * retry button of the offline alert.
     */
    public String url;
    /**
     * Host name parsed from url; passed to every loadUrl call that carries cookies, and the target
     * of the cookie set in onResume. It stays as it was when url cannot be parsed.
     */
    public String host;

    /**
     * Set by the loginFromPdpFavouriteKey extra; after a successful registration, the screen
     * stores the target page in lastRedirect and finishes.
     */
    public boolean isResultReturn;
    /**
     * Read from the loginFromBasketFavouriteRegisterFlowKey extra; after a successful
     * registration, the screen sets IS_NATIVE_BASKET_PAGE_TO_REFRESH and finishes.
     */
    public boolean isBasketRefresh;
    /**
     * Read from IS_FROM_NATIVE_ORDER_CONFIRMATION; when set, back and up send the user home
     * instead of stepping through web history.
     */
    public boolean isOrderConfirmation;
    /**
     * Read from IS_FROM_NATIVE_ORDER_CANCELLATION; when set, back and up open the basket screen
     * and finish this one.
     */
    public boolean isOrderCancellation;
    /** The page to go back to after the web login, from the login result. */
    public String returnUrl;
    /** The web login was opened from the native (empty) basket. */
    public boolean isFromNativeBasket;
    /** The advantage card number that the login or sign-up result gave. */
    public String telreZaNumber;
    /** The sign-up succeeded without a card number or date of birth. */
    public boolean isPartialSuccess;
    /** The identity token that the login result gave. */
    public String idToken;
    /** The payload of the last web event 120003; cleared when a login result arrives. */
    public String eventPayload;
    /** The login result reported a completed registration. */
    public boolean isRegisterSuccess;
    /** The login result reported a successful login. */
    public boolean isLoginSuccess;
    /** A session was active when the login result arrived. */
    public boolean isLoggedIn;
    /** The screen was opened from the gamification flow. */
    public boolean isFromGamification;
    /** The screen was opened from the side menu. */
    public boolean isFromHamburgerMenu;
    /** The side menu was open when the screen was opened. */
    public boolean isHamburgerMenuOpen;

    /**
     * Key listener on the web view. The back key is always consumed, on both down and up, so the
     * fragment never sees a back key. Any other key is passed to the fragment's onKeyDown or
     * onKeyUp, and the fragment's answer decides whether the key is handled.
     */
    public final View.OnKeyListener webKeyListener = new View.OnKeyListener() {
        @Override
        public final boolean onKey(View view, int keyCode, KeyEvent event) {
            boolean handled = true;
            CommonNativeWebActivity commonNativeWebActivity = CommonNativeWebActivity.this;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    int flags = DEFAULT_FLAGS;
                    // backHistory() is called before the order flags are checked, so it runs on
                    // every back press. Its false result is what lets the plain case clear the web
                    // cache and history and close the screen.
                    boolean backHistory = commonNativeWebActivity.shopWebFragment.backHistory();
                    if (commonNativeWebActivity.isOrderConfirmation) {
                        commonNativeWebActivity.goHome2();
                    } else if (commonNativeWebActivity.isOrderCancellation) {
                        Intent intent = new Intent();
                        LaunchIntentManager.startBasketActivity(commonNativeWebActivity, intent);
                        commonNativeWebActivity.finish();
                    } else if (!backHistory) {
                        commonNativeWebActivity.shopWebFragment.clearCache();
                        commonNativeWebActivity.shopWebFragment.clearHistory();
                        commonNativeWebActivity.finish();
                    }
                }
                // Returning true on the up event as well keeps the release of the back key away
                // from the fragment's onKeyUp.
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int flags = DEFAULT_FLAGS;
                return commonNativeWebActivity.shopWebFragment.onKeyDown(keyCode, event);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                int flags = DEFAULT_FLAGS;
                if (commonNativeWebActivity.shopWebFragment.onKeyUp(keyCode, event)) {
                    return handled;
                }
            }
            handled = false;
            return handled;
        }
    };

    /**
     * Key listener for the fragment's loading spinner dialog. Back closes the dialog and then acts
     * like back in the web view, but it ignores the order flags. Unlike the web view listener, a
     * back key release falls through to the fragment's onKeyUp.
     */
    public final DialogInterface.OnKeyListener spinnerKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            boolean handled = true;
            // Only the first search key event is consumed; repeats (repeat count above 0) fall
            // through to the down/up forwarding below.
            if (keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0) {
                return true;
            }
            int action = event.getAction();
            CommonNativeWebActivity commonNativeWebActivity = CommonNativeWebActivity.this;
            // The dialog is dismissed before the history check, so the spinner closes even when
            // backHistory() moves the page back and the screen stays open.
            if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                int flags = DEFAULT_FLAGS;
                if (!commonNativeWebActivity.shopWebFragment.backHistory()) {
                    commonNativeWebActivity.shopWebFragment.clearCache();
                    commonNativeWebActivity.shopWebFragment.clearHistory();
                    commonNativeWebActivity.finish();
                }
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int flags = DEFAULT_FLAGS;
                return commonNativeWebActivity.shopWebFragment.onKeyDown(keyCode, event);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                int flags = DEFAULT_FLAGS;
                if (commonNativeWebActivity.shopWebFragment.onKeyUp(keyCode, event)) {
                    return handled;
                }
            }
            return false;
        }
    };

    public final class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Retry button of the offline alert shown in onCreate: it reloads url with the current
     * headers, host and cookie header.
     */
    public final class RetryClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            int flags = DEFAULT_FLAGS;
            CommonNativeWebActivity commonNativeWebActivity = CommonNativeWebActivity.this;
            commonNativeWebActivity.shopWebFragment.loadUrl(commonNativeWebActivity.url, commonNativeWebActivity.headers, commonNativeWebActivity.host, commonNativeWebActivity.getCookieHeader());
        }
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Called by EventBus with the server's answer to a login. It is ignored unless the screen is
     * at least RESUMED, so an answer that arrives while paused is dropped.
     */
    public void onEvent(LogInServerResponse logInServerResponse) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // Success path: needs a non-null response, a login response inside it and isSuccess()
            // true. Anything else drops to the implicit identity bridge request below.
            if (!(logInServerResponse == null || logInServerResponse.getLoginResponse() == null || !logInServerResponse.isSuccess())) {
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setSessionId(logInServerResponse.getLoginResponse().getSessionID());
                String customerNumber = logInServerResponse.getLoginResponse().getCustomerNumber();
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setCustomerNumber(customerNumber);
                // The card number is only replaced when the server sends one. Otherwise the number
                // recorded by handleLoginResult is kept and used for the barcode.
                if (!TextUtils.isEmpty(logInServerResponse.getLoginResponse().getTelreZa())) {
                    telreZaNumber = logInServerResponse.getLoginResponse().getTelreZa();
                }
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setCardNumber(telreZaNumber);
                if (!TextUtils.isEmpty(customerNumber)) {
                    Log.e(" Addvantage Card Login", " Customer ID Value " + customerNumber);
                    AdobeAuthenticationHelper.authenticateAdobeCustomer(customerNumber);
                } else {
                    Log.e(" Addvantage Card Login", " Customer ID Empty Or Null " + customerNumber);
                }
                // The barcode width and height come from dimension resources, truncated to whole
                // pixels.
                OfferUtils.showBarcode(this, (int) getResources().getDimension(com.calberel.android.application.offers.R.dimen.advantage_barcode_image_width), (int) getResources().getDimension(com.calberel.android.application.offers.R.dimen.advantage_barcode_image_height), telreZaNumber);
                return;
            }
            // Failed or empty answer: asks for the implicit identity bridge again with the stored
            // idToken. The third argument is false here and true for device event 111111.
            LoginManager.requestImplicitIdentityBridge(this, true, false, getString(R.string.site_id_implicit), idToken, "");
        }
    }

    /**
     * Handles one family of EventBus events by numeric id; ids not listed here are ignored.
     */
    public void onEvent(IEvent iEvent) {
        if (iEvent.getEventID() == 120000) {
            clearSessionData();
            checkHoldingBypass();
            validateLoginCookie();
        } else if (iEvent.getEventID() == 120002) {
            LoginManager.logoutUser(this);
            checkHoldingBypass();
            goHome2();
        } else if (iEvent.getEventID() == 120003) {
            // Only stores the payload. handleLoginResult resets it to empty on any result that is
            // not a failure.
            eventPayload = (String) iEvent.getEventObject();
        } else if (iEvent.getEventID() == 80043) {
            // The event object must be a String (the id token); any other type makes the cast
            // throw.
            LoginManager.loginWithIdToken(this, (String) iEvent.getEventObject());
        }
    }

    /**
     * Handles the device-registration event family. Event 80023 ends the sign-up and login chain
     * started in handleLoginResult and reads the status fields that method left behind. The other
     * ids reload or redirect the web page.
     */
    public void onEvent(com.nornenix.flagship.android.app.deviceregistration.events.IEvent event) {
        String str;
        if (event.getEventID() == 111111) {
            // Same bridge request as the failed login answer, but with the third argument true.
            LoginManager.requestImplicitIdentityBridge(this, true, true, getString(R.string.site_id_implicit), idToken, "");
        } else if (event.getEventID() == 80023) {
            // The event object must be a Boolean; it is true when the preceding card step
            // succeeded, and a null or non-Boolean object fails here.
            hideLoadingIndicator();
            boolean booleanValue = ((Boolean) event.getEventObject()).booleanValue();
            // After a registration, the first matching flow flag decides the target, in this
            // order: gamification, side menu, native basket, basket refresh, result return, and
            // otherwise the account page. Only the last two use str.
            if (isRegisterSuccess) {
                // Falls back to the configured Account/AccountURL when the login result gave no
                // return page.
                if (TextUtils.isEmpty(returnUrl)) {
                    str = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountURL");
                } else {
                    str = returnUrl;
                }
                // The gamification branch records the user type and opens the landing screen but
                // does not finish this one, unlike the side menu branch.
                if (isFromGamification) {
                    AppPreferences.putPlainStringValue(this, "user_type", "New");
                    Intent intent = new Intent();
                    intent.putExtra("isFromHome", true);
                    LaunchIntentManager.startGamificationLanding(this, intent);
                } else if (isFromHamburgerMenu) {
                    Intent intent2 = new Intent();
                    LaunchIntentManager.startMoreMenu(this, intent2);
                    finish();
                } else if (isFromNativeBasket) {
                    Intent intent3 = new Intent();
                    intent3.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
                    // The timer label depends on whether a session is active at this moment, not
                    // on isLoggedIn.
                    if (LoginManager.hasActiveSession()) {
                        intent3.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Login"));
                    } else {
                        intent3.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Guest"));
                    }
                    // The config value is compared case-insensitively with "true"; any other
                    // value, including a missing one, opens bottom navigation on the shop cart
                    // flow instead of the empty basket screen.
                    if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Basket", "isNativeEmptyBasketEnabled"))) {
                        LaunchIntentManager.startEmptyBasket(this, intent3);
                    } else {
                        Intent intent4 = new Intent();
                        intent4.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
                        LaunchIntentManager.startBottomNavigation(this, intent4);
                    }
                } else if (isBasketRefresh) {
                    AppPreferences.putBooleanValue(this, "IS_NATIVE_BASKET_PAGE_TO_REFRESH", true);
                    finish();
                } else if (isResultReturn) {
                    ShopBaseActivity.lastRedirect = str;
                    finish();
                } else {
                    openAccountPage();
                    Intent intent5 = new Intent();
                    intent5.putExtra("HEADER_TEXT", "");
                    intent5.putExtra("COOKIE_DOMAIN", str);
                    intent5.putExtra("IS_CART_ICON_VISIBLE", true);
                    intent5.putExtra("IS_FAVOURITE_VISIBLE", false);
                    intent5.putExtra("IS_HOME_ICON_VISIBLE", true);
                    intent5.putExtra("IS_ACCOUNT_ALERT_ICON_VISIBLE", false);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(LaunchIntentManager.createCommonNativeWebIntent(this, intent5));
                    finish();
                }
            } else if (booleanValue && !isPartialSuccess) {
                launchTelreZa(telreZaNumber);
            } else if (isLoginSuccess && TextUtils.isEmpty(telreZaNumber)) {
                if (isLoggedIn) {
                    showAlertMessage(getString(R.string.signup_adcard_failure_for_with_login), isFromNativeBasket);
                } else {
                    showAlertMessage(getString(R.string.signup_adcard_failure_for_without_login), isFromNativeBasket);
                }
            } else if (!booleanValue && !isPartialSuccess) {
                showAlertMessage(getString(R.string.signup_adcard_failure), isFromNativeBasket);
            }
        } else {
            if (event.getEventID() == 80029) {
                // Setting pending makes the page-finished listener show the already-registered
                // alert once the account page has loaded.
                pending = true;
                String accountUrl = com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountURL");
                shopWebFragment.loadUrl(accountUrl, headers, host, getCookieHeader());
            } else if (event.getEventID() != 80030 || TextUtils.isEmpty(returnUrl)) {
                if (event.getEventID() == 80032) {
                    clearCookiesAndReload((String) event.getEventObject());
                } else if (event.getEventID() == 80031) {
                    trackPage((String) event.getEventObject());
                    clearCookiesAndReload((String) event.getEventObject());
                } else if (event.getEventID() == 80026) {
                    loadAccountPage();
                } else if (event.getEventID() == 80035) {
                    goHome2();
                } else if (event.getEventID() == 80034) {
                    clearSessionData();
                    checkHoldingBypass();
                } else if (event.getEventID() == 80039) {
                    loadDefaultShop(3);
                }
            } else {
                shopWebFragment.loadUrl(returnUrl, headers, host, getCookieHeader());
            }
        }
    }

    /**
     * In the app link flow, hides the home, favourite and cart icons and focuses the search field,
     * showing its cursor, when the search widget exists. Outside that flow it only applies the
     * shared default title.
     */
    public final void focusSearchWidget() {
        if (ShopCartHelper.isAppLinkFlow) {
            hideHomeIconView();
            hideFavouriteIcon();
            hideCartIcon();
            ShopSearchWidgetFragment shopSearchWidgetFragment = this.searchWidgetFragment;
            if (shopSearchWidgetFragment != null) {
                shopSearchWidgetFragment.searchEditText.requestFocus();
                this.searchWidgetFragment.searchEditText.setCursorVisible(true);
                return;
            }
            return;
        }
        applyTitle(ShopBaseActivity.defaultTitle);
    }

    /**
     * Central handler for results the page sends through its title. The parameters are reused by
     * each handler: the product status handlers pass the product id as destination and the product
     * status as status. The pmed handler also passes the add-to-basket flag as cardNumber and the
     * form id as dob. The status flags set here are only ever set to true in this class, so a
     * later call in the same screen still sees earlier ones.
     */
    public final void handleLoginResult(String destination, String token, String cardNumber, String status, String dob, String handlerName) {
        // Both failure statuses report their own error and show the same alert, then return before
        // any field is changed.
        if ("failed".equalsIgnoreCase(status) || "REGISTER_FAILURE".equalsIgnoreCase(status)) {
            if ("failed".equalsIgnoreCase(status)) {
                NetworkHelper.reportSignupFailedError(this.className);
            } else {
                NetworkHelper.reportRegistrationError(this.className);
            }
            showAlertMessage(getString(R.string.registration_not_successful), isFromNativeBasket);
            return;
        }
        // Clears the stored payload of event 120003 on every result that is not a failure.
        eventPayload = "";
        // returnUrl is item 0 of destination as split by splitCsvItem; item 1 is checked below as
        // a login screen address.
        returnUrl = ShopBaseActivity.splitCsvItem(0, destination);
        idToken = token;
        boolean matchesSuperBasket = true;
        // A token means an identity login or sign-up happened: record the status and then either
        // ask for the identity bridge or log in to the offers service.
        if (!TextUtils.isEmpty(token)) {
            telreZaNumber = cardNumber;
            if ("REGISTER_SUCCESS".equalsIgnoreCase(status)) {
                isRegisterSuccess = true;
            } else if ("partialSuccess".equalsIgnoreCase(status)) {
                isPartialSuccess = true;
                NetworkHelper.reportSignupPartialError(this.className);
            } else if ("success".equalsIgnoreCase(status)) {
                isLoginSuccess = true;
                if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Login", "MFAEnabled"))) {
                    AppPreferences.putBooleanValue(this, "MFA_CHECK", false);
                }
            }
            if (LoginManager.hasActiveSession()) {
                isLoggedIn = true;
            }
            if (TextUtils.isEmpty(telreZaNumber) && "success".equalsIgnoreCase(status)) {
                NetworkHelper.reportSignupEmptyCardError(this.className);
            }
            // Without both a card number and a date of birth, the implicit identity bridge is
            // requested instead. This returns early and leaves the loading indicator visible.
            if (TextUtils.isEmpty(telreZaNumber) || TextUtils.isEmpty(dob)) {
                LoginManager.requestImplicitIdentityBridge(this, true, false, getString(R.string.site_id_implicit), token, "");
                return;
            }
            hideLoadingIndicator();
            // Offers login with the card number, date of birth, stored customer number, device id
            // and token. Its answer comes back as the LogInServerResponse event.
            OffersServiceManager.login(OfferBusinessManager.buildWorkFlow(4, false), cardNumber, dob, com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber(), com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.deviceId(), "link", token);
        } else if (!LoginManager.hasActiveSession()) {
            if (!"success".equalsIgnoreCase(status) || !"implicitLoginMessageHandler".equalsIgnoreCase(handlerName)) {
                if ("partialSuccess".equalsIgnoreCase(status)) {
                    return;
                }
                // Reload in place when item 1 of destination is a login screen address, or when
                // returnUrl is a basket checkout and the user chose to continue as a guest.
                if (ShopBaseActivity.isLoginScreenUrl(ShopBaseActivity.splitCsvItem(1, destination)) || (ShopBaseActivity.isBasketCheckoutUrl(returnUrl) && AppPreferences.getBooleanValueOr(this, "IS_CONTINUE_AS_GUEST", Boolean.FALSE))) {
                    shopWebFragment.loadUrl(returnUrl, headers, host, getCookieHeader());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(LoginManager.loginWindowFullSizeKey, false);
                intent.putExtra("COOKIE_DOMAIN", returnUrl);
                intent.putExtra(LoginManager.loginFromAdaptiveCallbackKey, true);
                intent.putExtra(LoginManager.loginFromSignUpKey, true);
                // Marks the login as part of checkout when item 1 is a login screen or returnUrl
                // is a basket checkout. This holds even for a guest, whose case was handled above
                // only when the guest flag is set.
                if (ShopBaseActivity.isLoginScreenUrl(ShopBaseActivity.splitCsvItem(1, destination)) || ShopBaseActivity.isBasketCheckoutUrl(returnUrl)) {
                    intent.putExtra(LoginManager.loginFromCheckoutFlowKey, true);
                    intent.putExtra(LoginManager.loginCheckoutUrlKey, returnUrl);
                }
                String currentReturnUrl = returnUrl;
                String[] split = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "SuperBasketCheckOutUrl").split(",");
                int i = 0;
                while (true) {
                    if (i >= split.length) {
                        matchesSuperBasket = false;
                        break;
                    }
                    if (currentReturnUrl != null && currentReturnUrl.toLowerCase().contains(split[i].trim().toLowerCase())) {
                        break;
                    }
                    i++;
                }
                // A match turns off the sign-up marker set above, so the login screen is not told
                // it came from sign-up.
                if (matchesSuperBasket) {
                    intent.putExtra(LoginManager.loginFromSignUpKey, false);
                }
                intent.putExtra("IS_FROM_NATIVE_BASKET", isFromNativeBasket);
                LaunchIntentManager.startLoginDebounced(this, intent);
                finish();
            } else {
                showAlertMessage(getString(R.string.registration_not_successful), isFromNativeBasket);
            }
        } else if (LoginManager.hasActiveSession()) {
            if ("pmedproductStatusHandler".equalsIgnoreCase(handlerName)) {
                finish();
            } else if ("vatproductStatusHandler".equalsIgnoreCase(handlerName)) {
                // For the vat handler, the status string itself is passed on as the redirect.
                ShopBaseActivity.lastRedirect = status;
                finish();
            } else {
                RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"));
                NetworkHelper.clearDomainCookies();
                clearSessionData();
                checkHoldingBypass();
                validateLoginCookie();
            }
        }
    }

    /**
     * Reads the launch extras into fields and header state; it does nothing when there are no
     * extras. It runs in onCreate, onResume and setupHeader, so every run reapplies the same
     * extras and resets the flags to them. shopWebFragment and the header views must already be
     * set up.
     */
    public final void loadIntentExtras() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("COOKIE_DOMAIN");
            this.url = string;
            // currentUrl is a base class field and is kept equal to url.
            this.currentUrl = string;
            // A malformed address is only logged; host keeps its previous value.
            try {
                this.host = new URL(this.url).getHost();
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, "CommonNativeWebActivity");
            }
            // The spinner can be cancelled unless the extras say otherwise.
            this.shopWebFragment.setBooleanProperty("cancelableSpinner", extras.getBoolean("cancelableSpinner", true));
            if (extras.getBoolean("IS_CART_ICON_VISIBLE")) {
                setCartBadgeVisible(false);
            } else {
                hideCartIcon();
            }
            if (extras.getBoolean("IS_FAVOURITE_VISIBLE")) {
                this.favouriteIcon.setVisibility(View.VISIBLE);
            } else {
                hideFavouriteIcon();
            }
            if (extras.getBoolean("IS_HOME_ICON_VISIBLE")) {
                hideHomeIcon();
            } else {
                hideHomeIconView();
            }
            if (extras.getBoolean("IS_FROM_ORDER_HISTORY")) {
                setCartIconVisible(true);
            }
            if (extras.getBoolean("IS_FROM_ADVICE_ACTIVITY")) {
                setCartIconVisible(true);
            }
            if (extras.getBoolean("IS_FROM_REGISTRATION")) {
                setCartIconVisible(false);
            }
            if (extras.getBoolean("IS_FROM_REGISTRATION")) {
                setCartIconVisible(false);
            }
            if (extras.getBoolean("IS_FROM_NATIVE_PDP")) {
                setCartIconVisible(false);
            }
            if (extras.getBoolean(LoginManager.loginFromPdpFavouriteKey)) {
                this.isResultReturn = true;
            }
            if (extras.getBoolean("IS_FROM_NATIVE_BASKET")) {
                isFromNativeBasket = true;
            }
            if (!TextUtils.isEmpty(extras.getString("HEADER_TEXT"))) {
                ShopBaseActivity.defaultTitle = extras.getString("HEADER_TEXT");
            }
            // Reset from the extras on every run, so an account alert requested by the caller is
            // shown again after the next page finishes, including after onResume.
            pending = extras.getBoolean("IS_ACCOUNT_ALERT_ICON_VISIBLE", false);
            isFromGamification = extras.getBoolean(LoginManager.loginFromGamificationUrlKey, false);
            boolean fromHamburgerMenu = extras.getBoolean(LoginManager.loginFromHamburgerMenuKey, false);
            isFromHamburgerMenu = fromHamburgerMenu;
            // This later read overwrites the IS_FROM_NATIVE_BASKET value read above, so the empty
            // basket key decides the final value whenever both are present.
            isFromNativeBasket = extras.getBoolean(LoginManager.loginIsFromNativeEmptyBasketKey, false);
            this.isBasketRefresh = extras.getBoolean(LoginManager.loginFromBasketFavouriteRegisterFlowKey, false);
            this.isOrderConfirmation = extras.getBoolean("IS_FROM_NATIVE_ORDER_CONFIRMATION", false);
            this.isOrderCancellation = extras.getBoolean("IS_FROM_NATIVE_ORDER_CANCELLATION", false);
            // Runs before the title can change, so the search focus or the default title reflects
            // the extras just read.
            focusSearchWidget();
            if (extras.getBoolean("SHOW_SEARCH_BAR")) {
                findViewById(R.id.search_widget_fragment).setVisibility(View.VISIBLE);
            }
            isHamburgerMenuOpen = extras.getBoolean("IS_HAMBURGER_MENU_OPEN", false);
        }
    }

    /**
     * The argument is used directly as the overlay's visibility, so it should be a View visibility
     * constant. 0 (VISIBLE) shows the overlay and hides the web fragment; any other value, such as
     * GONE (8), hides the overlay and shows the web fragment.
     */
    @Override
    public final void setActiveTab(int i) {
        findViewById(R.id.overlay_layout).setVisibility(i);
        if (i == 0) {
            findViewById(R.id.web_fragment).setVisibility(View.GONE);
        } else {
            findViewById(R.id.web_fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.shop_web_activity_layout;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 100 goes to the search widget's login handling; every other result is
        // passed to the web fragment.
        if (i == 100) {
            this.searchWidgetFragment.handleLoginResult(this, false);
        } else {
            this.shopWebFragment.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onBackPressed() {
        if (isFromNativeBasket) {
            finish();
            return;
        }
        if (ShopCartHelper.isAppLinkFlow) {
            exitSearchMode();
        } else {
            this.shopWebFragment.handleUpsNavigation(0);
        }
        // Goes home when the title is Basket, when tab 4 is selected and the title is not
        // Checkout, or after an order confirmation.
        int i = NavigationState.selectedTab;
        if (ShopBaseActivity.defaultTitle.equalsIgnoreCase("Basket") || (i == 4 && !ShopBaseActivity.defaultTitle.equalsIgnoreCase("Checkout")) || this.isOrderConfirmation) {
            goHome2();
        }
    }

    /**
     * Builds the screen once and starts the first page load; nothing is set up when the activity
     * is already finishing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!DeviceUtils.isActivityFinishing(this)) {
            registerForegroundListener();
            this.pageTag = "";
            // The search widget starts hidden and appears only when the SHOW_SEARCH_BAR extra is
            // set.
            this.searchWidgetFragment = (ShopSearchWidgetFragment) getSupportFragmentManager().findFragmentById(R.id.search_widget_fragment);
            findViewById(R.id.search_widget_fragment).setVisibility(View.GONE);
            CommonWebFragment commonWebFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(R.id.web_fragment);
            this.shopWebFragment = commonWebFragment;
            if (commonWebFragment != null) {
                commonWebFragment.setCordovaWebViewKeyListener(this.webKeyListener);
                this.shopWebFragment.setSpinnerKeyListener(this.spinnerKeyListener);
                // After each page load, a pending account alert is shown once, and the loading
                // indicator is hidden.
                this.shopWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
                    @Override
                    public final void onPageFinished() {
                        int flags = CommonNativeWebActivity.DEFAULT_FLAGS;
                        CommonNativeWebActivity commonNativeWebActivity = CommonNativeWebActivity.this;
                        if (commonNativeWebActivity.pending) {
                            commonNativeWebActivity.pending = false;
                            commonNativeWebActivity.showAccountAlreadyRegistered();
                        }
                        commonNativeWebActivity.hideLoadingIndicator();
                    }
                };
            }
            // Must run after the fragments are found, because it uses the web fragment, and before
            // the checks below, because it sets url.
            loadIntentExtras();
            // The offline alert only offers a retry; the load below still goes ahead.
            if (!TextUtils.isEmpty(this.url) && !NetworkHelper.isNetworkConnected(this)) {
                Alert.showDialog(this, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new RetryClickListener(), getString(R.string.alert_button_close), new DismissClickListener());
            }
            CommonNativeWebBackCallback commonNativeWebBackCallback = new CommonNativeWebBackCallback(this);
            getOnBackPressedDispatcher().addCallback(this, commonNativeWebBackCallback);
            // External pages load without a host or cookie header. Otherwise the login cookie is
            // checked, unless a session is active and IS_FROM_LOGIN_FLOW is set; in that case
            // cookies are cleared and the page is reloaded.
            if (isExternalUrl(this.url)) {
                this.shopWebFragment.loadUrl(this.url, headers, "", "");
            } else if (!LoginManager.hasActiveSession() || !AppPreferences.getBooleanValueOr(this, "IS_FROM_LOGIN_FLOW", Boolean.FALSE)) {
                validateLoginCookie();
            } else {
                clearCookiesAndReload(this.url);
            }
            ((Button) findViewById(R.id.continue_shopping)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writing false here makes the next resumed screen of this type that sees it
                    // set it back to true and finish itself.
                    CommonNativeWebActivity baseActivity = CommonNativeWebActivity.this;
                    AppPreferences.putBooleanValue(baseActivity, "coming_back_to_appoinment", false);
                    Intent intent = new Intent(baseActivity, ShopLandingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    baseActivity.startActivity(intent);
                    baseActivity.finish();
                }
            });
        }
    }

    /**
     * Session cookies are cleared when logged out, and the shared isReturningFromLogin flag is set
     * on every destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CookieUtils.clearSessionCookiesIfLoggedOut();
        ShopCartHelper.isReturningFromLogin = true;
    }

    /**
     * The up button follows a fixed order: the app link flow leaves search mode, the native basket
     * finishes, an order confirmation goes home, a cancellation opens the basket, and anything
     * else asks the fragment to navigate back. The home item is always consumed.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            if (ShopCartHelper.isAppLinkFlow) {
                exitSearchMode();
            } else if (isFromNativeBasket) {
                finish();
            } else if (this.isOrderConfirmation) {
                goHome2();
            } else if (this.isOrderCancellation) {
                Intent intent = new Intent();
                LaunchIntentManager.startBasketActivity(this, intent);
                finish();
            } else {
                this.shopWebFragment.handleUpsNavigation(0);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Reports the page change to the feedback controller, reapplies the extras, and may finish at
     * once for the appointment flag. It then pushes the cookie header for host into the web cookie
     * store with the secure flag added.
     */
    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "AdaptiveScreen";
        builder.build().handlePageChange("AdaptiveScreen");
        loadIntentExtras();
        // Only an existing false value triggers this; a missing key leaves the screen open.
        if (AppPreferences.containsKey(this, "coming_back_to_appoinment") && !AppPreferences.getBooleanValue(this, "coming_back_to_appoinment")) {
            AppPreferences.putBooleanValue(this, "coming_back_to_appoinment", true);
            finish();
        }
        try {
            // Any failure here, such as a host that was never parsed, is logged and the resume
            // carries on.
            CookieManager.getInstance().setCookie(this.host, TelreZaNavigator.addSecureFlag(getCookieHeader()));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "CommonNativeWebActivity");
        }
        restoreBasketBadge();
        if ("Appointment booking".equals(ShopBaseActivity.defaultTitle)) {
            NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.appointment_activity_tag));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The onEvent handlers receive EventBus events only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The page uses its title as a message channel, and the first matching marker decides the
     * action. Every title still reaches the base class first, markers included.
     */
    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        String title = charSequence.toString();
        // substring(25) drops the first 25 characters, the length of the marker, so the marker
        // must start the title; no token, card number or status is passed.
        if (title.contains("nativeLoginMessageHandler")) {
            handleLoginResult(title.substring(25), "", "", "", "", "nativeLoginMessageHandler");
        } else if (title.contains("implicitLoginMessageHandler")) {
            // Skips the 27-character marker and parses the rest as JSON. A missing key becomes an
            // empty string, and bad JSON is only logged.
            String substring = title.substring(27);
            try {
                JSONObject jSONObject = new JSONObject(substring);
                String tokenValue = "";
                if (jSONObject.has("id_token")) {
                    tokenValue = jSONObject.getString("id_token");
                }
                handleLoginResult(jSONObject.has("returnUrl") ? jSONObject.getString("returnUrl") : "", tokenValue, jSONObject.has("advCardNo") ? jSONObject.getString("advCardNo") : "", jSONObject.has("status") ? jSONObject.getString("status") : "", jSONObject.has("dob") ? jSONObject.getString("dob") : "", "implicitLoginMessageHandler");
            } catch (JSONException e) {
                com.android.volley.toolbox.LogAndTrack.logWarning(e, "CommonNativeWebActivity");
            }
        } else if (title.contains("!@ (")) {
            String substring2 = title.substring(title.indexOf("!@") + 4);
            String substring3 = substring2.substring(0, substring2.indexOf(41));
            if (substring3.contains(".")) {
                substring3 = substring3.split("\\.")[0];
            }
            String stringOrNull = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
            try {
                // A toast is shown when the count rises: stored "2" and new "3" shows it, while
                // stored "3" and new "3" does not. A stored value that is not a number ends in a
                // caught NumberFormatException and no toast.
                if ((TextUtils.isEmpty(stringOrNull) && Integer.valueOf(substring3).intValue() > 0) || Integer.valueOf(substring3).intValue() > Integer.valueOf(stringOrNull).intValue()) {
                    View inflate = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_container));
                    ((TextView) inflate.findViewById(R.id.text)).setText(R.string.cart_added);
                    Toast toast = new Toast(this);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(inflate);
                    toast.show();
                }
            } catch (NumberFormatException e) {
                e.getMessage();
            }
            // A non-zero count always updates the badge; zero updates it only when isCartCountUrl
            // agrees.
            if (Integer.parseInt(substring3) != 0) {
                updateCartBadge(substring3);
            } else if (Integer.parseInt(substring3) == 0 && NetworkHelper.isCartCountUrl(this)) {
                updateCartBadge(substring3);
            }
            String string = getString(com.calberel.mobile.android.cui.R.string.bootsOmnitureItemAddedShop);
            getApplication();
            PushNotificationHelper.addNotificationTag(string);
        } else if (title.contains("vatproductStatusHandler")) {
            // Skips the 23-character marker and passes the product id and status to
            // handleLoginResult.
            String substring4 = title.substring(23);
            try {
                JSONObject jSONObject2 = new JSONObject(substring4);
                handleLoginResult(jSONObject2.has("productId") ? jSONObject2.getString("productId") : "", "", "", jSONObject2.has("status") ? jSONObject2.getString("status") : "", "", "vatproductStatusHandler");
            } catch (JSONException e) {
                com.android.volley.toolbox.LogAndTrack.logWarning(e, "CommonNativeWebActivity");
            }
        } else if (title.contains("pmedproductStatusHandler")) {
            // The whole title is parsed as a PmedResponse. Its response string must be a JSON
            // array, and only the first element is read; an empty array raises a JSONException,
            // which is logged.
            PmedResponse pmedResponse = (PmedResponse) androidx.appcompat.app.JsonHelper.fromJson(title, PmedResponse.class);
            try {
                JSONObject jSONObject3 = new JSONArray(pmedResponse.getResponse()).getJSONObject(0);
                String productStatus = jSONObject3.has("status") ? jSONObject3.getString("status") : "";
                String productId = jSONObject3.has("productId") ? jSONObject3.getString("productId") : "";
                String formId = jSONObject3.has("formId") ? jSONObject3.getString("formId") : "";
                String invokeAddToBasket = jSONObject3.has("invokeAddtoBasket") ? jSONObject3.getString("invokeAddtoBasket") : "";
                if (jSONObject3.has("formType")) {
                    jSONObject3.getString("formType");
                }
                handleLoginResult(productId, "", invokeAddToBasket, productStatus, formId, "pmedproductStatusHandler");
            } catch (JSONException e) {
                com.android.volley.toolbox.LogAndTrack.logWarning(e, "CommonNativeWebActivity");
            }
        } else if (!title.contains("queueitPageMessageHandler") && !title.contains("holdingPageMessageHandler")) {
            // These three titles never replace the shared default title.
            if (!"Appointment booking".equalsIgnoreCase(title) && !"Sign In".equalsIgnoreCase(title) && !"My account".equalsIgnoreCase(title)) {
                ShopBaseActivity.defaultTitle = title;
                // Orders, favourites and appointment pages hide both header icons; the personal
                // details, address book, card details and sign-up pages hide only the cart badge.
                if (title.equalsIgnoreCase(getString(R.string.my_orders)) || ShopBaseActivity.defaultTitle.equalsIgnoreCase(getString(R.string.hamburger_my_favourites)) || ShopBaseActivity.defaultTitle.equalsIgnoreCase(getString(R.string.appointment_activity_tag))) {
                    setHeaderIconsVisibility(View.INVISIBLE);
                } else if (ShopBaseActivity.defaultTitle.equalsIgnoreCase(getString(R.string.edit_personal_information_title)) || ShopBaseActivity.defaultTitle.equalsIgnoreCase("Address Book") || ShopBaseActivity.defaultTitle.equalsIgnoreCase(getString(R.string.my_card_details)) || ShopBaseActivity.defaultTitle.equalsIgnoreCase(getString(R.string.str_sign_up))) {
                    cartBadgeMenu.setVisibility(View.INVISIBLE);
                }
            }
            focusSearchWidget();
            // An order confirmation page resets the badge to 0, clears offer codes for the shop
            // domain and empties the rebuy preference.
            if (title.equalsIgnoreCase("Order confirmation")) {
                updateCartBadge("0");
                clearOfferCodes(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")));
                RebuyPrefDelegate.getInstance().setValue(this, null);
            }
            if (title.equalsIgnoreCase("Basket")) {
                String resolveDomainUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
                boolean hasCookie = CookieUtils.hasCookie(resolveDomainUrl, this.brandCode);
                String cookieValueOrEmpty = CookieUtils.getCookieValueOrEmpty(resolveDomainUrl, this.brandCode);
                // The badge is reset only when the brand cookie exists and its value is empty or
                // "0"; a missing cookie leaves the badge unchanged.
                if (hasCookie && (TextUtils.isEmpty(cookieValueOrEmpty) || cookieValueOrEmpty.equalsIgnoreCase("0"))) {
                    updateCartBadge("0");
                }
            }
        }
    }

    /** Shows or hides the header's cart and favourite icons together. */
    public final void setHeaderIconsVisibility(int visibility) {
        cartBadgeMenu.setVisibility(visibility);
        favouriteIcon.setVisibility(visibility);
    }

    /**
     * Reapplies the extras, then closes the search field's cursor, drop-down and keyboard before
     * applying the title. searchWidgetFragment must be non-null here.
     */
    @Override
    public final void setupHeader() {
        loadIntentExtras();
        // Hides the cursor that focusSearchWidget, run inside loadIntentExtras, may have just
        // shown.
        this.searchWidgetFragment.searchEditText.setCursorVisible(false);
        this.searchWidgetFragment.searchEditText.dismissDropDown();
        if (!isFinishing()) {
            NetworkHelper.hideKeyboard(this, this.searchWidgetFragment.searchEditText.getWindowToken());
        }
        applyTitle(ShopBaseActivity.defaultTitle);
    }
}
