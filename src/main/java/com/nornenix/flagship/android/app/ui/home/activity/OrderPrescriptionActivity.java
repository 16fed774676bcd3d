/*
 * Loads the online prescription order page in a web fragment inherited from ShopBaseActivity,
 * after checking the login session against the shop domain's cookies. onCreate reads the
 * prescription URL from config, then either clears cookies and reloads after a login flow or calls
 * routeByLoginState. That method chooses between reloadAfterLogout, a JWT request, the holding
 * shop through loadDefaultShop, and loadPrescriptionPage. loadPrescriptionPage checks the cookies
 * once more before loading the URL with an access cookie. Login and device-registration events
 * arrive through EventBus only between onStart and onStop and can rerun this routing.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.DeviceUtils;
import app.appstate.NetworkHelper;
import app.storelocator.network.RequestHelper;
import app.cookie.CookieUtils;
import app.login.identity.LoginManager;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class OrderPrescriptionActivity extends ShopBaseActivity {
    /**
     * Read from config in onCreate. When it is empty or null, loadPrescriptionPage only hides the
     * loading indicator.
     */
    public String prescriptionUrl;
    /**
     * Set only when the launching intent has extras; this is the URL passed to
     * clearCookiesAndReload.
     */
    public String activeUrl;
    /**
     * Passed as the header map on the loadUrl call in loadPrescriptionPage.
     */
    public final HashMap requestHeaders = new HashMap();

    /**
     * The argument is used both as the overlay's visibility and as a switch. A value of 0, which
     * is View.VISIBLE, shows the overlay and hides the web fragment. Any other value, for example
     * 8 (View.GONE), is applied to the overlay and the web fragment is shown.
     */
    @Override
    public final void setActiveTab(int home) {
        findViewById(R.id.overlay_layout).setVisibility(home);
        if (home == 0) {
            findViewById(R.id.web_fragment).setVisibility(View.GONE);
        } else {
            findViewById(R.id.web_fragment).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty with no super call, so no header setup runs here. onCreate adjusts the header
     * views directly.
     */
    @Override
    public final void setupHeader() {

    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.shop_web_activity_layout;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the web fragment found in onCreate.
        shopWebFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With an active session and a non-empty shop cookie, a user type of "G" or a missing login
     * cookie makes it call retryLoginCookie and stop without loading. Otherwise a non-empty
     * prescriptionUrl is loaded, and an empty one just hides the loading indicator.
     */
    public final void loadPrescriptionPage() {
        String shopUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        String cookieValue = CookieManager.getInstance().getCookie(shopUrl);
        String cookiePrefsUserType_loggedinwgsUid = CookieUtils.getCookieValueOrEmpty(shopUrl, userTypeKey);
        if (LoginManager.hasActiveSession() && !TextUtils.isEmpty(cookieValue) &&
                ("G".equalsIgnoreCase(cookiePrefsUserType_loggedinwgsUid) || !cookieValue.contains(loginCookieName))) {
            retryLoginCookie(getString(R.string.glt_exp_cookie_failed));
            return;
        }
        if (!TextUtils.isEmpty(prescriptionUrl)) {
            // If the URL is malformed, the error is logged and the load still goes ahead with an
            // empty domain.
            String domain = "";
            try {
                domain = new URL(prescriptionUrl).getHost();
            } catch (MalformedURLException exception) {
                com.android.volley.toolbox.LogAndTrack.logError(exception, "OrderPrescriptionActivity");
            }
            shopWebFragment.loadUrl(prescriptionUrl, requestHeaders, domain, "_bdccookie_access=ROI Online Prescription ;");
            // The loading indicator is hidden when the fragment reports that the page has
            // finished, not when loadUrl returns.
            shopWebFragment.pageFinishedListener = () -> hideLoadingIndicator();
        } else {
            hideLoadingIndicator();
        }
    }

    /**
     * Handles events by ID and ignores any other ID. 120000 clears session data and reroutes.
     * 120002 logs out and goes home. 120003 stores the event object as redirectUrl. 80043 logs in
     * with the event object as an ID token. The casts require a String payload for 120003 and
     * 80043.
     */
    public void onEvent(IEvent eventObject) {
        if (eventObject.getEventID() == 120000) {
            this.clearSessionData();
            checkHoldingBypass();
            routeByLoginState();
        } else if (eventObject.getEventID() == 120002) {
            LoginManager.logoutUser(this);
            checkHoldingBypass();
            goHome2();
        }
        else if (eventObject.getEventID() == 120003) {
            redirectUrl = (String) eventObject.getEventObject();
        } else if (eventObject.getEventID() == 80043) {
            LoginManager.loginWithIdToken(this, (String) eventObject.getEventObject());
        }
    }

    /**
     * Handles device-registration events. 80026 loads the account page, 80035 goes home, 80034
     * clears session data and reruns the holding check, and 80039 calls loadDefaultShop(3). Other
     * IDs do nothing.
     */
    public void onEvent(com.nornenix.flagship.android.app.deviceregistration.events.IEvent eventObject) {
        if (eventObject.getEventID() == 80026) {
            loadAccountPage();
        } else if (eventObject.getEventID() == 80035) {
            goHome2();
        } else if (eventObject.getEventID() == 80034) {
            clearSessionData();
            checkHoldingBypass();
        } else if (eventObject.getEventID() == 80039) {
            loadDefaultShop(3);
        }
    }


    @Override
    public final void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        // Returns before any view or fragment setup when the activity is already finishing, so
        // nothing below runs on a closing screen.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        registerForegroundListener();
        searchTerm = "";
        findViewById(R.id.search_widget_fragment).setVisibility(View.GONE);
        // The web fragment must be found here, before the routing below, because
        // loadPrescriptionPage uses it.
        shopWebFragment = (CommonWebFragment) (getSupportFragmentManager()).findFragmentById(R.id.web_fragment);
        hideFavouriteIcon();
        hideCartIcon();
        headerIcon.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        prescriptionUrl = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Order_Prescription");

        // Any extras at all, whatever they hold, set both URLs from config and hide the home icon.
        // Without extras, activeUrl stays null.
        if (getIntent().getExtras() != null) {
            currentUrl = activeUrl = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Order_Prescription");
            hideHomeIcon();
        }
        // On return from the login flow with a session, cookies are cleared and activeUrl is
        // reloaded. Otherwise routing decides what loads.
        if (LoginManager.hasActiveSession() && AppPreferences.getBooleanValueOr(this, "IS_FROM_LOGIN_FLOW", Boolean.FALSE)) {
            clearCookiesAndReload(activeUrl);
        } else {
            routeByLoginState();
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It calls clearSessionCookiesIfLoggedOut and sets
        // isReturningFromLogin to true on every destroy.
        CookieUtils.clearSessionCookiesIfLoggedOut();
        ShopCartHelper.isReturningFromLogin = true;
    }

    /**
     * With a session, the cookie tests reduce to three outcomes. A non-empty cookie that lacks the
     * login cookie, or has it with user type "G", calls reloadAfterLogout. An empty cookie
     * requests a JWT for the stored UID. A non-empty cookie with the login cookie and any other
     * user type, for example "R", loads the prescription page.
     */
    public final void routeByLoginState() {
        String shopUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        String cookieValue = CookieManager.getInstance().getCookie(shopUrl);
        String cookiePrefsUserType_loggedinwgsUid = CookieUtils.getCookieValueOrEmpty(shopUrl, userTypeKey);
        if (LoginManager.hasActiveSession()) {
            hideLoadingIndicator();
            NetworkHelper.logDebug("execute", "PharmacyApp", cookieValue);
            String stringExtra = LoginManager.getUserUid(OrderPrescriptionActivity.this);
            if (!TextUtils.isEmpty(cookieValue) && (("G".equalsIgnoreCase(cookiePrefsUserType_loggedinwgsUid) && cookieValue.contains(loginCookieName))
                    || (!cookieValue.contains(loginCookieName)) || ((cookieValue.contains(loginCookieName)) && (!LoginManager.hasActiveSession())))) {
                reloadAfterLogout();
            } else if (!(!TextUtils.isEmpty(cookieValue) && (TextUtils.isEmpty(cookieValue) || cookieValue.contains(loginCookieName)))) {
                LoginManager.requestJwtWithUid(OrderPrescriptionActivity.this, getString(R.string.site_id_explicit), stringExtra, true, false);
            } else {
                loadPrescriptionPage();
            }
        } else {
            // When logged out, a leftover login cookie or a user type of "R" triggers
            // clearSessionData and the holding check. The holding decision below still uses the
            // cookie string read at the top of the method.
            if (!TextUtils.isEmpty(cookieValue) && (cookieValue.contains(loginCookieName)
                    || "R".equalsIgnoreCase(cookiePrefsUserType_loggedinwgsUid))) {
                clearSessionData();
                checkHoldingBypass();
            }
            String isHoldingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            boolean isHomeNetwork = AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE);

            // Without the holding bypass cookie on the home network, the holding page is loaded instead
            if (!TextUtils.isEmpty(cookieValue) && !cookieValue.contains("HoldingBypass")) {
                if (isHomeNetwork && isHoldingBypass.equalsIgnoreCase("true")) {
                    loadDefaultShop(2);
                }
                else {
                    loadPrescriptionPage();
                }
            } else {
                loadPrescriptionPage();
            }

        }
    }

    /**
     * Clears login cookies on every call, whether or not the holding shop then loads through
     * loadDefaultShop(3).
     */
    @Override
    public final void checkHoldingBypass() {
        CookieUtils.clearLoginCookies();
        String isHoldingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
        // On the home network without the holding bypass cookie, the holding page is loaded
        if (AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE) &&
                isHoldingBypass.equalsIgnoreCase("true") &&
                !ShopBaseActivity.hasHoldingBypass()) {
            loadDefaultShop(3);
        }
    }



    /**
     * Sets the access cookie on the host of the configured prescription URL each time the screen
     * resumes. If the string from addSecureFlag ends in ";" or "; ", only " HttpOnly" is appended;
     * otherwise "; HttpOnly" is, so the attribute always follows a semicolon. A malformed URL logs
     * a warning and sets no cookie.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            URL url = new URL(com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Order_Prescription"));
            CookieManager cookieManager = CookieManager.getInstance();
            String host = url.getHost();
            String accessCookie = TelreZaNavigator.addSecureFlag("_bdccookie_access=ROI Online Prescription ;");
            // Marks the access cookie as HttpOnly
            StringBuilder builder = new StringBuilder(accessCookie);
            if (!accessCookie.endsWith(";") && !accessCookie.endsWith("; ")) {
                builder.append("; HttpOnly");
            } else {
                builder.append(" HttpOnly");
            }
            cookieManager.setCookie(host, builder.toString());
        }catch (MalformedURLException exception) {
            com.android.volley.toolbox.LogAndTrack.logWarning(exception, "CommonNativeWebActivity");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means both onEvent overloads receive posts
        // only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
