/*
 * Shows the navigation drawer as a nearly full-width panel that opens as soon as the activity is
 * created. It hosts a NavigationFragment that reports taps back through onNavigate, which sends
 * each menu index to a screen, a web page, a login flow or a holding page. Several entries first
 * look up HoldingPageUtils.findHoldingPageIndex in the stored HOLDING_PAGE_RESPONCES preference
 * and show that holding page when the result is not -1. Entries that need a signed-in user check
 * LoginManager.hasActiveSession and otherwise start the debounced login flow. openShopWeb,
 * openPrescriptionWeb and openTelreZa show a retry dialog instead of navigating when there is no
 * network connection.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.compose.animation.b_2;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.home.navigation.HomeNavigator;
import app.login.identity.LoginManager;
import app.navigation2.NavigationFragment;
import app.shop.TaggstarHelper;

import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.navigation.NavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;

import java.net.MalformedURLException;
import java.net.URL;

/*
 * Hamburger menu with its navigation items.
 */
public class MoreMenuActivity extends BasketAwareActivity implements NavigationFragment.NavigationCallback {

    /**
     * Drawer panel whose width onCreate sets to 99% of the screen width.
     */
    public NavigationView navigationView;
    /**
     * Menu list hosted in R.id.home_navigation_view; its listener is this activity, so item taps
     * arrive in onNavigate.
     */
    public NavigationFragment menuFragment;
    public static final int INITIAL_INDEX = 0;
    /**
     * Locked against user gestures in onCreate, yet opened programmatically right after setup,
     * because the lock only restricts the user and not openDrawer calls.
     */
    public DrawerLayout drawerLayout = null;
    /**
     * Created last in onCreate; cases 5, 9 and 10 of onNavigate call it to open web pages for
     * signed-in users, so it must exist before the first menu tap.
     */
    public HomeNavigator webNavigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer toggle built next is handed the toolbar field, so setupToolbar is called
        // before it.
        setupToolbar();
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new MoreMenuDrawerToggle(this, this, drawerLayout, toolbar);
        drawerToggle.setToolbarNavigationClickListener(new NavigationClickListener(this, 0));
        // With the animated drawer indicator disabled, the toolbar shows the static hamburger icon
        // set below, and a tap on it goes to NavigationClickListener instead of the toggle's own
        // open and close handling.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_hamburger_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle's indicator with the drawer's current state after the listener is
        // attached.
        drawerToggle.syncState();

        // Find our drawer view
        navigationView = findViewById(R.id.navigation_view);
        // Setup drawer view
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        menuFragment = new NavigationFragment();
        // The listener is set before the transaction is committed, so menu taps can reach
        // onNavigate as soon as the fragment is shown.
        menuFragment.listener = this;
        fragmentTransaction.add(R.id.home_navigation_view, menuFragment);
        fragmentTransaction.commit();
        // Swiping cannot open or close the drawer; it is only opened in code below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        // On a 1080-pixel-wide screen this gives (int)(1080 × 0.99) = 1069 pixels, leaving a
        // one-pixel-wide strip of the content behind visible.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.99f);
        navigationView.setLayoutParams(layoutParams);
        // Opened immediately, so the activity appears as the expanded menu itself.
        drawerLayout.openDrawer(GravityCompat.START);
        webNavigator = new HomeNavigator(this);
    }

    /**
     * Receives the tapped item's index from NavigationFragment. Each handled index starts one
     * destination. An index with no case, such as 6, matches nothing and does nothing.
     */
    @Override
    public final void onNavigate(int index) {
        Intent intent = null;
        // Only the direct startActivity calls and the two web helpers receive this slide animation
        // bundle; holding pages, login flows, openTelreZa and web pages opened through
        // webNavigator do not.
        Bundle b = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.right_to_center, R.anim.center_to_left).toBundle();
        switch (index) {
            case 11: {
                intent = new Intent(this, AppSettingsActivity.class);

                getString(R.string.hamburger_settings);

                startActivity(intent, b);
                break;
            }
            case 5: {
                // A result other than -1 means the SHOP section has a holding page, which replaces
                // favourites and ends the method early through the return.
                int debugHomeBase = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));

                if(debugHomeBase != -1) {
                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_my_favourites));
                    LaunchIntentManager.startHoldingPage(debugHomeBase, this, intent);
                    return;
                }
                // Signed-in users open this address through webNavigator; others go to the
                // debounced login flow with the same address in the COOKIE_DOMAIN extra.
                String HamburgerFav_URL = b_2.joinStrings("HamburgerMenu", "My_Favorites", new StringBuilder(), "Shop", "Hamburger_favourite");
                String title = getString(R.string.hamburger_my_favourites);
                if (LoginManager.hasActiveSession()) {
                    webNavigator.openWebPage("", HamburgerFav_URL, true, false, false, false);
                } else {
                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", title);
                    intent.putExtra("COOKIE_DOMAIN", HamburgerFav_URL);
                    LaunchIntentManager.startLoginDebounced(this, intent);
                }
                break;
            }
            case 4: {
                if (LoginManager.hasActiveSession()) {
                    intent = new Intent(this, MyAccountActivity.class);
                    getString(R.string.route_myaccount);
                    startActivity(intent, b);
                } else {
                    intent = new Intent();
                    // Unlike favourites and order history, the My Account login intent carries
                    // three login flags and no target address.
                    intent.putExtra(LoginManager.loginWindowFullSizeKey, true);
                    intent.putExtra(LoginManager.loginFromMyAccountUrlKey, true);
                    intent.putExtra(LoginManager.isFromHomeIconLoginFlowKey, false);
                    LaunchIntentManager.startLoginDebounced(this, intent);
                }
                break;
            }
            case 0: {
                intent = new Intent(this, HelpAndContactActivity.class);
                getString(R.string.route_help_and_contact);

                startActivity(intent, b);

                break;
            }
            case 3: {
                openShopWeb(b, getString(R.string.route_shop_web_activity), ShopWebActivity.class);
                break;
            }
            case 10: {
                // Order history follows the favourites pattern: the SHOP holding-page check first,
                // then tracking and the web page when signed in, otherwise login with the address
                // attached.
                int errorCode = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
                if (errorCode != -1) {
                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_order_history));
                    LaunchIntentManager.startHoldingPage(errorCode, this, intent);
                    return;
                }

                String OrderHistory_URL = b_2.joinStrings("Account", "AccountOrders", new StringBuilder(), "HamburgerMenu", "Hamburger_Orders");
                if (LoginManager.hasActiveSession()) {
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(
                            MoreMenuActivity.this, getString(R.string.omnitureHamburger_OrderHistory));
                    webNavigator.openWebPage("", OrderHistory_URL, false, false, true, false);
                } else {
                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_order_history));
                    intent.putExtra("COOKIE_DOMAIN", OrderHistory_URL);
                    LaunchIntentManager.startLoginDebounced(this, intent);
                }
                break;
            }
            case 9: {
                // Appointments check the separate SHOP_APPMNT holding section and use a fixed
                // header text rather than a string resource.
                int errorCode = HoldingPageUtils.findHoldingPageIndex("SHOP_APPMNT", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
                if(errorCode != -1) {
                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", "Appointment booking");
                    LaunchIntentManager.startHoldingPage(errorCode, this, intent);
                    return;
                }
                if (LoginManager.hasActiveSession()) {
                    String Appointments_URL = b_2.joinStrings("HamburgerMenu", "My_Appointments", new StringBuilder(), "HamburgerMenu", "Hamburger_Appointments");
                    webNavigator.openWebPage("", Appointments_URL, true, false, false, false);
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(
                            MoreMenuActivity.this, getString(R.string.omnitureHamburger_Appointments));
                } else {
                    // Guests get a different address from the one opened for signed-in users, and
                    // their login intent allows continuing as a guest.
                    String appointmentsUrl = b_2.joinStrings("Appointment", "Web_URL", new StringBuilder(), "Appointment", "Appointment_CMC");

                    intent = new Intent();
                    intent.putExtra("HEADER_TEXT", "Appointment booking");
                    intent.putExtra(LoginManager.loginContinueAsGuestKey, true);
                    intent.putExtra("COOKIE_DOMAIN", appointmentsUrl);
                    LaunchIntentManager.startLoginDebounced(this, intent);
                }

                break;
            }
            case 7: {
                openPrescriptionWeb(b, getString(R.string.route_shop_web_activity), ShopWebActivity.class);
                break;
            }
            case 2: {
                intent = new Intent(this, TermsAndConditionsActivity.class);
                getString(R.string.route_terms_and_conditions);

                startActivity(intent, b);

                break;
            }
            case 1: {
                intent = new Intent(this, AboutActivity.class);
                getString(R.string.route_about);

                startActivity(intent, b);

                break;
            }
            case 8: {
                // The card entry checks the ADVANTAGE_CARD section, and its holding intent carries
                // no header text, unlike the other holding-page cases.
                int errorCode = HoldingPageUtils.findHoldingPageIndex("ADVANTAGE_CARD", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
                if(errorCode != -1) {
                    intent = new Intent();
                    LaunchIntentManager.startHoldingPage(errorCode, this, intent);
                    return;
                }
                openTelreZa(this);
                break;
            }
        }
    }

    /**
     * Back does not call super, so this screen is not simply finished. It routes to route_go with
     * FLAG_ACTIVITY_CLEAR_TOP, so if that activity is already in the task, the activities above
     * it, this one included, are closed.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
    }

    /**
     * Only request code 4 is handled. The result is tracked in one of three branches: all granted,
     * denied with a rationale still allowed, or denied with no rationale. In every branch the
     * store locator is opened afterwards.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(MoreMenuActivity.this,
                        getString(R.string.omnitureStoreLocatorEnableLocation));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(
                        MoreMenuActivity.this, getString(R.string.omniture_location_permission_allow));
            } else if (com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(this, permissions)) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(MoreMenuActivity.this,
                        getString(R.string.omniture_location_permission_deny));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(MoreMenuActivity.this,
                        getString(R.string.omnitureStoreLocatorDisableLocation));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(MoreMenuActivity.this, getString(R.string.omnitureGPSFailure));
            } else {
                // The flag is read before it is set to true below, so the don't-ask-again event is
                // tracked only on the first such denial.
                if (!AppPreferences.getBooleanValueOr(this, "GPS_NEVER_ASK_AGAIN", Boolean.FALSE)) {
                    //Selected never ask Action
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(
                            MoreMenuActivity.this,
                            getString(R.string.omniture_location_permission_dont_ask_again));
                }
                AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(MoreMenuActivity.this,
                        getString(R.string.omnitureStoreLocatorDisableLocation));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(MoreMenuActivity.this, getString(R.string.omnitureGPSFailure));
            }
            TaggstarHelper.openStoreLocator(this, new Intent());
        }
    }

    //Hamburger Menu - My Advantage Card
    public final void openTelreZa(Context context) {
        // Tab 5 is marked selected before any check, so it changes even when the offline dialog is
        // shown.
        Intent intent = null;
        NavigationState.setSelectedTab(5);
        String mToken = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
        if (!NetworkHelper.isNetworkConnected(context)) {
            // When offline nothing is launched; the dialog's retry button uses
            // MoreMenuActionListener built with this activity and the given context.
            Alert.showDialog(this, "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again),
                    new MoreMenuActionListener(this, context),
                    getString(R.string.alert_button_close),
                    new DialogDismissListener());
        } else {
            // TextUtils.isEmpty is true for both null and empty, so a missing card number also
            // leads to onboarding; any other value goes straight to the card route.
            if (TextUtils.isEmpty(mToken)) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackMyCards(this, "");
                intent = TelreZaOnBoardingActivity.createFlowIntent(14);
                // The onboarding intent gets deep-link data copied from this activity, plus extras
                // marking the menu as where it was opened from.
                TelreZaNavigator.copyDeepLinkTo(this, intent);
                intent.putExtra("IS_HAMBURGER_MENU_OPEN", true);
                intent.putExtra("isFromISMCard", false);
                intent.putExtra("isFromMore", true);
                LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_advantage_card_on_boarding), intent);
            } else {
                intent = new Intent();
                LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_advantage_card), intent);
            }
        }
    }

    //Hamburger Menu prescription web
    public final void openPrescriptionWeb(Bundle b, final String route, final Class<?> NavigatorClass) {
        Intent intent;
        // When offline, the bundle, route and class are handed to MoreMenuNavigationListener for
        // the retry button, and no page is opened.
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again),
                    new MoreMenuNavigationListener(this, b, route, NavigatorClass),
                    getString(R.string.alert_button_close),
                    new MoreMenuDismissListener());
        } else {
            intent = new Intent(this, NavigatorClass);
            try {
                String url = com.adobe.marketing.mobile.util.AppConfig.value("HealthAndPharmacy", "Default_Order_Prescription_url");
                // Constructing a URL checks the configured value. A malformed one throws
                // MalformedURLException, which is caught, so no page opens and the error is logged
                // only when NetworkHelper.debug is set.
                URL urlObject = new URL(url);
                intent.putExtra("WEB_URL", urlObject.toString());
                intent.putExtra("COOKIE_SET", true);
                // COOKIE_DOMAIN gets only the host of the address, without scheme, port or path.
                intent.putExtra("COOKIE_DOMAIN", urlObject.getHost());
                startActivity(intent, b);
            } catch (MalformedURLException e) {
                if (NetworkHelper.debug)
                    Log.e("navigate to shop link", "" + e.toString());
            }
        }
    }

    /**
     * Same flow as openPrescriptionWeb, but it reads Shop/Default_shop_url and gives the offline
     * dialog MoreMenuRetryListener and MultiTargetDismissListener.
     */
    public final void openShopWeb(Bundle b, final String route, final Class<?> NavigatorClass) {
        Intent intent;
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this, "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again),
                    new MoreMenuRetryListener(this, b, route, NavigatorClass),
                    getString(R.string.alert_button_close),
                    new MultiTargetDismissListener(0));
        } else {
            intent = new Intent(this, NavigatorClass);

            try {
                String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url");
                URL urlObject = new URL(url);
                intent.putExtra("WEB_URL", urlObject.toString());
                intent.putExtra("COOKIE_SET", true);
                intent.putExtra("COOKIE_DOMAIN", urlObject.getHost());
                startActivity(intent, b);
            } catch (MalformedURLException e) {
                if (NetworkHelper.debug)
                    Log.e("navigate to shop link", "" + e.toString());
            }
        }
    }
}
