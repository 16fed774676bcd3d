package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteMisuseException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import t0.AnalyticsTracker;
import app.offers.AppHomeServiceHelper;
import events.BasketEvent;
import app.ui.BottomNavActivity;
import app.ui.CookieActivity;
import com.nornenix.flagship.android.app.ShopForegroundBackgroundTester;
import com.nornenix.flagship.android.app.ui.home.activity.CommonNativeWebActivity;
import com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.LoginIdentityRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.flagship.android.app.ui.shop.widget.CountBadgeMenu;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.application.offers.model.TelreZaModel;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.NavigationState;
import app.cookie.CookieUtils;
import app.storelocator.network.RequestHelper;
import app.font.TypefaceCache;
import app.login.identity.LoginManager;
import app.appstate.NetworkHelper;
import app.shop.TaggstarHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.sql.SQLNonTransientException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShopBaseActivity extends BottomNavActivity {

    private static final String TAG = "CommonNativeWebActivity";
    /**
     * Title shared by all shop screens: onBackPressed routes home when it is "Shop", the
     * foreground refresh keeps the page when it contains a configured checkout title, and leaving
     * search puts it back through applyTitle.
     */
    public static String defaultTitle;
    public static String lastRedirect = "";
    /**
     * Result of the last login started from a shop screen: "success", "false", or the page to
     * open after it; "" once a screen has acted on it.
     */
    public static String loginResult = "";
    /**
     * Created by loadAccountPage to close the account fragment after a timeout; its pending
     * callbacks are dropped when a login-status or holding-page message arrives and in onDestroy,
     * so a late timeout cannot pop fragments after the flow has moved on.
     */
    public Handler retryHandler;
    public boolean active;
    public boolean ready;
    public boolean pending;
    public boolean fromNativeBasket;
    public CommonWebFragment shopWebFragment;
    public CommonWebFragment accountWebFragment;
    public String currentUrl;
    public String sourceUrl;
    public String pageName;
    public String searchTerm;
    public String redirectUrl;
    public boolean fromHamburgerMenu;
    public boolean fromDeepLink;
    public ImageView homeIcon;
    public CountBadgeMenu cartBadgeMenu;
    public AppCompatImageView shareIcon;
    public TextView filterText;
    public TextView titleView;
    public Drawable navigationIcon;
    /**
     * Lowered by one when back is pressed on a landing screen outside search mode, and when the up
     * button leaves an active search.
     */
    public int stackDepth;
    public ShopSearchWidgetFragment searchWidgetFragment;
    /**
     * When true, back and up only clear ShopCartHelper.isSearchActive and fall through to the
     * default handling rather than calling exitSearchMode.
     */
    public boolean searchMode;
    public ImageView favouriteIcon;
    public ImageView headerIcon;
    public RelativeLayout headerLayout;
    public final String className = getClass().getSimpleName();
    public String pageTag = "";
    public String customerName = "";
    public String customerSegment = "";
    /**
     * trackPage sends a page view only when a title contains this marker.
     */
    public final String pageMarker;
    public boolean pageLoaded;
    /**
     * Name of the cookie whose presence in the shop domain's cookie string counts as a signed-in
     * web session; read from config once, when the screen is constructed.
     */
    public final String loginCookieName;
    /**
     * Cookie holding the web session's user type: "G" while the app has a session sends
     * validateLoginCookie and loadShopPage into the logout and retry paths, and "R" without a
     * session makes validateLoginCookie clear the cookies.
     */
    public final String userTypeKey;
    public final String brandCode;
    /**
     * Extra request headers passed with shop page loads; nothing is put into it in this class, so
     * loads send an empty map unless a subclass fills it.
     */
    public final HashMap headers;
    /**
     * Holds "Basket" after that title arrives, so a following zero count can be checked against
     * the stored count; cleared once the count is fetched again.
     */
    public String lastTitle;
    public boolean loginInProgress;
    public boolean logoutInProgress;
    public boolean redirectPending;
    public boolean cookieRefreshed;
    /**
     * loginRetryCount bounds retries after a failed login-status message and cookieRetryCount
     * bounds the validateLoginCookie and loadShopPage loop; showLoginError resets all three
     * counters and a success message resets the first two.
     */
    public int loginRetryCount;
    public int loginStatusRetries;
    public int cookieRetryCount;
    /**
     * Passed to BasketManager as the bypass flag in fetchGuestIdentity unless a basket add or
     * favourite request is pending; set back to true after each signed-in call.
     */
    public boolean firstLoad;
    public boolean holdingPageVisible;
    public boolean integratedFlow;
    /** The favourites page was opened from this screen's header. */
    public boolean favouritesOpened;
    /** Close this screen once the native basket is opened from its header. */
    public boolean finishOnBasketLaunch;
    /**
     * Shared loading dialog; showProgress and hideLoadingIndicator are the only paths to it here,
     * and both skip a screen that is finishing or destroyed.
     */
    public final LoadingDialogManager cacheManager;
    public final SessionReceiver sessionReceiver;
    /**
     * One callback object each for the screen's lifetime, handed to BasketManager by
     * fetchGuestIdentity and by the zero-count check in setTitle.
     */
    public final LoginCallback loginCallback;
    public final GuestCallback guestCallback;
    /**
     * The listener this screen added to the shared ShopForegroundBackgroundTester; kept so a
     * second registration replaces it and onDestroy can remove it.
     */
    private ShopForegroundBackgroundTester.ShopForegroundListener foregroundListener;

    /**
     * Only sets field defaults and reads the login cookie name from config; no views exist yet, so
     * every view lookup waits for onCreate.
     */
    public ShopBaseActivity() {
        this.pageMarker = "OrderItemDisplay";
        this.pageLoaded = false;
        this.loginCookieName = com.adobe.marketing.mobile.util.AppConfig.value("Login", "LoginGltExpCookieName");
        this.userTypeKey = "UserType";
        this.brandCode = "BN";
        this.headers = new HashMap<>();
        this.lastTitle = "";
        this.loginInProgress = false;
        this.logoutInProgress = false;
        this.redirectPending = false;
        this.cookieRefreshed = false;
        this.loginRetryCount = 0;
        this.loginStatusRetries = 0;
        this.cookieRetryCount = 0;
        this.firstLoad = true;
        this.holdingPageVisible = false;
        this.integratedFlow = false;
        this.cacheManager = LoadingDialogManager.getInstance();
        this.sessionReceiver = new SessionReceiver();
        this.loginCallback = new LoginCallback(this);
        this.guestCallback = new GuestCallback(this);
    }

    /**
     * Returns the item at pos in a comma-separated list, e.g. pos 1 of "a,b,c" gives "b"; a pos
     * past the last item throws ArrayIndexOutOfBoundsException.
     */
    public static String splitCsvItem(final int pos, final String checkOutTitles) {
        final String[] splitTitles = checkOutTitles.split(",");
        if (!TextUtils.isEmpty(splitTitles.toString())) {
            return splitTitles[pos];
        }
        return "";
    }

    public void onEvent(final BasketEvent event) {
        this.updateMyCardBadge(event.count);
    }

    /**
     * On a successful home response, stores the customer info and offer count, then updates the
     * card badge from the stored count; a failed response changes nothing.
     */
    public void onEvent(final AppHomeResponse appHomeResp) {
        if (appHomeResp.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(this.getApplicationContext(), appHomeResp.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(this.getApplicationContext(), appHomeResp);
            // A stored card count of 0 or less makes the badge invisible; otherwise it is
            // shown.
            this.updateMyCardBadge((AppHomeServiceHelper.getOfferCount(this.getApplicationContext()) <= 0) ? View.INVISIBLE : View.VISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(this.getApplicationContext(), appHomeResp.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(this.getApplicationContext(), appHomeResp);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The subclass layout is inflated into the bottom-navigation frame before any findViewById
        // below, since the header views looked up next live in that layout.
        super.onCreate(savedInstanceState);
        ((LinearLayout) this.findViewById(R.id.bottomnav_frameContainer)).addView((View) this.getLayoutInflater().inflate(this.getLayoutResId(), null));
        // Resets the holding-page callback time and clears any holding or virtual page flag left
        // by an earlier screen, so each shop screen starts without one.
        AppPreferences.putLongValue(this, "HOLDING_VIRTUAL_PAGE_CALLBACK_TIME", 0L);
        if (AppPreferences.getBooleanValue(this, "IS_HOLDING_OR_VIRTUAL_PAGE")) {
            AppPreferences.putBooleanValue(this, "IS_HOLDING_OR_VIRTUAL_PAGE", false);
        }
        if (this.toolbar != null) {
            // Keeps the toolbar's own navigation icon so toggleSearchMode(false) can set it back
            // as the up indicator.
            this.navigationIcon = this.toolbar.getNavigationIcon();
            this.setTitle("");
            final View grayLine = this.findViewById(R.id.gray_line);
            if (grayLine != null) {
                grayLine.setVisibility(View.VISIBLE);
            }
        }
        this.headerIcon = (ImageView) this.findViewById(R.id.header_icon);
        this.headerLayout = (RelativeLayout) this.findViewById(R.id.shop_header_layout);
        this.cartBadgeMenu = (CountBadgeMenu) this.findViewById(R.id.shop_cart_icon);
        this.favouriteIcon = (ImageView) this.findViewById(R.id.shop_favourite);
        this.homeIcon = (ImageView) this.findViewById(R.id.shop_home_icon);
        this.shareIcon = (AppCompatImageView) this.findViewById(R.id.share_icon);
        this.titleView = (TextView) this.findViewById(R.id.shop_title);
        this.filterText = (TextView) this.findViewById(R.id.shop_filter_text);
        // titleView is assumed to exist in every subclass layout.
        this.titleView.setVisibility(View.VISIBLE);
        final String fontName = this.getString(com.calberel.android.framework.ui.R.string.font_boots_sharp_bold);
        if (!TextUtils.isEmpty(fontName)) {
            this.titleView.setTypeface(TypefaceCache.loadTypeface(this, fontName));
        }
        // setCartIconVisible shows the bottom navigation bar, while hideCartIcon and
        // hideFavouriteIcon hide the header's cart badge and favourite icon, so the header starts
        // with both hidden until other code shows them.
        this.setCartIconVisible(true);
        this.hideCartIcon();
        this.hideFavouriteIcon();
        if (this.filterText != null) {
            this.filterText.setVisibility(View.GONE);
        }
        // Applies the stored badge count so a new screen shows the last known count before any
        // network call.
        this.restoreBasketBadge();
        this.showHeaderLayout();
        this.findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
        // homeIcon, cartBadgeMenu and favouriteIcon are used without null checks, so every
        // subclass layout needs them.
        this.homeIcon.setOnClickListener(new ShopHeaderBackListener(this));
        this.cartBadgeMenu.setOnClickListener(new ShopBaseActivity$2(this));
        this.favouriteIcon.setOnClickListener(new ShopBaseActivity$3(this));
        // The account fragment is attached to a placeholder container here; loadAccountPage,
        // loadDefaultShop, openAccountPage and the deactivation flow all load into it, so it must
        // exist before any of them runs.
        this.accountWebFragment = new CommonWebFragment();
        this.switchFragment(R.id.base_dummy_url_fragment_container, this.accountWebFragment);
    }

    /**
     * Starts login through LaunchIntentManager. For basket or product-page logins (isFromfavourite
     * false) it passes page as the cookie domain plus customerName and customerSegment, and marks
     * the callback adaptive only for a basket login in the integrated flow, otherwise as a
     * product-page favourite. For the listing favourite flow only isFromBasket is passed.
     */
    public final void launchLoginActivity(final String page, final boolean isFromBasket, final boolean isFromfavourite) {
        final Intent intent = new Intent();
        if (!isFromfavourite) {
            intent.putExtra(LoginManager.loginWindowFullSizeKey, false);
            intent.putExtra(LoginManager.loginFromFavouriteOrCartFlowKey, true);
            intent.putExtra(LoginManager.loginFromCartFlowKey, isFromBasket);
            intent.putExtra("COOKIE_DOMAIN", page);
            intent.putExtra(LoginManager.loginFromPdpProductIdKey, this.customerName);
            intent.putExtra(LoginManager.loginFromPdpPageScreenKey, this.customerSegment);
            if (this.integratedFlow && isFromBasket) {
                intent.putExtra(LoginManager.loginFromAdaptiveCallbackKey, true);
            } else {
                intent.putExtra(LoginManager.loginFromPdpFavouriteKey, true);
            }
        } else {
            intent.putExtra(LoginManager.loginFromNativePlpSlpFavouriteKey, isFromBasket);
        }
        LaunchIntentManager.startLoginGuarded(this, intent);
    }

    /**
     * Clears the whole back stack and removes the fragment before replacing, each step run at once
     * with executePendingTransactions, so the replace does not find the fragment still attached
     * from an earlier call.
     */
    protected void switchFragment(final int fragmentContainer, CommonWebFragment fragment) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        fragmentManager.executePendingTransactions();

        // Replace Fragment
        transaction = fragmentManager.beginTransaction();
        transaction.replace(fragmentContainer, fragment);
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public final void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending account-fragment timeout so it cannot run against a destroyed screen.
        if (this.retryHandler != null) {
            this.retryHandler.removeCallbacksAndMessages(null);
        }
        LocalBroadcastManager.getInstance(ShopBaseActivity.this).unregisterReceiver(this.sessionReceiver);
        // Removes this screen's foreground listener from the shared tester so it is neither called
        // nor held by the tester's list after destruction.
        if (ShopForegroundBackgroundTester.instance != null && this.foregroundListener != null) {
            ShopForegroundBackgroundTester.instance.listeners.remove(this.foregroundListener);
            this.foregroundListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored badge count when the badge is showing, then applies any stored count
        // again through updateCartBadge, which also writes it back.
        if (this.cartBadgeMenu.getVisibility() == View.VISIBLE) {
            this.restoreBasketBadge();
        }
        if (!TextUtils.isEmpty(AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT"))) {
            this.updateCartBadge(AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT"));
        }
        // Refreshes the shared session flag from LoginManager each time a shop screen comes back
        // to the front.
        NetworkHelper.sessionActive = LoginManager.hasActiveSession();
        // Maps the shared selected tab to a bottom-navigation item: state 2 checks item 1, 4
        // checks item 3, 5 checks item 4, and any other value checks item 0.
        final int navigationState = NavigationState.selectedTab;
        if (navigationState == 2) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 1, true);
        } else if (navigationState == 4) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 3, true);
        } else if (navigationState == 5) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 4, true);
        } else {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 0, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the loading dialog so it does not stay over a paused screen; with the bottom
        // bar visible, the next transition runs without animation.
        this.hideLoadingIndicator();
        if (bottomNavView.getVisibility() == View.VISIBLE) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Layout inflated into the bottom-navigation frame in onCreate; it has to hold shop_title,
     * shop_header_layout, shop_filter_header_layout, shop_cart_icon, shop_favourite and
     * shop_home_icon, since onCreate uses them without null checks.
     */
    public abstract int getLayoutResId();

    /**
     * Shows a web page title and adjusts the header for it. Empty titles and titles carrying the
     * login message-handler markers are ignored, since setTitle reads those as callbacks, not page
     * names. Checkout, Order confirmation, Register and Forgotten password hide the cart badge and
     * the bottom bar, matched case-insensitively, and applyPageVisibility then applies the
     * per-title layout.
     */
    public final void applyTitle(final String title) {
        if (!TextUtils.isEmpty(title) && !title.contains("loginStatusMessageHandler") && !title.contains("implicitLoginMessageHandler") && !title.contains("nativeLoginMessageHandler")) {
            // On ShopWebActivity the button row is shown only for the two confirmation titles and
            // hidden for every other title.
            if (this instanceof ShopWebActivity) {
                if (title.equalsIgnoreCase("Confirmation") || title.equalsIgnoreCase("Order Confirmation")) {
                    this.findViewById(R.id.button_layout).setVisibility(View.VISIBLE);
                } else {
                    this.findViewById(R.id.button_layout).setVisibility(View.GONE);
                }
            }
            ((TextView) this.findViewById(R.id.shop_title)).setText((CharSequence) title);
            if (this instanceof CommonNativeWebActivity) {
                if (title.equalsIgnoreCase("Checkout") || title.equalsIgnoreCase("Order confirmation") || title.equalsIgnoreCase("Register") || title.equalsIgnoreCase("Forgotten password")) {
                    this.findViewById(R.id.shop_cart_icon).setVisibility(View.GONE);
                    this.setCartIconVisible(false);
                }
                this.applyPageVisibility(title);
            } else {
                // Outside CommonNativeWebActivity, the Shop title removes the up arrow, and the
                // search widget is shown whenever the layout has one.
                if (title.equalsIgnoreCase("Shop")) {
                    this.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
                if (this.findViewById(R.id.search_widget_fragment) != null) {
                    this.findViewById(R.id.search_widget_fragment).setVisibility(View.VISIBLE);
                }
                if (title.equalsIgnoreCase("Checkout") || title.equalsIgnoreCase("Order confirmation") || title.equalsIgnoreCase("Register") || title.equalsIgnoreCase("Forgotten password")) {
                    this.findViewById(R.id.shop_cart_icon).setVisibility(View.GONE);
                    this.setCartIconVisible(false);
                }
                this.applyPageVisibility(title);
            }
        }
    }

    /**
     * Only two titles change anything: Checkout hides search, favourite, cart, home and buttons
     * and shows the up arrow; Order confirmation shows search, buttons and the bottom bar and
     * removes the up arrow. Other titles leave the header as it is. Both branches look up their
     * views without null checks, so the layout needs search_widget_fragment and button_layout.
     */
    public final void applyPageVisibility(final String title) {
        if (title.equalsIgnoreCase("Checkout")) {
            this.findViewById(R.id.search_widget_fragment).setVisibility(View.GONE);
            this.findViewById(R.id.shop_favourite).setVisibility(View.GONE);
            this.findViewById(R.id.shop_cart_icon).setVisibility(View.GONE);
            this.findViewById(R.id.shop_home_icon).setVisibility(View.GONE);
            this.findViewById(R.id.button_layout).setVisibility(View.GONE);
            this.setCartIconVisible(false);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (title.equalsIgnoreCase("Order confirmation")) {
            this.findViewById(R.id.shop_favourite).setVisibility(View.GONE);
            this.findViewById(R.id.shop_cart_icon).setVisibility(View.GONE);
            this.findViewById(R.id.search_widget_fragment).setVisibility(View.VISIBLE);
            this.findViewById(R.id.button_layout).setVisibility(View.VISIBLE);
            this.setCartIconVisible(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * One-button dialog with no title; on OK, isShowHome false routes home through goHome2 and
     * true only finishes this screen.
     */
    public final void showAlertMessage(final String message, final boolean isShowHome) {
        Alert.showDialog(this, "", message, this.getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                if (!isShowHome) {
                    ShopBaseActivity.this.goHome2();
                } else {
                    ShopBaseActivity.this.finish();
                }
            }
        }, null, null);
    }

    /**
     * Dismisses the loader first so it does not sit over the dialog; the add-card button opens
     * OfferUtils' add-card flow and Dismiss just closes the dialog.
     */
    public final void showAccountAlreadyRegistered() {
        this.hideLoadingIndicator();
        Alert.showDialog(this, this.getString(R.string.login_account_already_registered_title), this.getString(R.string.login_account_already_registered_content), this.getString(R.string.login_account_add_card), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface arg0, final int arg1) {
                arg0.dismiss();
                OfferUtils.openAddTelreZa(ShopBaseActivity.this, 0, false, false, "");
            }
        }, this.getString(R.string.dismiss), (dialog, which) -> dialog.dismiss());
    }

    /**
     * Logs an analytics event named s_omiture_event with a bundle built from userStat, the
     * tracker's current user state and product_ID.
     */
    public void sendBelritraEvent(final String s_omiture_event, final String product_ID, final String userStat) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, s_omiture_event,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildPageBundle(userStat, "userstate", AnalyticsTracker.getUserState(), "productid", product_ID));
    }

    /**
     * End point of the login retry paths: resets every retry counter so a later attempt starts
     * from zero, records the known failure messages, then shows a generic error whose OK finishes
     * the screen.
     */
    public final void showLoginError(final String logMessage) {
        this.loginRetryCount = 0;
        this.loginStatusRetries = 0;
        this.cookieRetryCount = 0;
        this.hideLoadingIndicator();
        // Each known failure message is recorded with its own exception type so the reports can be
        // told apart; the text reads like "ShopWebActivity - showAlertDialog  - <message> - ". Any
        // other message is shown without being recorded.
        if (logMessage.equalsIgnoreCase(this.getString(R.string.login_failed_callback))) {
            final String errorMessage = String.format("%s -%s - %s - %s", this.className, " showAlertDialog ", logMessage, "");
            NetworkHelper.recordCrash(new SQLiteFullException(errorMessage));
        } else if (logMessage.equalsIgnoreCase(this.getString(R.string.ajax_callback_failed))) {
            final String errorMessage = String.format("%s -%s - %s - %s", this.className, " showAlertDialog ", logMessage, "");
            NetworkHelper.recordCrash(new SQLiteMisuseException(errorMessage));
        } else if (logMessage.equalsIgnoreCase(this.getString(R.string.glt_exp_cookie_failed))) {
            final String errorMessage = String.format("%s -%s - %s - %s", this.className, " showAlertDialog ", logMessage, "");
            NetworkHelper.recordCrash(new SQLNonTransientException(errorMessage));
        }
        Alert.showDialog(this, "", this.getString(R.string.error_common_msg), this.getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                ShopBaseActivity.this.finish();
            }
        }, null, null);
    }

    /**
     * Clears session cookies, then decides from the shop domain's remaining cookies how to go on:
     * with no cookies or no login cookie it asks LoginManager for a new JWT for the stored user,
     * otherwise it loads the prescription page on an OrderPrescriptionActivity or the shop page
     * elsewhere. Any exception also falls back to the JWT request.
     */
    public final void reloadAfterLogout() {
        CookieUtils.clearSessionCookies2();
        final String userUid = LoginManager.getUserUid(this);
        final String domain = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        final String cookieStr = CookieManager.getInstance().getCookie(domain);
        final String Is_holding_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
        try {
            // The default shop is loaded first, with mode 3 and so no follow-up load, only when
            // cookies exist without the bypass cookie, the device is flagged as on the home
            // network and the isHoldingBypass config is "true".
            if (!TextUtils.isEmpty(cookieStr) && !cookieStr.contains("HoldingBypass") && AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE) && Is_holding_url.equalsIgnoreCase("true") && !hasHoldingBypass()) {
                this.loadDefaultShop(3);
            }
            NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");
            this.checkHoldingBypass();
            if (TextUtils.isEmpty(cookieStr) || (!TextUtils.isEmpty(cookieStr) && !cookieStr.contains(this.loginCookieName))) {
                if (NetworkHelper.debug) {
                    Log.e("execute", " Logout onPageFinished Call  JWT ");
                }
                LoginManager.requestJwtWithUid(this, this.getString(R.string.site_id_explicit), userUid, true, false);
            } else if (this instanceof OrderPrescriptionActivity) {
                ((OrderPrescriptionActivity) this).loadPrescriptionPage();
            } else {
                this.loadShopPage();
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
            if (NetworkHelper.debug) {
                Log.e("execute", " Logout Catch Block Call  JWT " + e.getMessage());
            }
            LoginManager.requestJwtWithUid(this, this.getString(R.string.site_id_explicit), userUid, true, false);
        }
    }

    /**
     * Clears session cookies, logging instead of throwing if the cookie store fails.
     */
    public final void clearSessionData() {
        try {
            CookieUtils.clearSessionCookies2();
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
        }
    }

    /**
     * Shows or hides the header cart badge; GONE rather than INVISIBLE so the header gives up its
     * space.
     */
    public final void setCartBadgeVisible(final boolean isVisible) {
        if (isVisible) {
            this.cartBadgeMenu.setVisibility(View.VISIBLE);
        } else {
            this.cartBadgeMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the bottom navigation bar, not the header badge; callers hide it on
     * checkout-type pages and while a landing screen is in search.
     */
    public final void setCartIconVisible(final boolean isVisible) {
        if (isVisible) {
            bottomNavView.setVisibility(View.VISIBLE);
        } else {
            bottomNavView.setVisibility(View.GONE);
        }
    }

    public final void hideHomeIcon() {
        this.homeIcon.setVisibility(View.GONE);
    }

    /**
     * Signed in: trims the cookie store, drops the web history, stores shopURL as currentUrl and
     * requests a JWT with the loader showing, without loading the page here. Signed out: loads
     * shopURL straight away; a malformed URL is logged and loaded with an empty host.
     */
    public final void clearCookiesAndReload(final String shopURL) {
        if (LoginManager.hasActiveSession()) {
            clearCookieIfNeeded();
            if (this.shopWebFragment != null) {
                this.shopWebFragment.clearHistory();
            }
            this.currentUrl = shopURL;
            this.showProgress();
            final String userUid = LoginManager.getUserUid(this);
            LoginManager.requestJwtWithUid(this, this.getString(R.string.site_id_explicit), userUid, true, false);
        } else {
            String host = "";
            try {
                final URL shopURL2 = new URL(shopURL);
                host = shopURL2.getHost();
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
            }
            this.shopWebFragment.loadUrl(shopURL, this.headers, host, this.getCookieHeader());
        }
    }

    // Re-adds the shop cookies except the login trigger, analytics and deleted ones
    private void clearCookieIfNeeded() {
        final String domain = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        // Runs only when the trigger_login cookie is present; otherwise the cookie store is left
        // untouched.
        if (CookieUtils.hasCookie(domain, "trigger_login")) {
            final String DOMAIN_URL = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
            final CookieManager cookieManager = CookieManager.getInstance();
            String cookieVal_Before2;
            try {
                final URL url = new URL(DOMAIN_URL);
                cookieManager.setAcceptCookie(true);
                // The cookie string is read before everything is removed, then each name=value
                // pair from it is set again one at a time. For example "a=1; gac_x=2; b=DEL"
                // restores only "a=1". Pairs with no value are dropped, and WC_USERACTIVITY is
                // kept only while CookieUtils reports it unexpired.
                cookieVal_Before2 = cookieManager.getCookie(DOMAIN_URL);
                final CookieManager cookiMan = CookieManager.getInstance();
                cookiMan.removeSessionCookies(null);
                cookiMan.removeAllCookies(null);
                if (!TextUtils.isEmpty(cookieVal_Before2)) {
                    final String[] splitCookie = cookieVal_Before2.split(";");
                    for (int i = 0; i < splitCookie.length; ++i) {
                        final String cookie = splitCookie[i];
                        final String[] cookieArr = cookie.split("=");
                        if (!cookieArr[0].trim().contains("gac_") && !cookieArr[0].trim().contains("trigger_login")) {
                            if (cookieArr.length > 1 && !TextUtils.isEmpty(cookieArr[1]) && !cookieArr[1].trim().contains("DEL")) {
                                if (cookieArr[0].trim().contains("WC_USERACTIVITY")) {
                                    if (!CookieUtils.isUserActivityCookieExpired(cookieArr[1].trim())) {
                                        cookieManager.setCookie(url.getHost(), splitCookie[i]);
                                    }
                                } else {
                                    cookieManager.setCookie(url.getHost(), splitCookie[i]);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure after the removal leaves only the pairs restored so far; it is logged,
                // not rethrown.
                NetworkHelper.logDebug("a", "clearCookie() ", e.getMessage());
            }
            cookieVal_Before2 = cookieManager.getCookie(DOMAIN_URL);
            if (NetworkHelper.debug) {
                android.support.v4.media.DebugLog.log(" COOKIES After ", cookieVal_Before2, "a");
            }
        }
    }

    /**
     * Picks the tracking tag appended to the cart URL by precedence: appointment flow, then
     * integrated flow, then adaptive flow, then the default product-page tag. The host of the
     * resulting URL becomes the cookie domain; if the URL cannot be parsed no screen is started.
     */
    public final void openCartPage(final boolean integratedFlow, final boolean isAppointmentFlow, final boolean isAdaptiveFlow) {
        String coreMetricsTag;
        if (isAppointmentFlow) {
            coreMetricsTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Integrated_Appoinment_Coremetrics_tag");
        } else if (integratedFlow) {
            coreMetricsTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Integrated_Shop_Coremetrics_tag");
        } else if (isAdaptiveFlow) {
            coreMetricsTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Adaptive_Shop_Coremetrics_tag");
        } else {
            coreMetricsTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Native_PDP_ShopIcon");
        }
        final String shopUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_cart_url"));
        final String cartUrl = shopUrl + coreMetricsTag;
        if (NetworkHelper.debug) {
            final String log = "cart url:" + cartUrl;
            Log.e(this.className, log);
        }
        final Intent intent = new Intent(this, ShopWebActivity.class);
        intent.putExtra("WEB_URL", cartUrl);
        try {
            final URL url = new URL(cartUrl);
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", integratedFlow);
            intent.putExtra("COOKIE_DOMAIN", url.getHost());
            // Carries the shared search state into the cart screen as two flags.
            if (ShopCartHelper.isSearchActive) {
                intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                intent.putExtra("is_from_search_fragment", true);
            }
            this.startActivity(intent);
        } catch (MalformedURLException e) {
            if (NetworkHelper.debug) {
                e.getMessage();
            }
        }
    }

    public final void hideCartIcon() {
        if (this.cartBadgeMenu != null) {
            this.cartBadgeMenu.setVisibility(View.GONE);
        }
    }

    /**
     * External means non-empty and containing neither configured site URL; a null or empty URL
     * counts as not external.
     */
    public final boolean isExternalUrl(final String externalUrl) {
        return !TextUtils.isEmpty(externalUrl) && !externalUrl.contains(this.getResources().getString(R.string.boots_uk_url)) && !externalUrl.contains(this.getResources().getString(R.string.boots_roi_url));
    }

    /**
     * Dismisses any current dialog before showing, so repeated calls leave a single dialog; does
     * nothing once the screen is finishing or destroyed.
     */
    public void showProgress() {
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        this.hideLoadingIndicator();
        this.cacheManager.showDialog(this);
    }

    public final void showHeaderLayout() {
        this.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Subscribes this screen to session-expired and session-invalid broadcasts and to app
     * foreground events. On foreground it reloads the shop and account pages when the login expiry
     * cookie is at most ShopIdleTimeInMinutes away, leaves the page when it is further off, and
     * routes home once it has passed.
     */
    public final void registerForegroundListener() {
        // Clears the shared suspend flag so the listener registered here refreshes on the next
        // foreground.
        ShopCartHelper.foregroundRefreshSuspended = false;
        final IntentFilter sessionFilter = new IntentFilter();
        sessionFilter.addAction("intent_action_session_expired");
        sessionFilter.addAction("intent_action_session_invalid");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.sessionReceiver, sessionFilter);
        final ShopForegroundBackgroundTester.ShopForegroundListener foregroundListener = new ShopForegroundBackgroundTester.ShopForegroundListener() {
            @Override
            public void onBackground() {
            }

            @Override
            public void onForeground() {
                try {
                    // Only signed-in users are checked, and only while no code has suspended
                    // refreshes through ShopCartHelper.
                    if (LoginManager.hasActiveSession() && !ShopCartHelper.foregroundRefreshSuspended) {
                        ShopBaseActivity.this.showProgress();
                        final String SHOP_DOMAIN = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
                        final String timeOut = com.adobe.marketing.mobile.util.AppConfig.value("Login", "ShopIdleTimeInMinutes");
                        final String gltExpCookie = CookieUtils.findCookieValue(SHOP_DOMAIN, com.adobe.marketing.mobile.util.AppConfig.value("Login", "LoginGltExpCookieName"));
                        // diff is minutes until the login expiry. The cookie's first "_"-separated
                        // field is read as epoch seconds; an expiry 30 minutes ahead gives 30, and
                        // one 59 seconds ahead gives 0 because of integer division. With no cookie
                        // value diff stays 1000.
                        long diff = 1000L;
                        if (!TextUtils.isEmpty(gltExpCookie)) {
                            final String[] cookieArr = gltExpCookie.split("_");
                            final String cookieValue = cookieArr[0];
                            final Date futureDate = new Date();
                            final Date currentDate = new Date();
                            futureDate.setTime(Long.parseLong(cookieValue) * 1000L);
                            diff = (futureDate.getTime() - currentDate.getTime()) / 60000L;
                            NetworkHelper.logDebug(" FORBACK ", " FORBACK ", " onBecameForeground Minutes  " + futureDate + " " + currentDate + " " + diff + " " + cookieValue);
                        }
                        NetworkHelper.logDebug(" FORBACK ", " FORBACK ", " onBecameForeground Minutes Only " + diff);
                        // An expiry that is past or under a minute away, or an empty cookie value,
                        // clears logged-out session cookies and routes home. Otherwise a diff
                        // within ShopIdleTimeInMinutes reloads the pages unless the user is on
                        // checkout, and a larger diff only dismisses the loader.
                        if (!"".equals(gltExpCookie) && diff > 0L) {
                            if (diff <= Integer.parseInt(timeOut)) {
                                // Checkout is detected first by the last stored cart-count URL
                                // containing any configured checkOutURL entry, then by
                                // defaultTitle containing any checkOutTitle entry; either match
                                // keeps the current page and only dismisses the loader, so a
                                // checkout page is not reloaded.
                                final String currentUrl = AppPreferences.getStringOrNull(ShopBaseActivity.this, "SHOP_CART_BADGE_COUNT_URL");
                                final String checkoutUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "checkOutURL");
                                boolean flagCheckout = false;
                                if (checkoutUrl != null) {
                                    final String[] splitedUrl = checkoutUrl.split(",");
                                    final int length = splitedUrl.length;

                                    for (int i = 0; i < length; ++i) {
                                        final String url = splitedUrl[i];
                                        if (currentUrl.contains(url)) {
                                            flagCheckout = true;
                                            break;
                                        }
                                    }
                                }
                                boolean titleCheckout = false;
                                if (!flagCheckout) {
                                    final String checkoutTitle = ShopBaseActivity.defaultTitle;
                                    final String defaultTitle = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "checkOutTitle");
                                    if (defaultTitle != null) {
                                        final String[] splitedTitle = defaultTitle.split(",");
                                        final int length = splitedTitle.length;

                                        for (int i = 0; i < length; ++i) {
                                            final String title = splitedTitle[i];
                                            // A checkout is marked when the stored title contains
                                            // a configured checkout title. A null or empty stored
                                            // title never matches.
                                            if (!TextUtils.isEmpty(checkoutTitle) && checkoutTitle.contains(title)) {
                                                titleCheckout = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!titleCheckout) {
                                        ShopBaseActivity.loadShopAndAccountUrls(ShopBaseActivity.this);
                                    } else {
                                        ShopBaseActivity.this.hideLoadingIndicator();
                                    }
                                } else {
                                    ShopBaseActivity.this.hideLoadingIndicator();
                                }
                            } else {
                                ShopBaseActivity.this.hideLoadingIndicator();
                            }
                        } else {
                            CookieUtils.clearSessionCookiesIfLoggedOut();
                            ShopBaseActivity.this.goHome2();
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as an unparsable cookie or timeout value or a missing
                    // stored URL, only dismisses the loader.
                    ShopBaseActivity.this.hideLoadingIndicator();
                }
            }
        };
        // One tester is shared by all shop screens and registered with the application once; each
        // screen keeps at most one listener in its list by removing its previous one before adding
        // the new one.
        final Application application = this.getApplication();
        if (ShopForegroundBackgroundTester.instance == null) {
            ShopForegroundBackgroundTester.instance = new ShopForegroundBackgroundTester();
            application.registerActivityLifecycleCallbacks(ShopForegroundBackgroundTester.instance);
        }
        final CopyOnWriteArrayList listeners = ShopForegroundBackgroundTester.instance.listeners;
        listeners.remove(this.foregroundListener);
        this.foregroundListener = foregroundListener;
        listeners.add(foregroundListener);
    }

    /**
     * Reloads the shop page and the account page together. The shop URL is redirectUrl when set,
     * else currentUrl; with neither, the user is routed home. The account URL is MyAccountURL plus
     * the tracking tail from buildMyAccountUrl. A failure on the account side is logged and leaves
     * the shop load in place.
     */
    public static void loadShopAndAccountUrls(final ShopBaseActivity shopBaseActivity) {
        String str = "";
        String shopUrl = "";
        if (!TextUtils.isEmpty(shopBaseActivity.redirectUrl)) {
            shopUrl = shopBaseActivity.redirectUrl;
        } else {
            shopUrl = shopBaseActivity.currentUrl;
        }
        if (!TextUtils.isEmpty(shopUrl)) {
            try {
                final URL shopUrl_domain = new URL(shopUrl);
                str = shopUrl_domain.getHost();
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
                str = "";
            }
            shopBaseActivity.shopWebFragment.loadUrl(shopUrl, shopBaseActivity.headers, str, shopBaseActivity.getCookieHeader());
            shopBaseActivity.shopWebFragment.pageStartedListener = new WebFragmentCloseListener(shopBaseActivity);
            try {
                String Domain_URL = com.adobe.marketing.mobile.util.AppConfig.value("Account", "MyAccountURL");
                Domain_URL = Domain_URL + shopBaseActivity.buildMyAccountUrl();
                NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");
                shopBaseActivity.accountWebFragment.setBooleanProperty("showSpinner", true);
                final HashMap<String, String> customHeaders = new HashMap<String, String>();
                URL accountUrl_domain = new URL(Domain_URL);
                str = accountUrl_domain.getHost();
                shopBaseActivity.accountWebFragment.loadUrl(Domain_URL, customHeaders, str, shopBaseActivity.getCookieHeader());
                shopBaseActivity.accountWebFragment.pageFinishedListener = new WebPageFinishedListenerB(shopBaseActivity);
            } catch (Exception e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
            }
        } else {
            shopBaseActivity.goHome2();
        }
    }

    /**
     * True only when the shop domain's cookie string contains HoldingBypass; null or empty cookies
     * give false.
     */
    public static boolean hasHoldingBypass() {
        final String domain = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        final String cookie = CookieManager.getInstance().getCookie(domain);
        return !TextUtils.isEmpty(cookie) && cookie.contains("HoldingBypass");
    }

    /**
     * Case-insensitive substring test of url against each comma-separated BasketCheckOutUrl entry,
     * with entries trimmed; an entry " /Checkout " matches ".../checkout?step=1". A null url gives
     * false.
     */
    public static boolean isBasketCheckoutUrl(final String url) {
        final boolean flag = false;
        final String checkOutTitles = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "BasketCheckOutUrl");
        final String[] checkOutArr = checkOutTitles.split(",");
        for (int i = 0; i < checkOutArr.length; ++i) {
            final String currentTab = checkOutArr[i];
            if (url != null && url.toLowerCase().contains(currentTab.trim().toLowerCase())) {
                return true;
            }
        }
        return flag;
    }

    /**
     * Same matching as isBasketCheckoutUrl, against the loginScreenName list.
     */
    public static boolean isLoginScreenUrl(final String url) {
        final boolean flag = false;
        final String loginScreenNames = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "loginScreenName");
        final String[] screenNames = loginScreenNames.split(",");
        for (int i = 0; i < screenNames.length; i++) {
            final String trim = screenNames[i];
            if (url != null && url.toLowerCase().contains(trim.trim().toLowerCase())) {
                return true;
            }
        }
        return flag;
    }

    /**
     * Resolves the favourites URL from the My_favourite_url and Shop_favourite config values.
     */
    public static String buildFavouriteUrl() {
        return RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "My_favourite_url"), com.adobe.marketing.mobile.util.AppConfig.value("Shop",
                "Shop_favourite"));
    }

    /**
     * Unlike the two tests above, matching here is case-sensitive and untrimmed and runs on the
     * last stored cart-count URL; setTitle uses it to decide whether a zero count after the Basket
     * page needs a fresh count from BasketManager.
     */
    private boolean isCartCountUrl() {
        final String cartCountUrl = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT_URL");
        final String lightWeightCartCountApiCallUpdateURL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "lightWeightCartCountApiCallUpdateURL");
        final String[] lightWeightApiCallUpdateURLArr = lightWeightCartCountApiCallUpdateURL.split(",");
        for (int i = 0; i < lightWeightApiCallUpdateURLArr.length; ++i) {
            final String currentTab = lightWeightApiCallUpdateURLArr[i];
            if (cartCountUrl.contains(currentTab)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when connected. Otherwise shows a dialog and returns false; Try again re-clicks
     * the cart badge when retry is true and the favourite icon when it is false.
     */
    public final boolean checkInternetConnection(final boolean retry) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "", this.getString(R.string.common_ui_alert_InternetConnection), this.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (retry) {
                        ShopBaseActivity.this.cartBadgeMenu.performClick();
                    } else {
                        ShopBaseActivity.this.favouriteIcon.performClick();
                    }
                }
            }, this.getString(R.string.alert_button_close), (dialog, which) -> dialog.dismiss());
            return false;
        }
        return true;
    }

    /**
     * Decides how to load currentUrl from the session state and the shop domain's cookies; the
     * default shop URL loads at once. Signed in: external URLs load without cookies, a web session
     * that is a guest or lacks the login cookie goes through reloadAfterLogout, a web session with
     * the login cookie loads the shop page, and no cookies at all means a new JWT request.
     */
    public final void validateLoginCookie() {
        final String domain = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        final String cookieStr = CookieManager.getInstance().getCookie(domain);
        final String userType = CookieUtils.getCookieValueOrEmpty(domain, userTypeKey);
        final String HOME_URL = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url"));
        final String userUid = LoginManager.getUserUid(this);
        if (!TextUtils.isEmpty(this.currentUrl) && this.currentUrl.equalsIgnoreCase(HOME_URL)) {
            this.loadShopPage();
        } else {
            this.showProgress();
            if (LoginManager.hasActiveSession()) {
                NetworkHelper.logDebug("execute", "BootsApp", TextUtils.isEmpty(cookieStr) ? "no cookies" : "cookies present");
                if (this.isExternalUrl(this.currentUrl)) {
                    this.shopWebFragment.loadUrl(this.currentUrl, this.headers, "", "");
                } else if (!TextUtils.isEmpty(cookieStr) && ("G".equalsIgnoreCase(userType) && cookieStr.contains(this.loginCookieName)
                        || !cookieStr.contains(this.loginCookieName) || cookieStr.contains(this.loginCookieName) && !LoginManager.hasActiveSession())) {
                    this.reloadAfterLogout();
                } else if (!TextUtils.isEmpty(cookieStr) && (TextUtils.isEmpty(cookieStr) || cookieStr.contains(this.loginCookieName))) {
                    this.loadShopPage();
                } else {
                    if (NetworkHelper.debug) {
                        Log.e("execute", " validateLoginCookie Call  JWT ");
                    }
                    LoginManager.requestJwtWithUid(this, this.getString(R.string.site_id_explicit), userUid, true, false);
                }
            } else {
                // Signed out: signed-in cookies (login cookie present or user type R) are cleared
                // first. Then the holding-page check may load the default shop with mode 2, which
                // runs loadShopPage after that page finishes; otherwise the shop page loads now.
                if (!TextUtils.isEmpty(cookieStr) && (cookieStr.contains(this.loginCookieName) || "R".equalsIgnoreCase(userType))) {
                    this.clearSessionData();
                    this.checkHoldingBypass();
                }
                final String Is_holding_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
                if (!TextUtils.isEmpty(cookieStr) && !cookieStr.contains("HoldingBypass") && AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE) && Is_holding_url.equalsIgnoreCase("true") && !hasHoldingBypass()) {
                    this.loadDefaultShop(2);
                } else {
                    this.loadShopPage();
                }
            }
        }
    }

    /**
     * Clears session cookies if logged out, then on a home network with bypass enabled and no
     * bypass cookie loads the default shop with mode 3, which only closes the web fragment stack
     * once that page finishes.
     */
    public void checkHoldingBypass() {
        CookieUtils.clearSessionCookiesIfLoggedOut();
        final String Is_holding_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
        if (AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE) && Is_holding_url.equalsIgnoreCase("true") && !hasHoldingBypass()) {
            this.loadDefaultShop(3);
        }
    }

    /**
     * Loads currentUrl into the shop fragment, unless a signed-in user's web cookies show a guest
     * session or no login cookie, in which case retryLoginCookie runs validation again. The
     * default shop URL skips that check, and an empty currentUrl only dismisses the loader.
     */
    public final void loadShopPage() {
        String URL_PATH = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
        final String cookieStr = CookieManager.getInstance().getCookie(URL_PATH);
        final String userType = CookieUtils.getCookieValueOrEmpty(URL_PATH, this.userTypeKey);
        String URL_PATH_ALT = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url"));
        if (!TextUtils.isEmpty(this.currentUrl) && this.currentUrl.equalsIgnoreCase(URL_PATH_ALT)) {
            String host = "";
            try {
                final URL homeUrl = new URL(this.currentUrl);
                host = homeUrl.getHost();
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
            }
            this.shopWebFragment.loadUrl(this.currentUrl, this.headers, host, this.getCookieHeader());
        } else if (LoginManager.hasActiveSession() && !TextUtils.isEmpty(cookieStr) && ("G".equalsIgnoreCase(userType) || !cookieStr.contains(this.loginCookieName))) {
            this.retryLoginCookie(this.getString(R.string.glt_exp_cookie_failed));
        } else if (!TextUtils.isEmpty(this.currentUrl)) {
            this.loadShopUrl(this.currentUrl);
        } else {
            this.hideLoadingIndicator();
        }
    }

    /**
     * Dismissing a dialog on a finishing or destroyed screen is skipped.
     */
    public void hideLoadingIndicator() {
        final boolean result = !this.isFinishing() && !this.isDestroyed();
        if (result) {
            this.cacheManager.dismissDialog();
        }
    }

    /**
     * Loads a URL into the shop fragment with its host as cookie domain, or an empty host if it
     * cannot be parsed. The basket campaign URL checks bottom bar item 3 and removes the up arrow.
     * When the PDP_PMED_PIF_PAGE_LOAD flag is set, the cookie header carries the analytics params
     * with enablePmedCallback added. The loader is dismissed as soon as the page starts.
     */
    public final void loadShopUrl(final String URL_PATH) {
        if (URL_PATH.contains("utm_medium=SHOP&utm_campaign=Basket")) {
            bottomNavView.getMenu().getItem(3).setChecked(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        String domain = "";
        try {
            final URL url = new URL(URL_PATH);
            domain = url.getHost();
        } catch (MalformedURLException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
        }
        if (AppPreferences.getBooleanValue(this.getApplicationContext(), "PDP_PMED_PIF_PAGE_LOAD")) {
            AppPreferences.putBooleanValue(this.getApplicationContext(), "PDP_PMED_PIF_PAGE_LOAD", true);
            final JSONObject analyticsJson = TaggstarHelper.getAnalyticsParams();
            try {
                analyticsJson.put("enablePmedCallback", "True");
            } catch (JSONException e2) {
                com.android.volley.toolbox.LogAndTrack.logError(e2, CookieActivity.class.getSimpleName());
            }
            this.shopWebFragment.loadUrl(URL_PATH, this.headers, domain, this.buildCookieHeader(analyticsJson));
        } else {
            this.shopWebFragment.loadUrl(URL_PATH, this.headers, domain, this.getCookieHeader());
        }
        this.shopWebFragment.setBooleanProperty("showSpinner", true);
        this.shopWebFragment.setBooleanProperty("showDialog", true);
        this.shopWebFragment.pageStartedListener = new CommonWebFragment.PageStartedListener() {
            @Override
            public void onPageStarted() {
                ShopBaseActivity.this.hideLoadingIndicator();
            }
        };
    }

    /**
     * Loads the My Account URL into the hidden account fragment. When the holding-page bypass is
     * needed it loads the default shop with mode 1 instead and returns; that load calls this
     * method again once its page finishes.
     */
    public final void loadAccountPage() {
        try {
            String Domain_URL = "";
            String domainUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
            final String cookieStr = CookieManager.getInstance().getCookie(domainUrl);
            NetworkHelper.logDebug("execute", "loadDummyUrl", TextUtils.isEmpty(cookieStr) ? "no cookies" : "cookies present");
            final String Is_holding_url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            if ((TextUtils.isEmpty(cookieStr) || !cookieStr.contains("HoldingBypass")) && AppPreferences.getBooleanValueOr(this, "IS_HOME_NETWORK", Boolean.FALSE) && Is_holding_url.equalsIgnoreCase("true") && !hasHoldingBypass()) {
                this.loadDefaultShop(1);
                return;
            }
            NetworkHelper.logDebug("execute", "Shop Base Activity", "Common Callback");
            this.accountWebFragment.setBooleanProperty("showSpinner", true);
            this.accountWebFragment.setBooleanProperty("showDialog", false);
            Domain_URL = com.adobe.marketing.mobile.util.AppConfig.value("Account", "MyAccountURL");
            Domain_URL = Domain_URL + this.buildMyAccountUrl();
            final HashMap<String, String> customHeaders = new HashMap<String, String>();
            URL accountUrl_domain = new URL(Domain_URL);
            String host = accountUrl_domain.getHost();
            this.accountWebFragment.loadUrl(Domain_URL, customHeaders, host, this.getCookieHeader());
            // The account fragment stack is popped when the page finishes or after adaptiveTimeOut
            // seconds, whichever comes first; a config value of 20 posts the pop 20000 ms later.
            // Popping an empty stack removes nothing.
            this.retryHandler = new Handler();
            this.retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ShopBaseActivity.this.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
                    }
                }
            }, 1000 * Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Login", "adaptiveTimeOut")));
            this.accountWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
                @Override
                public void onPageFinished() {
                    try {
                        ShopBaseActivity.this.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
                    }
                }
            };
        } catch (Exception e2) {
            com.android.volley.toolbox.LogAndTrack.logError(e2, ShopBaseActivity.class.getSimpleName());
        }
    }

    /**
     * Bounds the validate-and-load loop: with cookieRetryCount 0 and LoginCookieFailedRetryCount
     * 2, the first two calls run validateLoginCookie again and the third runs the bypass check and
     * shows the login error.
     */
    public final void retryLoginCookie(final String logMessage) {
        final int cookieMaxRetryCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Login", "LoginCookieFailedRetryCount"));
        if (this.cookieRetryCount >= cookieMaxRetryCount) {
            this.checkHoldingBypass();
            this.showLoginError(logMessage);
        } else {
            ++this.cookieRetryCount;
            this.validateLoginCookie();
        }
    }

    /**
     * Loads the configured default shop URL in the hidden account fragment, then continues by mode
     * once it finishes: 1 runs loadAccountPage, 2 runs loadShopPage, and 3 or any other value only
     * closes the fragment stack. The spinner shows only for modes 1 and 2; a bad URL is logged and
     * nothing loads.
     */
    public final void loadDefaultShop(final int mode) {
        try {
            String Domain_URL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url");
            final URL accountUrl_domain = new URL(Domain_URL);
            NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");
            if (mode == 2 || mode == 1) {
                this.accountWebFragment.setBooleanProperty("showSpinner", true);
            }
            final HashMap<String, String> customHeaders = new HashMap<String, String>();
            String host = accountUrl_domain.getHost();
            this.accountWebFragment.loadUrl(accountUrl_domain.toString(), customHeaders, host, this.getCookieHeader());
            this.accountWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
                @Override
                public void onPageFinished() {
                    try {
                        if (mode == 2) {
                            ShopBaseActivity.this.loadShopPage();
                        } else if (mode == 1) {
                            ShopBaseActivity.this.loadAccountPage();
                        }
                        ShopBaseActivity.this.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
                    }
                }
            };
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
        }
    }

    /**
     * Loads AccountURL in the account fragment; when it finishes, an OrderPrescriptionActivity
     * goes on to its prescription page, then the fragment stack is closed. setTitle calls this
     * after a successful login on that screen.
     */
    public final void openAccountPage() {
        try {
            final URL Domain_URL = new URL(com.adobe.marketing.mobile.util.AppConfig.value("Account", "AccountURL"));
            NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");
            this.accountWebFragment.setBooleanProperty("showSpinner", true);
            final HashMap<String, String> customHeaders = new HashMap<String, String>();
            final String host = Domain_URL.getHost();
            this.accountWebFragment.loadUrl(Domain_URL.toString(), customHeaders, host, this.getCookieHeader());
            this.accountWebFragment.pageFinishedListener = new CommonWebFragment.PageFinishedListener() {
                @Override
                public void onPageFinished() {
                    try {
                        if (ShopBaseActivity.this instanceof OrderPrescriptionActivity) {
                            ((OrderPrescriptionActivity) ShopBaseActivity.this).loadPrescriptionPage();
                        }
                        ShopBaseActivity.this.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
                    }
                }
            };
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
        }
    }

    /**
     * Builds the tail appended to MyAccountURL from the decoded currentUrl's cm_mmc value; +7
     * skips "cm_mmc" and the "=" after it. For "...?cm_mmc=Src1_xMedx_xCampx_xCon&a=b" it returns
     * "&cm_mmc=Src1_xMedx_xCampx_xCon&utm_source=Src&utm_medium=Med&utm_campaign=Camp&utm_content=Con".
     * No cm_mmc, no UTM result, or any failure, including a null currentUrl, gives the configured
     * MyAccountURLCmmcTag.
     */
    public final String buildMyAccountUrl() {
        try {
            if (this.currentUrl.contains("cm_mmc")) {
                final String url = URLDecoder.decode(this.currentUrl, "UTF-8").trim();
                final String cmmcTag = url.substring(url.indexOf("cm_mmc") + 7).split("&")[0];
                final String utmUrl = ShopBaseActivity.buildUtmParams(cmmcTag);
                if (TextUtils.isEmpty(utmUrl)) {
                    return com.adobe.marketing.mobile.util.AppConfig.value("Account", "MyAccountURLCmmcTag");
                }
                return "&cm_mmc=" + cmmcTag + utmUrl;
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "execute");
        }
        return com.adobe.marketing.mobile.util.AppConfig.value("Account", "MyAccountURLCmmcTag");
    }

    /**
     * Turns the first four "_"-separated parts into UTM parameters, dropping the last character of
     * part 0, the first and last of parts 1 and 2, and the first of part 3:
     * "Src1_xMedx_xCampx_xCon" gives source Src, medium Med, campaign Camp, content Con. Parts
     * containing Null or null are skipped, parts after the fourth are ignored, and fewer than four
     * parts give "".
     */
    public static String buildUtmParams(final String cmmcTag) {
        String UNIQODO_OFFERMEDIA = "";
        final String[] strArray = cmmcTag.split("_");
        if (strArray.length < 4) {
            return "";
        }
        for (int i = 0; i < strArray.length; ++i) {
            if (i == 0 && !strArray[i].contains("Null") && !strArray[i].contains("null")) {
                UNIQODO_OFFERMEDIA += "&utm_source=" + strArray[i].trim().substring(0, strArray[i].length() - 1);
            } else if (i == 1 && !strArray[i].contains("Null") && !strArray[i].contains("null")) {
                UNIQODO_OFFERMEDIA += "&utm_medium=" + strArray[i].trim().substring(1, strArray[i].length() - 1);
            } else if (i == 2 && !strArray[i].contains("Null") && !strArray[i].contains("null")) {
                UNIQODO_OFFERMEDIA += "&utm_campaign=" + strArray[i].trim().substring(1, strArray[i].length() - 1);
            } else {
                if (i != 3 || strArray[i].contains("Null") || strArray[i].contains("null")) {
                    continue;
                }
                UNIQODO_OFFERMEDIA += "&utm_content=" + strArray[i].trim().substring(1, strArray[i].length());
            }
        }
        return UNIQODO_OFFERMEDIA;
    }

    /**
     * Dismisses the loader, records the home request through IS_HOME_ICON_TAPPED and navigates to
     * the go route; this screen is not finished here.
     */
    public final void goHome2() {
        this.hideLoadingIndicator();
        AppPreferences.putBooleanValue(this, "IS_HOME_ICON_TAPPED", true);
        final Intent routeIntent = new Intent();
        LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), routeIntent);
    }

    /**
     * On a landing screen in search mode, back clears the search flag and returns before the title
     * check; otherwise it lowers stackDepth and either leaves search or goes back. After that, any
     * screen whose shared title is Shop also routes home.
     */
    @Override
    public void onBackPressed() {
        if (this instanceof ShopLandingActivity) {
            if (this.searchMode) {
                ShopCartHelper.isSearchActive = false;
                super.onBackPressed();
                return;
            } else {
                --this.stackDepth;
                if (ShopCartHelper.isSearchActive) {
                    this.exitSearchMode();
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
        String shopTitle = "";
        if (!TextUtils.isEmpty(ShopBaseActivity.defaultTitle)) {
            shopTitle = ShopBaseActivity.defaultTitle;
            if (shopTitle.equalsIgnoreCase("Shop")) {
                this.goHome2();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up pops the shared listing and search histories first. In search mode it clears the
        // search flag and hides the keyboard, then falls through to the default handling; with a
        // search active it leaves search and consumes the event; otherwise it finishes the screen.
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            ShopCartHelper.popPlpHistory();
            ShopCartHelper.popSearchHistory();
            if (this.searchMode) {
                ShopCartHelper.isSearchActive = false;
                NetworkHelper.hideKeyboard(this, this.titleView.getWindowToken());
            } else {
                if (ShopCartHelper.isSearchActive) {
                    --this.stackDepth;
                    this.exitSearchMode();
                    return true;
                }
                this.finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the raw count string first, so restoreBasketBadge and onResume can apply it again,
     * then sets the header badge and the basket badge from its leading integer.
     */
    public final void updateCartBadge(final String cartCount) {
        try {
            AppPreferences.putPlainStringValue(this, "SHOP_CART_BADGE_COUNT", cartCount);
            if (NetworkHelper.debug) {
                final String log = "cart badge count:" + cartCount;
                Log.d(this.className, log);
            }
            if (this.cartBadgeMenu != null) {
                this.cartBadgeMenu.setCount(ShopUtils.parseLeadingInt(cartCount));
            }
            this.updateBasketBadge(ShopUtils.parseLeadingInt(cartCount));
        } catch (NumberFormatException e) {
            if (NetworkHelper.debug) {
                e.getMessage();
            }
        }
    }

    /**
     * Entering search titles the screen Search with an up arrow and hides the favourite icon, the
     * bottom bar on landing screens and the home icon on web, native web and search list screens.
     * Leaving restores the saved up icon and defaultTitle and hides the cart badge and favourite
     * icon.
     */
    public final void toggleSearchMode(final boolean searchEnabled) {
        TaggstarHelper.postEvent("", 80041, "");

        if (searchEnabled) {
            this.applyTitle(this.getString(R.string.search));
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.hideFavouriteIcon();
            if (this instanceof ShopLandingActivity) {
                this.setCartIconVisible(false);
            }
            if (this instanceof ShopWebActivity || this instanceof CommonNativeWebActivity || this instanceof ShopSearchListActivity) {
                this.hideHomeIconView();
            }
        } else {
            this.getSupportActionBar().setHomeAsUpIndicator(this.navigationIcon);
            this.applyTitle(ShopBaseActivity.defaultTitle);
            this.setCartBadgeVisible(false);
            this.favouriteIcon.setVisibility(View.GONE);
            if (this instanceof ShopLandingActivity) {
                this.setCartIconVisible(true);
            }
            if (this instanceof ShopWebActivity || this instanceof CommonNativeWebActivity || this instanceof ShopSearchListActivity) {
                this.hideHomeIcon();
            }
        }
    }

    /**
     * 8 is View.GONE's value, passed as the visibility to setActiveTab and to the search widget's
     * list and failure view.
     */
    public final void exitSearchMode() {
        ShopCartHelper.isSearchActive = false;
        this.toggleSearchMode(false);
        this.setupHeader();
        this.setActiveTab(8);
        this.applyTitle(ShopBaseActivity.defaultTitle);
        if (this.searchWidgetFragment != null) {
            this.searchWidgetFragment.setSearchListVisibility(8);
            this.searchWidgetFragment.showSearchFailure(8, "");
        }
    }

    @Override
    public final void restoreBasketBadge() {
        final String badgeCount = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug) {
            final String log = "cart badge count preferences:" + badgeCount;
            Log.d(this.className, log);
        }
        try {
            if (!TextUtils.isEmpty(badgeCount)) {
                if (this.cartBadgeMenu != null) {
                    this.cartBadgeMenu.setCount(ShopUtils.parseLeadingInt(badgeCount));
                }
                this.updateBasketBadge(ShopUtils.parseLeadingInt(badgeCount));
            }
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                e.getMessage();
            }
        }
    }

    /** Result of the identity call a basket request may need first (see LoginCallback). */
    public interface ResultCallback extends ResponseCallback<GuestIdentityResponse> {
    }

    /**
     * Receives a View visibility value; exitSearchMode passes GONE.
     */
    public abstract void setActiveTab(final int visibility);

    public abstract void setupHeader();

    @Override
    public final void clearOfferCodes(final String offerCodes) {
        AppPreferences.putPlainStringValue(this, "USER_ENTERED_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(this, "UNIQODO_ACTUALLY_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(this, "UNIQODO_OFFER_CODE", "");
        AppPreferences.putPlainStringValue(this, "UNIQODO_OFFER_CODE_PN", "");
        AppPreferences.putPlainStringValue(this, "UNIQODO_OFFER_MEDIA_CODE", "");
        AppPreferences.putBooleanValue(this, "IS_UNIQODO_LOCAL_STORAGE", false);
        CookieUtils.removeCookiesByName(this, "_uqd_,pn");
    }

    // Titles from the web view also carry the basket count and page callbacks
    @Override
    public void setTitle(final CharSequence title) {
        // The platform title is always blanked; the header title is set through applyTitle, and
        // the text here is only parsed.
        super.setTitle((CharSequence) "");
        String temp = title.toString();
        if (temp.equalsIgnoreCase("Basket")) {
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            this.setCartIconVisible(true);
            this.lastTitle = temp;
        } else if (temp.contains("!@ (")) {
            temp = temp.substring(temp.indexOf("!@") + 4);
            String badgeCount = temp.substring(0, temp.indexOf(41));
            if (badgeCount.contains(".")) {
                final String[] badgeArr = badgeCount.split("\\.");
                badgeCount = badgeArr[0];
            }
            final String badeCountPrefer = AppPreferences.getStringOrNull(this, "SHOP_CART_BADGE_COUNT");
            // A positive count updates the badge. A zero right after the Basket title, on a
            // cart-count URL, with the stored count at 1, asks BasketManager for a fresh count
            // instead of showing 0 and clears lastTitle. Other zeros update the badge only when
            // NetworkHelper reports a cart-count URL.
            if (Integer.parseInt(badgeCount) > 0) {
                this.updateCartBadge(badgeCount);
            } else if ("Basket".equalsIgnoreCase(this.lastTitle) && Integer.parseInt(badgeCount) == 0 && this.isCartCountUrl() && Integer.parseInt(badeCountPrefer) == 1) {
                BasketManager.getBasketItemCount(this.getApplicationContext(), this.guestCallback, this.loginCallback, LiteWightCallFromEnum.ADAPTIVE_BASKET_PAGE_CALLBACK);
                this.lastTitle = "";
            } else if (Integer.parseInt(badgeCount) == 0 && NetworkHelper.isCartCountUrl(this)) {
                this.updateCartBadge(badgeCount);
            }
        }
        // The status follows the 25-character marker, so "loginStatusMessageHandlersuccess" gives
        // "success". Success resets the login counters and loads the account page on a
        // prescription screen or the shop page elsewhere; failure runs validateLoginCookie again
        // until LoginStatusCallBackRetryCount, then shows the login error.
        if (temp.contains("loginStatusMessageHandler")) {
            final String message = temp.substring(25);
            if ("success".equalsIgnoreCase(message)) {
                this.loginRetryCount = 0;
                this.loginStatusRetries = 0;
                if (this.retryHandler != null) {
                    this.retryHandler.removeCallbacksAndMessages(null);
                }
                if (this instanceof OrderPrescriptionActivity) {
                    this.openAccountPage();
                } else {
                    this.loadShopPage();
                }
            } else if ("failed".equalsIgnoreCase(message)) {
                if (this.retryHandler != null) {
                    this.retryHandler.removeCallbacksAndMessages(null);
                }
                final String logMessage = this.getString(R.string.login_failed_callback);
                final int loginStatusMaxRetryCount = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Login", "LoginStatusCallBackRetryCount"));
                if (this.loginRetryCount >= loginStatusMaxRetryCount) {
                    this.checkHoldingBypass();
                    this.showLoginError(logMessage);
                } else {
                    ++this.loginRetryCount;
                    this.validateLoginCookie();
                }
            }
        } else if (temp.contains("holdingPageMessageHandler")) {
            // The holding page has been passed: the account timeout is cancelled and redirectUrl
            // is loaded, or currentUrl when there is none.
            if (this.retryHandler != null) {
                this.retryHandler.removeCallbacksAndMessages(null);
            }
            final String shopUrl = (!TextUtils.isEmpty(this.redirectUrl)) ? this.redirectUrl : this.currentUrl;
            this.loadShopUrl(shopUrl);
        } else if (temp.contains("queueitPageMessageHandler") && LoginManager.hasActiveSession()) {
            // Signed-in queue page: clears the pending route, opens the go route in virtual-queue
            // mode and finishes every activity in this task's affinity.
            NavigationState.pendingRoute = null;
            final Intent intent = new Intent();
            intent.putExtra("INTENT_HOME_ALERT_VIRTUAL_QUEUE_FLOW", true);
            LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), intent);
            this.overridePendingTransition(R.anim.zoom_enter, R.anim.static_anim);
            ActivityCompat.finishAffinity(this);
        } else if (temp.contains("deactivateAccountMessageHandler")) {
            // Account deactivated: drops pending basket actions, tracks the event, clears cookies
            // and loads the logout URL (user UID formatted into logoutUrl, prefixed with the raw
            // shop domain) in the account fragment, then logs out natively, routes home and opens
            // a full-size login.
            BasketManager.pendingActions = new ArrayList<>();
            AnalyticsTracker.trackAction(this, this.getString(R.string.omniture_logout_account_deactivate));
            try {
                CookieUtils.clearSessionCookies2();
                String Domain_URL = com.adobe.marketing.mobile.util.AppConfig.value("Login", "logoutUrl");
                final String userUid = LoginManager.getUserUid(this);
                Domain_URL = String.format(Domain_URL, userUid);
                Domain_URL = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + Domain_URL;
                NetworkHelper.logDebug("execute", "Boots Base Activity", "Common Callback");
                this.accountWebFragment.setBooleanProperty("showSpinner", false);
                final HashMap<String, String> customHeaders = new HashMap<String, String>();
                URL accountUrl_domain = new URL(Domain_URL);
                String host = accountUrl_domain.getHost();
                this.accountWebFragment.loadUrl(Domain_URL, customHeaders, host, this.getCookieHeader());
                this.accountWebFragment.pageFinishedListener = new WebPageFinishedListenerA(this);
            } catch (Exception e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, ShopBaseActivity.class.getSimpleName());
            }
            LoginManager.logoutUser(this);
            this.checkHoldingBypass();
            this.goHome2();
            final Intent intent = new Intent();
            intent.putExtra("LOGIN_WINDOW_FULL_SIZE", true);
            LaunchIntentManager.startLoginGuarded(this, intent);
        }
    }

    /**
     * Signed in: posts the customer number and store id as a login identity, with bypass false
     * while a basket add or favourite request is pending and firstLoad otherwise. Signed out:
     * URL-decodes the stored guest identity; with none, or one that fails to decode, a guest
     * identity is fetched, else the basket item count is requested.
     */
    public final void fetchGuestIdentity(final String customerNo) {
        final LoginCallback loginCallback = this.loginCallback;
        if (LoginManager.hasActiveSession()) {
            final LoginIdentityRequest loginIdentity = new LoginIdentityRequest();
            loginIdentity.setIdToken(customerNo);
            loginIdentity.setStoreId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "storeId"));
            final boolean bypass = BasketManager.pendingBasketAdd != null || BasketManager.pendingFavouriteRequest != null ? false : this.firstLoad;
            BasketManager.postLoginIdentity(this, loginIdentity, loginCallback, "", bypass);
            this.firstLoad = true;
        } else {
            com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
            final String guestIdentity = CookieUtils.getGuestIdentity(this);
            String identity;
            if (!TextUtils.isEmpty(guestIdentity)) {
                try {
                    identity = URLDecoder.decode(guestIdentity, "UTF-8");
                } catch (Exception e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "GuestIdentity Call");
                    identity = "";
                }
            } else {
                identity = "";
            }
            if (TextUtils.isEmpty(identity)) {
                BasketManager.fetchGuestIdentity(this, loginCallback, "", this.firstLoad);
            } else {
                BasketManager.getBasketItemCount(this, this.guestCallback, loginCallback, LiteWightCallFromEnum.OTHER_UNKNOWN_PLACES);
            }
        }
    }

    public final void hideFavouriteIcon() {
        if (this.favouriteIcon != null) {
            this.favouriteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a page view only for titles containing pageMarker, named by pageTag when set and by
     * the basket channel string otherwise.
     */
    public final void trackPage(final String title) {
        if (title.contains(this.pageMarker)) {
            if (!TextUtils.isEmpty(this.pageTag)) {
                com.android.volley.toolbox.LogAndTrack.trackPage(this.pageTag, null, null, null);
            } else {
                final String channelStr = this.getString(R.string.bootsOmnitureShopBasket);
                com.android.volley.toolbox.LogAndTrack.trackPage(channelStr, null, null, null);
            }
        }
    }

    /**
     * The cookie string handed to the web fragment with each page: the app's analytics source
     * cookie and the Taggstar visitor, session and experience cookies.
     */
    public final String getCookieHeader() {
        return TaggstarHelper.buildCookieSource(this, true, false);
    }

    /** As getCookieHeader, with the given analytics parameters in the source cookie. */
    public final String buildCookieHeader(final JSONObject params) {
        String encoded = "";
        try {
            // UTF-8 is a charset every Java platform supports, so the catch is not reached in
            // practice; a params object holding only enablePmedCallback "True" encodes to
            // %7B%22enablePmedCallback%22%3A%22True%22%7D.
            encoded = java.net.URLEncoder.encode(params.toString(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
        }
        return "_bdccookie_source=" + encoded + "; _taggstar_vid=" + TaggstarHelper.getVisitorId(this)
                + "; _taggstar_ses=" + TaggstarHelper.getSessionId(this)
                + "; _taggstar_exp=" + com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Cookie_Value") + "; ";
    }

    /** Removes the web fragment shown over this screen, with everything added after it. */
    public final void closeWebFragment() {
        try {
            this.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, TAG);
        }
    }

    /**
     * Null-safe form of hideHomeIcon, used by toggleSearchMode when entering search.
     */
    public final void hideHomeIconView() {
        if (this.homeIcon != null) {
            this.homeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the card confirmation screen through TelreZaOnBoardingActivity's flow intent, carrying
     * the card model, deep-link extras, a timer and whether this came from the native basket, and
     * finishes this screen.
     */
    public final void launchTelreZa(final String telreZa) {
        final TelreZaModel model = new TelreZaModel(telreZa, "", "");
        model.setFromHamburgerMenu(this.fromHamburgerMenu);
        final Intent confirmCard = TelreZaOnBoardingActivity.createFlowIntent(15);
        TelreZaNavigator.copyDeepLinkTo(this, confirmCard);
        confirmCard.putExtra("ADVANTAGE_CARD_KEY", model);
        confirmCard.setComponent(new ComponentName(this, this.getString(R.string.component_name_card_confirmation_activity)));
        confirmCard.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Card Confirmation"));
        TelreZaNavigator.copyDeepLinkTo(this, confirmCard);
        confirmCard.putExtra("IS_FROM_NATIVE_BASKET", this.fromNativeBasket);
        this.startActivity(confirmCard);
        this.finish();
    }
}
