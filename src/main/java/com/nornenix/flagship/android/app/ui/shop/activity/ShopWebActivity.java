/*
 * Shows shop web pages in a shared web fragment, next to a search widget fragment, a cart badge
 * and a favourites icon, and turns what those pages report back into native actions. onCreate
 * reads the launch extras into the public flags, wires the key listeners and click handlers, and
 * then chooses how the first page loads: directly for external URLs, after clearing cookies for a
 * fresh login, or through validateLoginCookie. Pages send messages to the app through the window
 * title. setTitle parses login payloads and cart counts out of that title and otherwise stores it
 * in defaultTitle. handleLoginResult sets outcome flags and starts identity or offers calls, and
 * the EventBus handlers, which receive events only between onStart and onStop, read those flags
 * later. Back and up navigation share one ordered set of checks on the order flags, the static
 * ShopCartHelper.isAppLinkFlow, and gotoHome and gotoSettings.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.OffersServiceManager;
import com.calberel.android.application.offers.transaction.response.LogInServerResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.AdobeAuthenticationHelper;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.offers.OfferBusinessManager;
import app.storelocator.network.RequestHelper;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a special activity which host a fragment internally to open web urls in Shop
 */
public class ShopWebActivity
        extends ShopBaseActivity {

    /**
     * Read from the is_from_search_fragment extra. Together with backPressed, it decides in
     * onDestroy whether the static app-link flag is raised again for the screen underneath.
     */
    public boolean fromSearchFragment;

    /**
     * Set to true by onBackPressed and by the up item in onOptionsItemSelected, and never cleared
     * in this class. Once the user has navigated back it stays true until onDestroy reads it.
     */
    public boolean backPressed;
    /** From a finished login: the page to return to, the id token and the loyalty card number. */
    public String loginReturnUrl;
    public String loginIdToken;
    public String telreZaNumber;
    /** Outcome flags of the last login or registration, read when event 80023 arrives. */
    public boolean registerSuccess;
    public boolean partialSuccess;
    public boolean loginSuccess;
    public boolean loggedIn;

    /**
     * Taken from the COOKIE_DOMAIN extra and passed to the shopWebFragment.loadUrl calls that also
     * send the cookie header. It stays null when the screen is launched without that extra.
     */
    public String cookieDomain;
    /**
     * Chooses which tracking tag updateCartUrl appends to the cart URL. It is only assigned when
     * the launch extras contain its key.
     */
    public boolean fromIntegratedShop;
    /**
     * When true, onResume tracks the store search page every time the screen comes to the front,
     * not only the first time.
     */
    public boolean fromShopSearch;
    /**
     * Set only when the HEADER extra is true and HEADER_TEXT is present. Back and up navigation
     * then track a page named from this text plus the search-term suffix.
     */
    public String headerText;
    /**
     * Makes both the back key and the back press go home through goHome2, instead of walking web
     * history or finishing.
     */
    public boolean fromNativeOrderConfirmation;
    /**
     * Also sends back and up home. In the web view key listener it is checked only after
     * backHistory has already run.
     */
    public boolean fromNativeOrderCancellation;

    /**
     * Performance timer passed in the BTT_TIMER extra, possibly null. onStart marks it interactive
     * and onResume ends it, so a screen that resumes several times ends it on each resume.
     */
    public Timer btTimer;

    // Cart URL whose host receives the cookie header
    public URL cartUrl;

    /**
     * Each flag is set by the mere presence of its extra key, whatever value it holds. When both
     * are set, gotoHome wins in every navigation check.
     */
    public boolean gotoHome, gotoSettings = false;

    /**
     * Simple class name, used as the log tag for debug errors and JSON warnings.
     */
    public final String tag = getClass().getSimpleName();

    // Key handling for the web view: back walks the web history or closes the screen
    public final View.OnKeyListener cordovaKeyListener = new View.OnKeyListener() {
        // The back key is always consumed. On ACTION_DOWN the web view first tries to step back in
        // its history, and then the order flags decide what happens. The matching ACTION_UP is
        // swallowed as well by the final return true. Any other key is passed to the fragment's
        // onKeyDown or onKeyUp, and actions of any other kind return false.
        @Override
        public final boolean onKey(View view, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // backHistory runs before the order flags are checked. So on the confirmation
                    // and cancellation paths the web view may already have moved back one page
                    // when goHome2 runs. The result of backHistory only matters for the plain
                    // case.
                    boolean wentBack = shopWebFragment.backHistory();
                    if (fromNativeOrderConfirmation) {
                        goHome2();
                    } else {
                        if (fromNativeOrderCancellation) {
                            goHome2();
                            return true;
                        }
                        // With no earlier page left, the web view's cache and history are cleared
                        // before the screen finishes.
                        if (!wentBack) {
                            shopWebFragment.clearCache();
                            shopWebFragment.clearHistory();
                            finish();
                        }
                    }
                }
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return shopWebFragment.onKeyDown(keyCode, event);
            }
            return event.getAction() == KeyEvent.ACTION_UP
                    && shopWebFragment.onKeyUp(keyCode, event);
        }
    };

    // Key handling while the loading spinner dialog is shown
    public final DialogInterface.OnKeyListener spinnerKeyListener = new DialogInterface.OnKeyListener() {
        // Used while the loading spinner dialog has focus. The first press of the search key is
        // swallowed, and repeats fall through to the fragment. Back on ACTION_DOWN dismisses the
        // dialog, then steps back or closes the screen like the web view listener does, but
        // without the order checks. Back's ACTION_UP reaches the fragment's onKeyUp.
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_SEARCH && event.getRepeatCount() == 0) {
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                if (!shopWebFragment.backHistory()) {
                    shopWebFragment.clearCache();
                    shopWebFragment.clearHistory();
                    finish();
                }
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return shopWebFragment.onKeyDown(keyCode, event);
            }
            return event.getAction() == KeyEvent.ACTION_UP
                    && shopWebFragment.onKeyUp(keyCode, event);
        }
    };

    /*
     * onActivityResult()
     *
     * Overrides default onActivityResults
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode,
                intent);

        // Request code 100 goes to the search widget's login handling with false as its flag, and
        // the result code and data are not used. Every other request code is passed on whole to
        // the web fragment.
        if (requestCode == 100) {
            searchWidgetFragment.handleLoginResult(this,
                    false);
        } else {
            shopWebFragment.onActivityResult(requestCode,
                    resultCode, intent);
        }
    }

    /*
     * onBackPressed()
     *
     * Overrides default onBackPressed i.e. when back button is pressed
     */
    @Override
    public final void onBackPressed() {
        // Recorded before any branch so onDestroy sees it even when the method returns early
        // through goHome2. super is never called, so leaving the screen depends on goHome2,
        // exitSearchMode or handleUpsNavigation.
        backPressed = true;
        // The screen goes home in three cases: the stored defaultTitle is Basket, the selected tab
        // is 4 and the title is not Checkout, or the screen was opened from a native order
        // confirmation. All title checks ignore case. Example: tab 4 with the title Delivery goes
        // home, while tab 4 with the title Checkout falls through to the web navigation below.
        boolean isOrderConfirmed =
                ShopBaseActivity.defaultTitle.equalsIgnoreCase(
                        "Basket");

        int state = NavigationState.selectedTab;
        boolean isBasketFlow = state == 4 &&
                !ShopBaseActivity.defaultTitle.equalsIgnoreCase(
                        "Checkout");
        if (isOrderConfirmed ||
                isBasketFlow ||
                fromNativeOrderConfirmation) {
            goHome2();
            return;
        }

        // In the static app-link flow the screen only leaves search mode. Otherwise the fragment
        // navigates with 1 when gotoHome is set and with 0 in the other cases, and only the last
        // case also tracks the header page.
        if (ShopCartHelper.isAppLinkFlow) {
            exitSearchMode();
        } else {
            if (gotoHome) {
                shopWebFragment.handleUpsNavigation(
                        1);

            } else if (gotoSettings) {
                shopWebFragment.handleUpsNavigation(
                        0);
            } else {
                shopWebFragment.handleUpsNavigation(
                        0);

                if (headerText != null &&
                        !headerText.isEmpty()) {
                    // The suffix string is appended directly, with no separator. Example: a header
                    // text of Vitamins and a suffix S are tracked as VitaminsS.
                    String statePattern =
                            headerText +
                                    getString(
                                            R.string.bootsOmnitureShopSearchTerm);

                    com.android.volley.toolbox.LogAndTrack.trackPage(statePattern,
                            null, null, null);
                }
            }
        }
    }

    /*
     * onCreate() Load Layout and set variables
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The empty title passes through the overridden setTitle. Because it carries no message
        // marker, that method stores an empty defaultTitle, applies it and hides the search
        // widget.
        setTitle("");
        Intent intentReceivedFromOnsite =
                getIntent();
        // Read before the finishing check, so the timer is taken even when setup returns early. It
        // is null when the extra is absent.
        btTimer = intentReceivedFromOnsite.getParcelableExtra(
                "BTT_TIMER");
        // Stops setup when the activity is already finishing, so the listeners, fragments, click
        // handlers and first page load below are never set up.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        registerForegroundListener();

        // Emptied so that the cart badge tracks the default basket page name until something
        // assigns a page tag.
        pageTag = "";

        searchWidgetFragment =
                (ShopSearchWidgetFragment) getSupportFragmentManager().findFragmentById(
                        R.id.search_widget_fragment);

        shopWebFragment = (CommonWebFragment) getSupportFragmentManager().findFragmentById(
                R.id.web_fragment);

        // Both key listeners are handed to the fragment, so back handling works whether the web
        // view or the spinner dialog has focus.
        shopWebFragment.setCordovaWebViewKeyListener(
                cordovaKeyListener);
        shopWebFragment.setSpinnerKeyListener(
                spinnerKeyListener);
        // After each page finishes loading, the account-already-registered alert is shown while
        // pending is true, and then the spinner is hidden. pending comes from the
        // IS_ACCOUNT_ALERT_ICON_VISIBLE extra or from event 80029 and is not reset here. The alert
        // therefore shows again after every later page.
        shopWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
            @Override
            public final void onPageFinished() {
                if (pending) {
                    showAccountAlreadyRegistered();
                }

                hideLoadingIndicator();
            }
        };

        this.shopWebFragment.setupGeolocation();

        // Check if we have a bundle or not
        Bundle extras =
                intentReceivedFromOnsite.getExtras();

        // The static app-link flag is reset for each new instance before the extras are read.
        // onDestroy may set it again for the screen underneath.
        ShopCartHelper.isAppLinkFlow = false;

        if (extras != null) {

            cookieDomain = extras.getString(
                    "COOKIE_DOMAIN");
            searchMode = extras.getBoolean(
                    "IS_FROM_ISM_FLOW");

            fromShopSearch =
                    extras.getBoolean("IS_FROM_SHOP_SEARCH",
                            false);

            fromSearchFragment =
                    extras.getBoolean("is_from_search_fragment",
                            false);

            fromNativeOrderConfirmation =
                    extras.getBoolean(
                            "IS_FROM_NATIVE_ORDER_CONFIRMATION",
                            false);

            fromNativeOrderCancellation =
                    extras.getBoolean(
                            "IS_FROM_NATIVE_ORDER_CANCELLATION",
                            false);

            // find which key is present in bundle
            if (extras.containsKey(
                    "MEET_UR_PHARMACIST")) {
                getSupportActionBar().setHomeAsUpIndicator(
                        com.calberel.mobile.android.cui.R.drawable.wag_close_icon);
            }

            if (extras.containsKey(
                    "HEADER") &&
                    extras.getBoolean(
                            "HEADER") &&
                    extras.containsKey(
                            "HEADER_TEXT")) {
                headerText =
                        extras.getString(
                                "HEADER_TEXT");
                setTitle(headerText);
            }

            if (extras.containsKey(
                    "SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP")) {
                fromIntegratedShop =
                        extras.getBoolean(
                                "SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP");
            }

            if (extras.containsKey(
                    "WEB_URL")) {
                currentUrl =
                        extras.getString(
                                "WEB_URL");
                // When a URL is given but the device is offline, a dialog offers two buttons. Try
                // again reloads this URL with the extra's cookie domain through ReloadUrlListener,
                // and Close only dismisses the dialog. The page load further down still goes ahead
                // either way.
                if (!TextUtils.isEmpty(currentUrl) &&
                        !NetworkHelper.isNetworkConnected(
                                this)) {
                    String url = currentUrl;

                    String cookieDomain =
                            extras.getString(
                                    "COOKIE_DOMAIN");

                    Alert.showDialog(
                            this,
                            "",
                            getString(
                                    R.string.common_ui_alert_InternetConnection),
                            getString(
                                    R.string.alert_button_try_again),
                            new ReloadUrlListener(
                                    url,
                                    cookieDomain),
                            getString(
                                    R.string.alert_button_close),
                            new DismissDialogListener());
                }
                // Any WEB_URL key hides the home icon, even one whose value is null or empty.
                hideHomeIcon();
            }


            if (extras.containsKey("GOTO_HOME")) {
                gotoHome = true;
            }

            if (extras.containsKey("GOTO_SETTINGS")) {
                gotoSettings = true;
            }

            // The spinner stays cancelable unless the launcher passes false.
            shopWebFragment.setBooleanProperty("cancelableSpinner", extras.getBoolean("cancelableSpinner", true));

            this.pending = extras.getBoolean("IS_ACCOUNT_ALERT_ICON_VISIBLE", false);
            // When true, the up item simply finishes the screen, before any other navigation
            // check.
            fromNativeBasket =
                    extras.getBoolean("IS_FROM_NATIVE_BASKET", false);
        }

        // Handle the back press through the dispatcher
        ShopWebBackCallback callback =
                new ShopWebBackCallback(
                        this);
        // Registered with this activity as its lifecycle owner, so the dispatcher drops the
        // callback once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this,
                callback);

        // Built before the first load, after the extras have set fromIntegratedShop, which decides
        // the tag.
        updateCartUrl();

        // External URLs are loaded directly without the login check
        if (isExternalUrl(currentUrl)) {
            // External pages are loaded with an empty cookie domain and an empty cookie header.
            shopWebFragment.loadUrl(currentUrl,
                    headers, "",
                    "");
        } else if (LoginManager.hasActiveSession() &&
                AppPreferences.getBooleanValueOr(this,
                        "IS_FROM_LOGIN_FLOW",
                        Boolean.FALSE)) {
            // An active session right after a login flow, as marked by the IS_FROM_LOGIN_FLOW
            // preference, clears cookies and reloads the page. In every other case
            // validateLoginCookie handles the load.
            clearCookiesAndReload(currentUrl);
        } else {
            validateLoginCookie();
        }

        Button continue_shopping =
                (Button) findViewById(
                        R.id.continue_shopping);
        continue_shopping.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Continue shopping resets the appointment return preference and then
                        // opens the landing screen. FLAG_ACTIVITY_CLEAR_TOP closes any screens
                        // above an existing landing instance, and this screen finishes as well.
                        AppPreferences.putBooleanValue(
                                ShopWebActivity.this,
                                "coming_back_to_appoinment",
                                false);
                        Intent intent =
                                new Intent(
                                        ShopWebActivity.this,
                                        ShopLandingActivity.class);
                        intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });

        cartBadgeMenu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A holding page configured for SHOP takes precedence over the basket. Its
                        // index comes from the stored holding page responses, and -1 means there
                        // is none.
                        int holdingPageIndex =
                                HoldingPageUtils.findHoldingPageIndex(
                                        "SHOP",
                                        AppPreferences.getStringOrNull(
                                                getApplicationContext(),
                                                "HOLDING_PAGE_RESPONCES"));

                        if (holdingPageIndex != -1) {
                            Intent intent =
                                    new Intent();
                            intent.putExtra(
                                    "HEADER_TEXT",
                                    getString(
                                            R.string.basket));

                            LaunchIntentManager.startHoldingPage(
                                    holdingPageIndex,
                                    ShopWebActivity.this,
                                    intent);
                        } else {
                            // With a connection, the basket URL is the resolved Shop_cart_url
                            // followed directly by the configured tag path. Example: a resolved
                            // base of A and a path of B give AB.
                            if (checkInternetConnection(
                                    true)) {
                                try {
                                    ShopUtils.trackViewCart(
                                            ShopWebActivity.this,
                                            "Basket Header");
                                    String path =
                                            com.adobe.marketing.mobile.util.AppConfig.value(
                                                    "Shop",
                                                    "Adaptive_Shop_Coremetrics_tag");
                                    String url =
                                            RequestHelper.resolveDomainUrl(
                                                    com.adobe.marketing.mobile.util.AppConfig.value(
                                                            "Shop",
                                                            "Shop_cart_url")) + path;
                                    // Signed-in users, and guests who chose to continue as a
                                    // guest, open the basket. Anyone else goes to login with the
                                    // basket URL and true as its first flag.
                                    if (LoginManager.hasActiveSession() ||
                                            AppPreferences.getBooleanValueOr(
                                                    ShopWebActivity.this,
                                                    "IS_CONTINUE_AS_GUEST",
                                                    Boolean.FALSE)) {
                                        // The badge is disabled for 2000 ms to absorb repeated
                                        // taps. The posted Runnable enables it again on the
                                        // handler of the thread running this click.
                                        cartBadgeMenu.setEnabled(
                                                false);
                                        new Handler().postDelayed(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        cartBadgeMenu.setEnabled(
                                                                true);
                                                    }
                                                },
                                                2000L);
                                        // A non-empty page tag names the tracked page. Otherwise
                                        // the default basket page name is tracked.
                                        if (!TextUtils.isEmpty(
                                                pageTag)) {
                                            String statePattern =
                                                    pageTag;

                                            com.android.volley.toolbox.LogAndTrack.trackPage(statePattern,
                                                    null, null, null);
                                        } else {
                                            String statePattern =
                                                    getString(
                                                            R.string.bootsOmnitureShopBasket);

                                            com.android.volley.toolbox.LogAndTrack.trackPage(statePattern,
                                                    null, null, null);
                                        }
                                        // currentUrl is updated before either path runs. In the
                                        // app-link flow the basket opens in a new instance of this
                                        // screen instead of revalidating here.
                                        currentUrl = url;
                                        if (ShopCartHelper.isAppLinkFlow) {
                                            openShopUrlInNewActivity(
                                                    url);
                                        } else {
                                            validateLoginCookie();
                                            clearSearchFocus();
                                        }
                                    } else {
                                        launchLoginActivity(
                                                url,
                                                true,
                                                false);
                                    }
                                } catch (Exception ex) {
                                    // Any failure while building or opening the URL is swallowed.
                                    // It is logged only when debug logging is on.
                                    if (NetworkHelper.debug) {
                                        Log.e(tag,
                                                new StringBuilder().append(
                                                                "")
                                                        .append(ex.toString())
                                                        .toString());
                                    }
                                }
                            }
                        }
                    }
                });
        favouriteIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Favourites follow the same holding page check as the basket, with a
                        // favourites header text.
                        int holdingPageIndex =
                                HoldingPageUtils.findHoldingPageIndex(
                                        "SHOP",
                                        AppPreferences.getStringOrNull(
                                                getApplicationContext(),
                                                "HOLDING_PAGE_RESPONCES"));
                        if (holdingPageIndex != -1) {
                            Intent intent =
                                    new Intent();
                            intent.putExtra(
                                    "HEADER_TEXT",
                                    getString(
                                            R.string.hamburger_my_favourites));

                            LaunchIntentManager.startHoldingPage(
                                    holdingPageIndex,
                                    ShopWebActivity.this,
                                    intent);
                        } else {
                            // The URL is My_favourite_url and Shop_favourite joined, then
                            // resolved. Unlike the basket, only an active session opens
                            // favourites, so guests are sent to login with false as the first
                            // flag.
                            if (checkInternetConnection(
                                    false)) {
                                try {
                                    String trackingTag =
                                            "Favourites Header";
                                    ShopUtils.trackViewCart(
                                            ShopWebActivity.this,
                                            trackingTag);
                                    StringBuilder builder =
                                            new StringBuilder();
                                    String favouriteUrl =
                                            com.adobe.marketing.mobile.util.AppConfig.value(
                                                    "Shop",
                                                    "My_favourite_url");
                                    String favouritePath =
                                            com.adobe.marketing.mobile.util.AppConfig.value(
                                                    "Shop",
                                                    "Shop_favourite");
                                    builder.append(favouriteUrl)
                                            .append(favouritePath);
                                    String url =
                                            RequestHelper.resolveDomainUrl(
                                                    builder.toString());
                                    if (LoginManager.hasActiveSession()) {
                                        // Same 2000 ms guard against repeated taps, here on the
                                        // favourites icon.
                                        favouriteIcon.setEnabled(
                                                false);
                                        new Handler().postDelayed(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        favouriteIcon.setEnabled(
                                                                true);
                                                    }
                                                },
                                                2000L);
                                        currentUrl = url;
                                        validateLoginCookie();
                                        clearSearchFocus();
                                    } else {
                                        launchLoginActivity(
                                                url,
                                                false,
                                                false);
                                    }
                                } catch (Exception ex) {
                                    if (NetworkHelper.debug) {
                                        Log.e(tag,
                                                new StringBuilder().append(
                                                                "")
                                                        .append(ex.toString())
                                                        .toString());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Session cookies are cleared whenever the user is logged out. This runs on every destroy,
        // including recreation after a configuration change.
        CookieUtils.clearSessionCookiesIfLoggedOut();
        // These static flags are shared with other shop screens. The returning-from-login flag is
        // raised on every destroy, while the app-link flag is raised only when this screen came
        // from the search fragment and the user navigated back.
        ShopCartHelper.isReturningFromLogin = true;
        if (fromSearchFragment && backPressed) {
            ShopCartHelper.isAppLinkFlow = true;
        }
    }

    /*
     * onOptionsItemSelected()
     *
     * Overrides default onOptionsItemSelected
     */
    @Override
    public final boolean onOptionsItemSelected(
            MenuItem itemId) {
        // For this one item id, the method runs the back checks in order. A native basket launch
        // simply finishes. Unlike onBackPressed, it does not check the Basket title or tab 4.
        if (itemId.getItemId() == 16908332) {
            backPressed = true;
            if (fromNativeBasket) {
                this.finish();
                return true;
            } else {
                if (fromNativeOrderConfirmation) {
                    goHome2();
                    return true;
                }

                if (fromNativeOrderCancellation) {
                    goHome2();
                    return true;
                }

                if (ShopCartHelper.isAppLinkFlow) {
                    exitSearchMode();
                    return true;
                }

                if (gotoHome) {
                    shopWebFragment.handleUpsNavigation(
                            1);
                } else if (gotoSettings) {
                    shopWebFragment.handleUpsNavigation(
                            0);
                } else {
                    shopWebFragment.handleUpsNavigation(
                            0);
                    if ((headerText != null) &&
                            !headerText.isEmpty()) {
                        String statePattern =
                                headerText +
                                        getString(
                                                R.string.bootsOmnitureShopSearchTerm);

                        com.android.volley.toolbox.LogAndTrack.trackPage(statePattern,
                                null, null, null);
                    }
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(
                itemId);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode, permissions,
                grantResults);
        // Every permission result is also forwarded to the web fragment, so requests it made can
        // complete.
        shopWebFragment.onRequestPermissionsResult(
                requestCode, permissions,
                grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On each resume, the feedback controller is told that the adaptive screen page is
        // showing.
        GetFeedbackController.Builder feedbackBuilder =
                GetFeedbackController.builderFor(
                        this);
        feedbackBuilder.pageName = "AdaptiveScreen";
        feedbackBuilder.build().handlePageChange(
                "AdaptiveScreen");

        // End the performance monitoring timer
        LorvoFenTimerUtils.endTimer(btTimer);

        String STORE_SEARCH_TAG;
        // Track screenview tag for Analytics
        if (fromShopSearch) {
            STORE_SEARCH_TAG = this.getResources().getString(
                    R.string.store_search_tag);
            com.android.volley.toolbox.LogAndTrack.trackPage(STORE_SEARCH_TAG, null, null, null);
        }

        // updateCartUrl runs again before the cookie is written, so the host comes from a freshly
        // built cart URL. The cookie header gets the secure flag and is stored for that host in
        // the shared web view cookie store, every time the screen resumes.
        updateCartUrl();

        CookieManager cookieManager =
                CookieManager.getInstance();
        // provide the domain value
        String url = cartUrl.getHost();

        String cookie =
                TelreZaNavigator.addSecureFlag(getCookieHeader());
        cookieManager.setCookie(url, cookie);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(btTimer);
        // Events reach this screen only between onStart and onStop. Events posted while it is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Mirrors the registration in onStart, so the bus holds no reference to a stopped screen.
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void setActiveTab(int visibility) {
        // The overlay takes the given visibility and the web fragment takes the opposite. A
        // VISIBLE overlay hides the web fragment with GONE. INVISIBLE or GONE shows the web
        // fragment and empties and unfocuses the search box.
        int FLAG_HIDE_NAVIGATION =
                View.GONE;

        findViewById(R.id.overlay_layout).setVisibility(
                visibility);

        // Only show the webView if we're not on a
        // tab.
        if (visibility == View.VISIBLE) {
            findViewById(R.id.web_fragment).setVisibility(
                    FLAG_HIDE_NAVIGATION);
        } else {
            findViewById(R.id.web_fragment).setVisibility(
                    View.VISIBLE);

            searchWidgetFragment.searchEditText.setText("");
            searchWidgetFragment.searchEditText.clearFocus();
        }
    }

    /**
     * Empties the search box, removes its focus and closes its suggestion drop-down. The basket,
     * favourites and some title pages call this before their page shows.
     */
    public final void clearSearchFocus() {
        searchWidgetFragment.searchEditText.setText("");
        searchWidgetFragment.searchEditText.clearFocus();
        searchWidgetFragment.searchEditText.dismissDropDown();
    }

    public final void updateCartUrl() {
        // With fromIntegratedShop false, the URL is the resolved Shop_cart_url plus the tier-one
        // tag. With it true, the integrated tag is used instead. A malformed result is logged, and
        // cartUrl keeps whatever value it had before.
        String shop_mobile_tags =
                com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                        "Shop_Tier1_Coremetrics_tag");
        if (fromIntegratedShop) {
            shop_mobile_tags =
                    com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                            "Integrated_Shop_Coremetrics_tag");
        }

        try {
            cartUrl = new URL(RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url")) + shop_mobile_tags);
        } catch (MalformedURLException ex) {

            com.android.volley.toolbox.LogAndTrack.logError(ex, "ShopWebActivity");

        }
    }

    public final void openShopUrlInNewActivity(String url) {
        try {
            // The URL is parsed first, so a malformed one is only logged and no screen starts. The
            // new instance receives the URL, its host as cookie domain, the current search mode
            // and both search flags. Its onCreate therefore treats it as opened from search, and
            // its onDestroy may raise the app-link flag.
            URL urlValue =
                    new URL(url);
            Intent intent =
                    new Intent(
                            ShopWebActivity.this,
                            ShopWebActivity.class);
            intent.putExtra("WEB_URL",
                    urlValue.toString());
            intent.putExtra("COOKIE_SET",
                    true);

            intent.putExtra("COOKIE_DOMAIN",
                    urlValue.getHost());

            intent.putExtra("IS_FROM_ISM_FLOW",
                    searchMode);

            intent.putExtra("IS_FROM_SHOP_SEARCH",
                    true);

            intent.putExtra("is_from_search_fragment",
                    true);

            startActivity(intent);
        } catch (MalformedURLException ex) {
            com.android.volley.toolbox.LogAndTrack.logError(ex,
                    "ShopSearchListActivity");
        }
    }

    /**
     * Handles the LogInServerResponse event while this activity is resumed.
     */
    public void onEvent(LogInServerResponse event) {
        // Only a resumed screen acts. An instance that is registered but only started ignores the
        // event.
        Lifecycle.State state = getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            // A null event, a missing login response or an unsuccessful call all lead to the
            // implicit identity bridge request, made with the stored id token.
            if (event != null &&
                    event.getLoginResponse() != null &&
                    event.isSuccess()) {

                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setSessionId(
                        event.getLoginResponse().getSessionID());

                String customerId =
                        event.getLoginResponse().getCustomerNumber();
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setCustomerNumber(
                        customerId);

                // The card number from the response replaces telreZaNumber only when it is
                // non-empty. Otherwise the number kept from handleLoginResult is stored and drawn
                // as the barcode.
                if (!TextUtils.isEmpty(
                        event.getLoginResponse().getTelreZa())) {
                    telreZaNumber = event.getLoginResponse().getTelreZa();
                }

                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.setCardNumber(
                        telreZaNumber);

                if (!TextUtils.isEmpty(
                        customerId)) {
                    Log.e(" Addvantage Card Login",
                            " Customer ID Value " + customerId);
                    AdobeAuthenticationHelper.authenticateAdobeCustomer(
                            customerId);
                } else {
                    Log.e(" Addvantage Card Login",
                            " Customer ID Empty Or Null " + customerId);
                }

                // The barcode size comes from dimension resources cast to int, so any fractional
                // pixels are dropped.
                OfferUtils.showBarcode(this,
                        (int) getResources().getDimension(
                                R.dimen.advantage_barcode_image_width),
                        (int) getResources().getDimension(
                                R.dimen.advantage_barcode_image_height),
                        telreZaNumber);

            } else {
                LoginManager.requestImplicitIdentityBridge(
                        this, true, false,
                        getString(
                                R.string.site_id_implicit),
                        loginIdToken, "");
            }
        }
    }

    /**
     * Handles the session events posted on the EventBus.
     */
    public void onEvent(
            IEvent event) {
        // Event 120000 clears the session, checks the holding bypass and revalidates the login
        // cookie. Event 120002 empties the pending basket actions, logs out and goes home. Event
        // 120003 stores its event object, which must be a String, as the redirect URL.
        if (event.getEventID() ==
                120000) {
            clearSessionData();
            checkHoldingBypass();
            validateLoginCookie();
        } else if (event.getEventID() ==
                120002) {
            BasketManager.pendingActions =
                    new ArrayList<>();

            LoginManager.logoutUser(
                    ShopWebActivity.this);

            checkHoldingBypass();
            goHome2();
        } else if (event.getEventID() ==
                120003) {
            redirectUrl = (String) event.getEventObject();
        }
    }

    public void onEvent(
            com.nornenix.flagship.android.app.deviceregistration.events.IEvent event) {
        // Event 111111 requests the implicit identity bridge with both flags true. The failed
        // login response path above passes false as the second flag.
        if (event.getEventID() ==
                111111) {
            LoginManager.requestImplicitIdentityBridge(
                    this,
                    true,
                    true,
                    getString(
                            R.string.site_id_implicit),
                    loginIdToken, "");
        } else if (event.getEventID() ==
                80023) {
            // Event 80023 closes a login or registration. The spinner is hidden and the account
            // page opened before the flags set by handleLoginResult are read. The event object
            // must be a non-null Boolean, because it is cast and unboxed.
            hideLoadingIndicator();
            openAccountPage();

            boolean dialogLabel =
                    ((Boolean) event.getEventObject()).booleanValue();

            // The branches are tried in order and at most one runs. Example: registerSuccess
            // false, partialSuccess false, loginSuccess true, no card number and an event object
            // of false. The second branch fails, and the third shows the card failure alert,
            // worded according to loggedIn, so the fourth is never reached.
            if (registerSuccess) {
                if (!TextUtils.isEmpty(
                        loginReturnUrl)) {
                    shopWebFragment.loadUrl(loginReturnUrl,
                            headers, cookieDomain,
                            getCookieHeader());
                } else {
                    String url =
                            com.adobe.marketing.mobile.util.AppConfig.value(
                                    "Account",
                                    "AccountURL");
                    shopWebFragment.loadUrl(url,
                            headers, cookieDomain,
                            getCookieHeader());
                }
            } else if (dialogLabel && !partialSuccess) {
                // A true event object without partial success opens the card screen with the
                // stored card number, which may be empty.
                String cardNumber =
                        telreZaNumber;
                launchTelreZa(
                        cardNumber);
            } else if (loginSuccess && TextUtils.isEmpty(
                    telreZaNumber)) {
                if (loggedIn) {
                    showAlertMessage(
                            getString(
                                    R.string.signup_adcard_failure_for_with_login),
                            false);
                } else {
                    showAlertMessage(
                            getString(
                                    R.string.signup_adcard_failure_for_without_login),
                            false);
                }
            } else if (!dialogLabel &&
                    !partialSuccess) {
                showAlertMessage(
                        getString(
                                R.string.signup_adcard_failure),
                        false);

            }
        } else if (event.getEventID() ==
                80029) {
            // Marks the account alert as pending, so the page-finished listener shows it once the
            // account page has loaded.
            pending = true;
            String url =
                    com.adobe.marketing.mobile.util.AppConfig.value(
                            "Account",
                            "AccountURL");
            shopWebFragment.loadUrl(url,
                    headers, cookieDomain,
                    getCookieHeader());
        } else if (event.getEventID() ==
                80030) {
            // The saved return page is reloaded only when one was recorded. Otherwise nothing
            // happens.
            if (!TextUtils.isEmpty(
                    loginReturnUrl)) {
                shopWebFragment.loadUrl(loginReturnUrl,
                        headers, cookieDomain,
                        getCookieHeader());
            }
        } else if (event.getEventID() ==
                80032) {
            String url =
                    (String) event.getEventObject();

            clearCookiesAndReload(url);
        } else if (event.getEventID() ==
                80031) {
            // The event object, which must be a String, is tracked as a page name. It is then
            // opened in a new screen in the app-link flow, or reloaded here after clearing
            // cookies.
            trackPage(
                    (String) event.getEventObject());
            String url =
                    (String) event.getEventObject();

            if (ShopCartHelper.isAppLinkFlow) {
                openShopUrlInNewActivity(url);
            } else {
                clearCookiesAndReload(url);
            }

        } else if (event.getEventID() ==
                80026) {
            loadAccountPage();
        } else if (event.getEventID() ==
                80035) {
            goHome2();
        } else if (event.getEventID() ==
                80034) {
            // Clears the session and checks the holding bypass. Unlike event 120000, it does not
            // revalidate the login cookie.
            clearSessionData();

            checkHoldingBypass();
        } else if (event.getEventID() ==
                80039) {
            loadDefaultShop(
                    3);
        }
    }

    /*
     * Sets the title and handles the messages the web page passes through it
     */
    @Override
    public final void setTitle(CharSequence title) {
        // The raw title is always shown first. Message titles are then parsed, and plain titles
        // are applied again through applyTitle.
        super.setTitle(title);

        String name =
                title.toString();

        // Pages send messages by setting the title to a handler name followed by a payload. The
        // prefix is removed by position: substring(25) drops the 25 characters of
        // nativeLoginMessageHandler, so the title must start with that name. The remainder is
        // passed as the URL, with an empty token, card, status and birth date.
        if (name.contains(
                "nativeLoginMessageHandler")) {
            String url =
                    name.substring(
                            25);
            handleLoginResult(url, "",
                    "",
                    "",
                    "",
                    "nativeLoginMessageHandler");
        } else if (name.contains(
                "implicitLoginMessageHandler")) {
            // substring(27) drops the 27 characters of implicitLoginMessageHandler in the same
            // way, and the remainder must be a JSON object. Each of id_token, returnUrl,
            // advCardNo, status and dob is optional and defaults to an empty string. Malformed
            // JSON is only logged, and no login handling runs.
            String url =
                    name.substring(
                            27);

            try {
                JSONObject jsonObject =
                        new JSONObject(url);
                String advanageCardNo = "";
                String status = "";
                String idToken = "";
                String returnUrl = "";
                String dob = "";

                if (jsonObject.has(
                        "id_token")) {
                    idToken =
                            jsonObject.getString(
                                    "id_token");
                }

                if (jsonObject.has(
                        "returnUrl")) {
                    returnUrl =
                            jsonObject.getString(
                                    "returnUrl");
                }

                if (jsonObject.has(
                        "advCardNo")) {
                    advanageCardNo =
                            jsonObject.getString(
                                    "advCardNo");
                }

                if (jsonObject.has(
                        "status")) {
                    status =
                            jsonObject.getString(
                                    "status");
                }

                if (jsonObject.has(
                        "dob")) {
                    dob =
                            jsonObject.getString(
                                    "dob");
                }

                handleLoginResult(returnUrl,
                        idToken, advanageCardNo,
                        status, dob,
                        "implicitLoginMessageHandler");
            } catch (JSONException ex) {
                com.android.volley.toolbox.LogAndTrack.logWarning(ex, tag);
            }
        } else if (name.contains("!@ (")) {

            // A title containing the marker !@ ( carries the cart count, as in Cart !@ (3). The
            // search widget is hidden first.
            if (findViewById(R.id.search_widget_fragment) != null) {
                findViewById(R.id.search_widget_fragment).setVisibility(
                        View.GONE);
            }

            // The count starts 4 characters after !@, past the marker, the space and the bracket.
            // It ends at the first ), which is char code 41. Example: Cart !@ (2.0) gives 2.0,
            // which the split below cuts down to 2.
            int start =
                    name.indexOf(
                            "!@");

            StringBuilder ONLY_NUMBERS =
                    new StringBuilder();
            ONLY_NUMBERS.append(
                    name.substring(start + 4));
            String number =
                    ONLY_NUMBERS.toString();

            int end =
                    number.indexOf(41);
            number = number.substring(0, end);
            // The count may arrive as a float, e.g. 1.0
            if (number.contains(".")) {
                String[] parts =
                        number.split(
                                "\\.");
                number = parts[0];
            }

            String cartBadgeCount =
                    AppPreferences.getStringOrNull(
                            this,
                            "SHOP_CART_BADGE_COUNT");

            // The added-to-cart toast appears when no count is stored and the new count is above
            // 0, or when the new count is above the stored one. Example: stored 2 and new 3 shows
            // it, while stored 3 and new 3 does not. A stored value that is null, empty or not a
            // number makes the second test throw, and the catch then skips the toast.
            try {
                if ((TextUtils.isEmpty(cartBadgeCount) &&
                        Integer.valueOf(
                                number).intValue() >
                                0) ||
                        Integer.valueOf(
                                number).intValue() >
                                Integer.valueOf(
                                        cartBadgeCount).intValue()) {
                    LayoutInflater inflater =
                            getLayoutInflater();
                    View layout =
                            inflater.inflate(
                                    R.layout.custom_toast,
                                    (ViewGroup) findViewById(
                                            R.id.custom_toast_container));

                    TextView itemAddedToCart =
                            (TextView) layout.findViewById(
                                    R.id.text);

                    itemAddedToCart.setText(
                            R.string.cart_added);

                    Toast toast =
                            new Toast(
                                    this);
                    // No x or y offset.
                    toast.setGravity(
                            Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(
                            Toast.LENGTH_SHORT);
                    toast.setView(
                            layout);
                    toast.show();
                }
            } catch (NumberFormatException ex) {
                ex.getMessage();
            }


            // A non-zero count updates the badge at once. A zero count updates it only when
            // NetworkHelper.isCartCountUrl accepts this context. Otherwise the badge keeps its
            // current value.
            int parsedNumber =
                    Integer.parseInt(
                            number);

            if (parsedNumber !=
                    0) {
                updateCartBadge(
                        number);
            } else if (Integer.parseInt(
                            number) ==
                    0) {

                if (NetworkHelper.isCartCountUrl(this)) {
                    updateCartBadge(
                            number);
                }

            }

            // Every cart count message adds the item-added notification tag, whatever the count
            // is.
            String statePattern =
                    getString(
                            com.calberel.mobile.android.cui.R.string.bootsOmnitureItemAddedShop);

            PushNotificationHelper.addNotificationTag(
                    statePattern);
        } else if (name.contains(
                "queueitPageMessageHandler") ||
                name.contains(
                        "holdingPageMessageHandler")) {
            // Nothing to do for queue and holding page messages
        } else {

            // Every plain title except Sign In and My account becomes defaultTitle, which
            // onBackPressed reads, and is applied. Those two titles leave the previously stored
            // title in place.
            if (!"Sign In".equalsIgnoreCase(
                    name) &&
                    !"My account".equalsIgnoreCase(
                            name)) {
                defaultTitle =
                        name;
                applyTitle(name);
            }

            // Checkout, order confirmation, registration and forgotten-password pages empty the
            // search box. Every plain title then hides the search widget.
            if (name.equalsIgnoreCase(
                    "Checkout") ||
                    name.equalsIgnoreCase(
                            "Order confirmation") ||
                    name.equalsIgnoreCase(
                            "Register") ||
                    name.equalsIgnoreCase(
                            "Forgotten password")) {

                clearSearchFocus();
            }

            if (findViewById(R.id.search_widget_fragment) != null) {
                findViewById(R.id.search_widget_fragment).setVisibility(
                        View.GONE);
            }

            // On order confirmation the badge is reset to 0, the offer codes for the resolved shop
            // domain are cleared and the rebuy preference is set to null.
            if (name.equalsIgnoreCase(
                    "Order confirmation")) {
                String url =
                        RequestHelper.resolveDomainUrl(
                                com.adobe.marketing.mobile.util.AppConfig.value(
                                        "Shop",
                                        "Shop_domain_url"));

                updateCartBadge(
                        "0");

                clearOfferCodes(url);

                RebuyPrefDelegate.getInstance().setValue(
                        ShopWebActivity.this,
                        null);
            }

            // On the Basket page the badge is reset to 0 only when the shop domain has a brandCode
            // cookie whose value is empty or 0. When that cookie is absent, the badge is left
            // alone.
            if (name.equalsIgnoreCase(
                    "Basket")) {
                String url =
                        RequestHelper.resolveDomainUrl(
                                com.adobe.marketing.mobile.util.AppConfig.value(
                                        "Shop",
                                        "Shop_domain_url"));
                boolean hasCookie =
                        CookieUtils.hasCookie(url,
                                brandCode);
                String cookieValue =
                        CookieUtils.getCookieValueOrEmpty(
                                url,
                                brandCode);

                if (hasCookie &&
                        (TextUtils.isEmpty(
                                cookieValue) ||
                                cookieValue.equalsIgnoreCase(
                                        "0"))) {
                    updateCartBadge(
                            "0");
                }
            }
        }
    }

    /**
     * Hides the search cursor and drop-down. Unless the screen is finishing, it also hides the
     * soft keyboard using the search box's window token.
     */
    @Override
    public final void setupHeader() {
        searchWidgetFragment.searchEditText.setCursorVisible(
                false);
        searchWidgetFragment.searchEditText.dismissDropDown();
        if (!isFinishing()) {
            NetworkHelper.hideKeyboard(
                    ShopWebActivity.this,
                    searchWidgetFragment.searchEditText.getWindowToken());
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.shop_web_activity_layout;
    }

    /**
     * Close button of the offline dialog in onCreate. It only dismisses the dialog, so the page
     * load started in onCreate carries on.
     */
    public final class DismissDialogListener
            implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(
                DialogInterface paramDialogInterface,
                int paramInt) {
            paramDialogInterface.dismiss();
        }
    }

    /**
     * Try again button of the offline dialog. It keeps the URL and cookie domain captured in
     * onCreate. On click it dismisses the dialog and loads them, with the headers and cookie
     * header read at the moment of the click.
     */
    public final class ReloadUrlListener
            implements DialogInterface.OnClickListener {
        public final String url;
        public final String cookieDomain;

        public ReloadUrlListener(String url, String cookieDomain) {
            this.url = url;
            this.cookieDomain =
                    cookieDomain;
        }

        @Override
        public final void onClick(
                DialogInterface paramDialogInterface,
                int paramInt) {
            paramDialogInterface.dismiss();
            shopWebFragment.loadUrl(url,
                    headers, cookieDomain,
                    getCookieHeader());
        }
    }

    /**
     * Called from setTitle with the parsed message. The two failure statuses, matched ignoring
     * case, are reported and show one alert, leaving the earlier flags untouched. Every other
     * status, including an empty one, first resets the flags and the redirect URL.
     */
    public final void handleLoginResult(
            String url,
            String idToken,
            String advanageCardNo,
            String status,
            String dob,
            String messageHandler) {
        boolean isLoginFailed =
                "failed".equalsIgnoreCase(
                        status);
        boolean isRegisterFailure =
                "REGISTER_FAILURE".equalsIgnoreCase(
                        status);

        if (isLoginFailed ||
                isRegisterFailure) {
            if ("failed".equalsIgnoreCase(
                    status)) {
                NetworkHelper.reportSignupFailedError(
                        className);
            } else {
                NetworkHelper.reportRegistrationError(
                        className);
            }

            showAlertMessage(
                    getString(
                            R.string.registration_not_successful),
                    false);
        } else {
            redirectUrl = "";
            registerSuccess = false;
            partialSuccess = false;
            loginSuccess = false;
            loggedIn = false;

            // The return page is the item that splitCsvItem returns for index 0 of the url
            // argument. Index 1 is tested further down as a possible login screen URL.
            loginReturnUrl =
                    splitCsvItem(
                            0,
                            url);


            loginIdToken = idToken;

            // With an id token, this method only records flags and starts the identity or offers
            // call. The flags registerSuccess, partialSuccess, loginSuccess and loggedIn are
            // cleared above and set to true here. They are read later when event 80023 arrives.
            if (!TextUtils.isEmpty(
                    idToken)) {
                // The card number is stored even when empty. Later checks and event 80023 test it
                // for emptiness.
                telreZaNumber = advanageCardNo;

                if ("REGISTER_SUCCESS".equalsIgnoreCase(
                        status)) {
                    registerSuccess = true;
                } else if ("partialSuccess".equalsIgnoreCase(
                        status)) {
                    partialSuccess = true;
                    NetworkHelper.reportSignupPartialError(
                            className);
                } else if ("success".equalsIgnoreCase(
                        status)) {
                    loginSuccess = true;
                    // For a successful login with MFAEnabled set to true in config, the MFA check
                    // preference is reset to false.
                    if ("true".equalsIgnoreCase(
                            com.adobe.marketing.mobile.util.AppConfig.value(
                                    "Login",
                                    "MFAEnabled"))) {
                        AppPreferences.putBooleanValue(
                                ShopWebActivity.this,
                                "MFA_CHECK",
                                false);
                    }
                }

                // loggedIn records whether a session exists when the message arrives, before any
                // identity or offers call below has finished. Event 80023 uses it to choose the
                // alert wording.
                if (LoginManager.hasActiveSession()) {
                    loggedIn = true;
                }

                // A successful login that carried no card number is also reported separately.
                if ((TextUtils.isEmpty(
                        telreZaNumber)) &&
                        "success".equalsIgnoreCase(
                                status)) {
                    NetworkHelper.reportSignupEmptyCardError(
                            className);
                }

                // With both a card number and a birth date, the offers service links the card
                // directly. Without either one, the implicit identity bridge is requested with the
                // token. Example: a card present with an empty birth date goes to the bridge.
                if (!TextUtils.isEmpty(
                        telreZaNumber) &&
                        !TextUtils.isEmpty(
                                dob)) {
                    hideLoadingIndicator();

                    OffersServiceManager.login(
                            OfferBusinessManager.buildWorkFlow(
                                    4,
                                    false),
                            advanageCardNo,
                            dob,
                            com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber(),
                            com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.deviceId(),
                            "link",
                            idToken);
                } else {
                    LoginManager.requestImplicitIdentityBridge(
                            this, true, false,
                            getString(
                                    R.string.site_id_implicit),
                            idToken, "");
                }
            } else {
                // Without a token and without a session, three outcomes are possible. A success
                // from the implicit handler shows the registration alert, and partialSuccess does
                // nothing. Otherwise the login screen opens, unless index 1 of the url is a login
                // screen URL, or a guest is on a basket checkout page while the screen and the
                // fragment are still alive. In those cases the return page loads here instead.
                if (!LoginManager.hasActiveSession()) {
                    if ("success".equalsIgnoreCase(
                            status) &&
                            "implicitLoginMessageHandler".equalsIgnoreCase(
                                    messageHandler)) {
                        showAlertMessage(
                                getString(
                                        R.string.registration_not_successful),
                                false);
                    } else if ("partialSuccess".equalsIgnoreCase(
                            status)) {
                        // Partial success needs no navigation here
                    } else if (!isLoginScreenUrl(
                            splitCsvItem(
                                    1,
                                    url)) &&
                            !(isBasketCheckoutUrl(
                                    loginReturnUrl) &&
                                    AppPreferences.getBooleanValueOr(
                                            ShopWebActivity.this,
                                            "IS_CONTINUE_AS_GUEST",
                                            Boolean.FALSE) &&
                                    !isFinishing() &&
                                    shopWebFragment != null &&
                                    shopWebFragment.isAdded())) {
                        // The login intent carries the window size flag, the adaptive callback
                        // flag and the flow flag for this activity. startLoginDebounced launches
                        // it.
                        Intent intent =
                                new Intent();
                        intent.putExtra(
                                LoginManager.loginWindowFullSizeKey,
                                false);

                        intent.putExtra(
                                LoginManager.loginFromAdaptiveCallbackKey,
                                true);

                        // To reach this point the login screen test above must have been false.
                        // The checkout extras are therefore added only when the return page is a
                        // basket checkout URL.
                        if (isLoginScreenUrl(
                                splitCsvItem(
                                        1,
                                        url)) ||
                                isBasketCheckoutUrl(
                                        loginReturnUrl)) {
                            intent.putExtra(
                                    LoginManager.loginFromCheckoutFlowKey,
                                    true);
                            intent.putExtra(
                                    LoginManager.loginCheckoutUrlKey,
                                    loginReturnUrl);

                        }

                        intent.putExtra(
                                "COOKIE_DOMAIN",
                                loginReturnUrl);

                        intent.putExtra(
                                LoginManager.loginFromShopWebActivityFlowKey,
                                true);

                        LaunchIntentManager.startLoginDebounced(
                                this, intent);
                    } else {
                        shopWebFragment.loadUrl(loginReturnUrl,
                                headers, cookieDomain,
                                getCookieHeader());
                    }
                } else if (LoginManager.hasActiveSession()) {
                    // With a session but no token, the domain cookies and session data are
                    // cleared, the holding bypass is checked and the login cookie is revalidated.
                    String accountUrl =
                            com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");

                    RequestHelper.resolveDomainUrl(
                            accountUrl);

                    NetworkHelper.clearDomainCookies();
                    clearSessionData();
                    checkHoldingBypass();
                    validateLoginCookie();
                }
            }
        }
    }
}
