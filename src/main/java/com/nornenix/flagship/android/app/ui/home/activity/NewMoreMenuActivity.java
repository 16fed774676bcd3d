/*
 * Shows an account menu, for a signed-in user or a guest, inside the bottom navigation container,
 * and sends each menu tap to a native screen, a web page, a login step or a holding page. onCreate
 * inflates activity_more_menu, binds the rows and makes this activity their click listener.
 * onClick then dispatches on the tapped view's id, and most branches first send a CTA event and an
 * account-landing event through trackAccountLanding. Many branches look up a holding page in the
 * stored HOLDING_PAGE_RESPONCES and show it instead when one exists; several check the network and
 * show a try-again alert whose listener repeats the action. updateLoginViews sets which containers
 * are visible from the session and the card number, in onCreate and on every onResume, and the
 * launching intent's BTT_TIMER is started in onStart and submitted in onResume.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.database2.AppContextHolder;
import app.cookie.CookieUtils;
import events.BasketEvent;
import app.holding.HoldingPageUtils;
import app.home.navigation.HomeNavigator;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.offers.AppHomeServiceHelper;
import app.shop.TaggstarHelper;
import app.storelocator.network.RequestHelper;
import app.ui.BottomNavActivity;
import app.ui.CookieActivity;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.analytics.data.UserDataLayer;
import com.nornenix.flagship.android.app.ui.onboarding.activity.PhotoOnBoardingActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderHistoryActivity;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopTooltip;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.framework.font.FontTextView;

import java.net.URL;
import java.util.HashMap;

/**
 * The activity is the single click listener for the menu rows bound in onCreate, so onCreate must
 * finish binding views and creating webNavigator before any tap reaches onClick.
 */
public class NewMoreMenuActivity extends BottomNavActivity implements View.OnClickListener {
    /**
     * Visible only for a signed-in user whose card number is null or empty; updateLoginViews hides
     * it in every other state.
     */
    public ConstraintLayout nonLoyaltyContainer;
    public FontTextView signOutButton;
    /**
     * Created in onCreate and used by the register, favourites, appointments and store locator
     * branches of onClick, so those taps depend on onCreate having run.
     */
    public HomeNavigator webNavigator;
    /**
     * This label and gamificationArrow are shown together while a session is active and hidden
     * together while signed out.
     */
    public FontTextView gamificationLabel;
    public ImageView gamificationArrow;
    /**
     * Visible only while no session is active, and hidden for both kinds of signed-in user.
     */
    public ConstraintLayout loginContainer;
    public ConstraintLayout myAccountContainer;
    /**
     * Read from the launching intent's BTT_TIMER extra, so it is null when that extra is absent;
     * onStart starts it and onResume submits it.
     */
    public Timer bttTimer;
    /**
     * Created only when HoldingPageUtils.isRebuyEnabled() is true in onCreate; otherwise it stays
     * null.
     */
    public ShopTooltip shopWidget;
    /**
     * Hidden together with the buy-again row when rebuy is disabled; when rebuy is enabled it
     * carries the window focus listener for the tooltip.
     */
    public AppCompatImageView buyAgainArrow;
    /**
     * Also supplies the header text for the web orders page, taken from the label's current text
     * at tap time.
     */
    public FontTextView ordersLabel;
    public boolean isInitialized = false;
    /** The buy-again tooltip is open (set on a window focus change, see NewMoreMenuWindowFocusListener). */
    public boolean isTooltipShowing;

    /**
     * Tracks account landing page analytics based on the user's login state and loyalty status.
     */
    public final void trackAccountLanding(final String screenName) {

        // The same action is sent in one of three user states, and the caller's screenName becomes
        // the action name. For example, a signed-in user with a card who taps My Details sends
        // bootsapp_mydetails with userstate loyaltysignin.
        if (LoginManager.hasActiveSession()) { // If the user is logged in

            // TextUtils.isEmpty counts null as empty, so a missing card number and an empty one
            // both put a signed-in user in the non-loyalty branch.
            if (!TextUtils.isEmpty(CommonUtils.cardNumber())) { // Loyalty user
                // buildDualBundle pairs its four arguments as two key/value pairs: nativepagename
                // with accountlanding, and userstate with the state string.
                OmnitureTracker.trackAction(
                        this, screenName, OmnitureTracker.buildDualBundle(
                                "nativepagename", "accountlanding",
                                "userstate", "loyaltysignin"));
            } else { // Non-loyalty user
                OmnitureTracker.trackAction(
                        this, screenName, OmnitureTracker.buildDualBundle(
                                "nativepagename", "accountlanding",
                                "userstate", "nonloyaltysignin"));
            }
        } else { // User is logged out
            // Any caller without an active session is reported as guest, whatever the card number
            // holds.
            OmnitureTracker.trackAction(
                    this, screenName, OmnitureTracker.buildDualBundle(
                            "nativepagename", "accountlanding",
                            "userstate", "guest"));
        }
    }

    /**
     * Signs the user out: updates the analytics data layer, clears the login state
     * and returns to the home route.
     */
    public final void signOut() {

        // Sign-out needs a connection; when offline, only the retry alert appears and no
        // analytics, cookies or session data are touched.
        if (!NetworkHelper.isNetworkConnected(this)) {
            showNoInternetAlert();
        } else {
            // A new UserDataLayer replaces the old one before any field is set, so no field of the
            // signed-in user's data layer carries over into the logged-out values.
            AnalyticsTracker.getInstance();
            AnalyticsTracker.userDataLayer = new UserDataLayer();
            AnalyticsTracker.getInstance();
            AnalyticsTracker.userDataLayer.setUserIsLoggedIn("false");
            AnalyticsTracker.getInstance();
            // The IS_ROI_BUILD boolean resource picks the channel: true gives
            // MobileApp-Android-ROI and false gives MobileApp-Android-UK.
            AnalyticsTracker.userDataLayer.setChannel(getResources().getBoolean(R.bool.IS_ROI_BUILD) ? "MobileApp-Android-ROI" : "MobileApp-Android-UK");
            OmnitureTracker.trackPage(this,
                    this.getString(R.string.omnitureMyAccount_LogOut));
            int taggstarStatus = TaggstarHelper.DEFAULT_FLAG;
            // Adds the push tag for the log-out event, whose text comes from a string resource in
            // the common module.
            PushNotificationHelper.addNotificationTag(getString(com.calberel.mobile.android.bootscommon.R.string.airshipLoginEventTagForLogOut));
            // Runs before any session data is cleared below, so the userstate sent is still
            // loyaltysignin or nonloyaltysignin, not guest.
            trackAccountLanding("bootsapp_signout");

            try {
                // Login cookies are cleared first, before the logout URL is built from config.
                CookieUtils.clearLoginCookies();
                String logoutPath = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Login", "logoutUrl"), LoginManager.getUserUid(NewMoreMenuActivity.this));
                String logoutUrl1 = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + logoutPath;
                NetworkHelper.logDebug("execute", "App Base Activity", "Common Callback");
                HashMap<String, String> headers = new HashMap<>();
                // new URL throws MalformedURLException when the joined string is not a valid URL,
                // and that exception also lands in the catch below.
                URL url = new URL(logoutUrl1);
                String host = url.getHost();
                // Passes this activity as the context for the server-side logout.
                LoginManager.logoutUser(NewMoreMenuActivity.this);
                // This path always ends in the local logout below
                throw null;
            } catch (Exception e) {
                String tag = CookieActivity.class.getSimpleName();
                boolean debugEnabled = NetworkHelper.debug;
                // Logs the caught exception under CookieActivity's simple class name as the tag,
                // not this activity's name.
                LogAndTrack.logError(e, tag);
                // Clear the login state locally and return home
                LoginManager.clearSessionData(NewMoreMenuActivity.this);
                // Session cookies are cleared after the stored session data, so both the session
                // data and the cookies are gone before the app navigates home.
                CookieUtils.clearSessionCookies2();
                // The IS_HOME_ICON_TAPPED flag is written before navigating, so it is already
                // stored when the home route starts.
                AppPreferences.putBooleanValue(this, "IS_HOME_ICON_TAPPED", true);
                Intent launchIntent = new Intent();
                // FLAG_ACTIVITY_CLEAR_TOP asks that, if the target activity is already in the
                // task, the activities above it are removed rather than a new copy being stacked
                // on top.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), launchIntent);
                // finish removes this menu after the hand-off, so Back from the home route does
                // not return to it.
                finish();
            }
        }
    }

    /**
     * Opens the advantage card activity or initiates the onboarding process for new users.
     */
    public final void openTelreZa(Context context) {
        // Tab 5 is marked as selected before any branch runs, so it is set even when only the
        // offline alert appears.
        NavigationState.setSelectedTab(5);
        String cardNumber = CommonUtils.cardNumber();
        // The network check comes before the card check here, so offline users get the alert
        // whether or not they have a card.
        if (!NetworkHelper.isNetworkConnected(context)) {
            // No internet connection: offer a retry
            Alert.showDialog(
                    this, "",
                    getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again), new NewMoreMenuContextListener(this, context), getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                        // The close button's listener has an empty body; any dismissal is left to
                        // the Alert dialog itself.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        } else if (TextUtils.isEmpty(cardNumber)) {
            // Clears the stored card image data before onboarding, so no image from an earlier
            // card is left when a user without a card number starts the flow.
            OmnitureTracker.setCardImageData(this, "");//clear card image data
            // A user without a card number gets the onboarding intent built for flow 14, while
            // openLinkCard builds its onboarding intent with flow 19.
            Intent launchIntent1 = TelreZaOnBoardingActivity.createFlowIntent(14);
            TelreZaNavigator.copyDeepLinkTo(this, launchIntent1);
            launchIntent1.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Advantage Card OnBoarding"));
            launchIntent1.putExtra("IS_HAMBURGER_MENU_OPEN", true);
            // isFromISMCard is false and isFromMore is true, which tells this entry apart from
            // openLinkCard, where isFromISMCard is true.
            launchIntent1.putExtra("isFromISMCard", false);
            launchIntent1.putExtra("isFromMore", true);
            LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_advantage_card_on_boarding), launchIntent1);
        } else {
            // A user with a card goes straight to the card route, with only a fresh timer as an
            // extra.
            Intent intent = new Intent();
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Advantage Card"));
            LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_advantage_card), intent);
        }
    }

    /**
     * Opens the card onboarding, the offers tutorial or the advantage card screen.
     */
    public final void openLinkCard(View view) {
        // Tab 1 is selected here, where openTelreZa selects tab 5, even though both can lead to
        // the same onboarding route.
        NavigationState.setSelectedTab(1);
        // The card check comes first, and the network check guards only the onboarding branch, so
        // a card holder reaches the tutorial or the card screen even while offline.
        if (android.text.TextUtils.isEmpty(CommonUtils.cardNumber())) {
            if (!NetworkHelper.isNetworkConnected(view.getContext())) {
                Alert.showDialog(
                        this, "", getString(R.string.common_ui_alert_InternetConnection),
                        getString(R.string.alert_button_try_again), new NewMoreMenuViewListener(this, view), getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                            // As in openTelreZa, the close button's listener has an empty body.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
            } else {
                Intent adOnBoardingIntent = TelreZaOnBoardingActivity.createFlowIntent(19);
                adOnBoardingIntent.putExtra("isFromISMCard", true);
                adOnBoardingIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Advantage Card OnBoarding"));
                LaunchIntentManager.navigateToRoute(view.getContext(), view.getContext().getString(R.string.route_advantage_card_on_boarding), adOnBoardingIntent);
            }
        } else {
            // The tutorial shows only once: the flag is stored as true before navigating, so the
            // user's next tap with a card goes to the card screen.
            if (!AppPreferences.getBooleanValue(view.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                AppPreferences.putBooleanValue(view.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                Intent tutorialIntent = new Intent();
                LaunchIntentManager.navigateToRoute(view.getContext(), view.getContext().getString(R.string.route_myoffer_tutorial_activity), tutorialIntent);
            } else {
                Intent adCardIntent = new Intent();
                adCardIntent.putExtra("isFromISMCard", true);
                adCardIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv My Card"));
                // Card holders reach the card activity with flow 19 and isFromISMCard set to true,
                // the same values the onboarding branch of this method sends.
                adCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 19);
                LaunchIntentManager.navigateToRoute(view.getContext(), view.getContext().getString(R.string.route_advantage_card_activity), adCardIntent);
            }

        }
    }

    /**
     * Starts a native activity with the given name and activity class.
     */
    public final void startNativeActivity(final String name, Class activityClass) {
        // An explicit intent for the given class carries a new timer named by name under
        // BTT_TIMER, the same key this activity reads in onCreate.
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer(name));
        startActivity(intent);
    }

    /**
     * Opens a web page with the given URL and cart icon visibility.
     */
    public final void openWebPage(final Context context, final String url, final String headerName, final boolean showCartIcon) {
        // The coming_back_to_appoinment flag is written before the network check, so it is stored
        // even when only the offline alert appears.
        AppPreferences.putBooleanValue(context, "coming_back_to_appoinment", true);
        // When offline, try again re-runs this method with the same four arguments through
        // MoreMenuLaunchListener, so a repeated tap while still offline shows the alert again.
        if (!NetworkHelper.isNetworkConnected(context)) {
            // Show an alert if there is no internet connection
            Alert.showDialog(
                    this, "", context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again), new MoreMenuLaunchListener(this, context, url,
                            headerName, showCartIcon), context.getString(R.string.alert_button_close), new DismissDialogListener());
        } else {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", headerName);
            // The page URL travels under the COOKIE_DOMAIN key, and the header text under
            // HEADER_TEXT.
            intent.putExtra("COOKIE_DOMAIN", url);
            intent.putExtra("IS_CART_ICON_VISIBLE", showCartIcon);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("SHOW_SEARCH_BAR", false);
            // The intent is started through the given context, not necessarily this activity;
            // LaunchIntentManager builds the web intent from the extras set above.
            context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
        }
    }

    /**
     * Updates the views to match the user's login status.
     */
    public final void updateLoginViews() {
        // Three layouts result. Signed out shows only the login container. Signed in without a
        // card shows the non-loyalty container, the account container and sign-out. Signed in with
        // a card shows the account container and sign-out only.
        if (LoginManager.hasActiveSession()) {
            gamificationLabel.setVisibility(View.VISIBLE);  // Display gamification label
            gamificationArrow.setVisibility(View.VISIBLE);  // Display gamification arrow

            // Checking loyalty user session state
            if (!TextUtils.isEmpty(CommonUtils.cardNumber())) {
                // Loyalty user session is active, adjust views accordingly
                loginContainer.setVisibility(View.GONE);
                // The card-holder layout differs from the non-card layout only in keeping
                // nonLoyaltyContainer hidden.
                nonLoyaltyContainer.setVisibility(View.GONE);
                myAccountContainer.setVisibility(View.VISIBLE);
                signOutButton.setVisibility(View.VISIBLE);
            } else {
                // Loyalty user session is not active, adjust views accordingly
                loginContainer.setVisibility(View.GONE);
                nonLoyaltyContainer.setVisibility(View.VISIBLE);
                myAccountContainer.setVisibility(View.VISIBLE);
                signOutButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Session is not active, adjust views accordingly
            loginContainer.setVisibility(View.VISIBLE);
            // Signed out, the login container is the only container shown, and the sign-out button
            // is hidden too.
            nonLoyaltyContainer.setVisibility(View.GONE);
            myAccountContainer.setVisibility(View.GONE);
            signOutButton.setVisibility(View.GONE);
            gamificationLabel.setVisibility(View.GONE);  // Hide gamification label
            gamificationArrow.setVisibility(View.GONE);  // Hide gamification arrow
        }
    }

    /**
     * Shows the alert for a missing internet connection.
     */
    public final void showNoInternetAlert() {
        // Try again goes to NoInternetRetryListener, which shows this alert again while still
        // offline; close goes to DismissDialogListener, which only dismisses it.
        Alert.showDialog(
                this, "", getString(R.string.common_ui_alert_InternetConnection),
                getString(R.string.alert_button_try_again), new NoInternetRetryListener(), getString(R.string.alert_button_close), new DismissDialogListener());
    }

    /**
     * Opens the "Buy Again" screen, which displays a list of the user's previously bought products.
     */
    public final void openBuyAgain(int orderDetailSerialNumber, Intent intent) {
        // orderDetailSerialNumber is used only by the retry listener of this offline alert; the
        // online path below never reads it.
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(
                    this, "", getString(R.string.common_ui_alert_InternetConnection),
                    getString(R.string.alert_button_try_again), new NewMoreMenuIntentListener(this, orderDetailSerialNumber, intent), getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
                        // As with the other offline alerts, the close button's listener has an
                        // empty body.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        } else {
            // The same buy-again action is reported twice: here through LogAndTrack, and below
            // through OmnitureTracker with a page bundle.
            LogAndTrack.trackJoinedAction(this, "nativepagenameA1B@C~userstateA1B@C~action", "accountlandingA1B@C~loggedinA1B@C~" + getApplicationContext().getString(R.string.omnitureBootsapp_BuyAgain));
            String buyAgain = getApplicationContext().getString(R.string.omnitureBootsapp_BuyAgain);

            OmnitureTracker.trackAction(
                    this, buyAgain,
                    OmnitureTracker.buildPageBundle("accountlanding", "userstate", "loggedin", "action", buyAgain));
            // findHoldingPageIndex returns -1 when no holding page is set for the key in the
            // stored HOLDING_PAGE_RESPONCES; any other index shows that holding page instead of
            // the feature.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("BUY_AGAIN", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_buy_again));
                // The caller's intent carries the holding page header; when this is reached from
                // onClick, that intent already holds IS_FROM_MORE.
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                // Without an active session nothing opens on this path; only the analytics above
                // have been sent.
                if (LoginManager.hasActiveSession()) {
                    final Intent intent1 = new Intent();
                    intent1.putExtra("Name", getString(R.string.hamburger_buy_again));
                    intent1.putExtra("isNativeFav", false);
                    intent1.putExtra("isNativeRebuy", true);
                    intent1.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Rebuy"));
                    // The launch intent copies intent1's extras, and its component is then set by
                    // a fully qualified class name string instead of a class literal, so that
                    // string must match the search-list activity's name.
                    Intent launchIntent1 = new Intent(intent1);
                    launchIntent1.setComponent(new ComponentName(this, "com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity"));
                    startActivity(launchIntent1);
                }
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // Back always goes to the go route; super.onBackPressed is not called, so the default back
        // handling that would finish this activity does not run.
        Intent launchIntent = new Intent();
        LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), launchIntent);
    }

    @Override
    public void onClick(View v) {
        // A single intent flagged IS_FROM_MORE is built per tap; holding page branches and some
        // login-guarded branches reuse it, while other branches build their own.
        final Intent intent = new Intent();
        intent.putExtra("IS_FROM_MORE", true);
        // Sign-out first asks for confirmation: NewMoreMenuActionListener handles the logout
        // button and DismissDialogListener the go-back button.
        if (v.getId() == R.id.uiBtnSignOut) {
            //track moremenu signout button tapped
            OmnitureTracker.trackCtaTap(this, "bootsapp.signout");
            Alert.showDialog(
                    this, null, getString(R.string.logoutConfirmation),
                    getString(R.string.logout), new NewMoreMenuActionListener(this), getString(R.string.go_back), new DismissDialogListener());
        } else if (v.getId() == R.id.uiTvMyDetails) {
            // Each row first sends a CTA tap event, then an account-landing event that also
            // carries the current user state.
            OmnitureTracker.trackCtaTap(this, "bootsapp.mydetails");
            trackAccountLanding("bootsapp_mydetails");
            getString(R.string.route_mydetails);//routing url
            startNativeActivity("Ntv My Details", MyDetailsOptionsActivity.class);
        } else if (v.getId() == R.id.uiTvPrescription) {
            // Opens the native prescriptions screen with a timer named for it, through
            // startNativeActivity.
            OmnitureTracker.trackCtaTap(this, "bootsapp.prescriptions");
            trackAccountLanding("bootsapp_prescriptions");
            getString(R.string.route_prescription);//routing url
            startNativeActivity("Ntv Prescriptions & Treatments", PrescriptionsOptionsActivity.class);
        } else if (v.getId() == R.id.login_btn) {
            // Tracking runs before the holding page check, so the CTA and landing events are sent
            // even when a holding page replaces the login screen.
            OmnitureTracker.trackCtaTap(this, "bootsapp.logincta");
            trackAccountLanding("bootsapp_signin");
            // The LOGIN key chooses the holding page for this row.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("LOGIN", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_login));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                OmnitureTracker.trackPage(this,
                        this.getString(R.string.omnitureHamburger_Login));
                final Intent loginIntent = new Intent();
                loginIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Login"));
                // The extras mark the hamburger menu as the source and ask the login flow to
                // redirect back.
                loginIntent.putExtra(LoginManager.loginFromHamburgerMenuKey, true);
                loginIntent.putExtra(LoginManager.EXTRA_REDIRECT_BACK, true);
                LaunchIntentManager.startLoginGuarded(this, loginIntent);
            }


        } else if (v.getId() == R.id.register_btn) {
            // Tracks the register CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.registercta");
            trackAccountLanding("bootsapp_registercta");

            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", getString(R.string.register_button_text));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                OmnitureTracker.trackPage(this,
                        this.getString(R.string.omnitureHamburger_Register));
                // The registration URL is Shop_domain_url followed by Login/registrationUrl,
                // passed through RequestHelper.resolveDomainUrl before it is opened.
                final String registrationUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value(
                        "Shop", "Shop_domain_url") +
                        com.adobe.marketing.mobile.util.AppConfig.value(
                                "Login",
                                "registrationUrl"));
                webNavigator.openWebPage("", registrationUrl, false, false, false, true);
            }
        } else if (v.getId() == R.id.uiTvOrders) {
            // Tracks the orders CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.orders");
            trackAccountLanding("bootsapp_orders");
            // The ORDERS key chooses the holding page for this row.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("ORDERS", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", this.getString(R.string.my_orders));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                OmnitureTracker.trackPage(this,
                        this.getString(R.string.omnitureMyAccount_Orders));
                final String nativeOrderEnabled = com.adobe.marketing.mobile.util.AppConfig.value("OrderHistory", "NativeOrdersEnabled");//fetching value as String
                // The web orders page is used only when the config value is FALSE, ignoring case.
                // For example, "false" opens the web page, while an empty value, a missing value
                // or "true" opens the native OrderHistoryActivity.
                if (!TextUtils.isEmpty(nativeOrderEnabled) && nativeOrderEnabled.equalsIgnoreCase("FALSE")) {
                    // The web orders URL is Account/AccountOrders followed by
                    // Account/Account_Orders.
                    final String url = com.adobe.marketing.mobile.util.AppConfig.value(
                            "Account", "AccountOrders") +
                            com.adobe.marketing.mobile.util.AppConfig.value("Account", "Account_Orders");

                    // The header comes from the orders label's text, and the cart icon is hidden;
                    // openWebPage repeats the network check itself.
                    openWebPage(this, url, ordersLabel.getText().toString(), false);
                } else {

                    getString(R.string.route_more_menu);//routing url
                    startNativeActivity("Ntv Order History", OrderHistoryActivity.class);
                }
            }
        } else if (v.getId() == R.id.uiTvFavourites) {

            // Tracks the favourites CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.favourites");
            trackAccountLanding("bootsapp_favourites");

            // The FAVOURITES key chooses the holding page for this row.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("FAVOURITES", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {

                intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_my_favourites));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                // A value of false, in any case, chooses the web favourites page; any other value
                // chooses the native list below.
                if (com.adobe.marketing.mobile.util.AppConfig.value("Favourite", "NativeFavouriteEnabled").equalsIgnoreCase("false")) {
                    final String url = com.adobe.marketing.mobile.util.AppConfig.value(
                            "HamburgerMenu", "My_Favorites") +
                            com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Hamburger_favourite");
                    final String favourites = getString(R.string.hamburger_my_favourites);

                    // Signed-in users open the web page directly. Others go through the login
                    // guard with the header and URL in the shared intent, under HEADER_TEXT and
                    // COOKIE_DOMAIN.
                    if (LoginManager.hasActiveSession()) {

                        webNavigator.openWebPage("", url, true, false, false, false);
                    } else {
                        intent.putExtra("HEADER_TEXT", favourites);
                        intent.putExtra("COOKIE_DOMAIN", url);
                        LaunchIntentManager.startLoginGuarded(this, intent);
                    }
                } else {
                    // In the native branch, the web URL is still built, but only for the
                    // login-guarded path of a signed-out user.
                    final String url = com.adobe.marketing.mobile.util.AppConfig.value(
                            "HamburgerMenu", "My_Favorites") +
                            com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Hamburger_favourite");
                    final String favourites = getString(R.string.hamburger_my_favourites);

                    if (LoginManager.hasActiveSession()) {
                        final Intent intent1 = new Intent();
                        // The list name here is the literal Favourites, while buy again passes a
                        // string resource; isNativeFav is true here.
                        intent1.putExtra("Name", "Favourites");
                        intent1.putExtra("isNativeFav", true);
                        intent1.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Favourites"));
                        Intent launchIntent1 = new Intent(intent1);
                        launchIntent1.setComponent(new ComponentName(this, "com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity"));
                        startActivity(launchIntent1);
                    } else {
                        intent.putExtra("HEADER_TEXT", favourites);
                        intent.putExtra("COOKIE_DOMAIN", url);
                        LaunchIntentManager.startLoginGuarded(this, intent);
                    }
                }
            }
        } else if (v.getId() == R.id.uiTvBuyAgain) {
            // Passes 0 as the serial number, which openBuyAgain forwards only to its offline retry
            // listener.
            openBuyAgain(0, intent);
        } else if (v.getId() == R.id.sign_up_adv_btn) {
            // Tracks the sign-up CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.signupcta");
            trackAccountLanding("bootsapp_signupcta");
            // Reads the stored responses through the application context; the SHOP key is shared
            // with the register row.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", getString(R.string.register_button_text));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                if (!NetworkHelper.isNetworkConnected(this)) {
                    // When offline, this branch uses TelreZaNavigator's web error alert instead of
                    // the retry alert used elsewhere in this activity.
                    TelreZaNavigator.showInternetErrorAlertForWeb(this, false);
                } else {
                    String registerTags = getString(R.string.adobeTagsForRegisterFromHome);
                    getApplication();
                    // Tracks the register-from-home tags as a page, with the other three arguments
                    // passed as null.
                    LogAndTrack.trackPage(
                            registerTags,
                            null, null, null);
                    TelreZaNavigator.launchTelreZaWeb(this, true);
                }
            }
        } else if (v.getId() == R.id.link_card_btn) {
            // Tracks the link-card CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.linkcardcta");
            trackAccountLanding("bootsapp_linkcardcta");
            // The link-card row uses the OFFERS holding key; without a holding page, openLinkCard
            // does the card and network checks.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(getApplicationContext(), "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", getString(R.string.offer_advantage_card));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                openLinkCard(v);
            }

        } else if (v.getId() == R.id.uiTvAppointments) {
            // Tracks the appointments CTA and its landing event before the holding page check.
            OmnitureTracker.trackCtaTap(this, "bootsapp.appointments");
            trackAccountLanding("bootsapp_appointments");
            // The SHOP_APPMNT key chooses the holding page for this row, and its header is a fixed
            // English string rather than a resource.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_APPMNT", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                intent.putExtra("HEADER_TEXT", "Appointment booking");
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                if (LoginManager.hasActiveSession()) {
                    // The appointment URL is HamburgerMenu/My_Appointments followed by
                    // HamburgerMenu/Hamburger_Appointments.
                    final String appointmentURL = com.adobe.marketing.mobile.util.AppConfig.value(
                            "HamburgerMenu", "My_Appointments") +
                            com.adobe.marketing.mobile.util.AppConfig.value(
                                    "HamburgerMenu", "Hamburger_Appointments");
                    webNavigator.openWebPage("",
                            appointmentURL, true, false, false, false);
                    // The appointments page view is tracked only for signed-in users, after the
                    // web page is opened.
                    OmnitureTracker.trackPage(this,
                            this.getString(R.string.omnitureHamburger_Appointments));
                } else {
                    final String url = com.adobe.marketing.mobile.util.AppConfig.value(
                            "HamburgerMenu", "My_Appointments") +
                            com.adobe.marketing.mobile.util.AppConfig.value(
                                    "HamburgerMenu",
                                    "Hamburger_Appointments");
                    // A new intent is built here instead of the shared one, so IS_FROM_MORE is not
                    // set on it; the login flag marks the appointment URL as the source.
                    final Intent intent2 = new Intent();
                    intent2.putExtra("HEADER_TEXT", "Appointment booking");
                    intent2.putExtra("IS_CART_ICON_VISIBLE", false);
                    intent2.putExtra("COOKIE_DOMAIN", url);
                    intent2.putExtra(LoginManager.loginFromAppointmentUrlKey, true);
                    LaunchIntentManager.startLoginGuarded(this, intent2);
                }
            }
        } else if (v.getId() == R.id.uiChromeWebLink) {
            // Tracks the browser-link CTA and its landing event before the tab is opened.
            OmnitureTracker.trackCtaTap(this, "bootsapp.chromeweblink");
            trackAccountLanding("bootsapp_chromeweblink");
            try {
                ChromeTabModel model = new ChromeTabModel("", "", "", "", false, R.drawable.icon_tick_blue);
                // A malformed Default_shop_url makes new URL throw; the catch below takes it, so
                // the tap then opens nothing.
                BrowserLauncher.openChromeTab(Uri.parse(new URL(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Default_shop_url")).toString()), null, this, model);
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.uiTvFeedback) {
            // Tracks the feedback CTA and its landing event, then opens the native feedback
            // screen.
            OmnitureTracker.trackCtaTap(this, "bootsapp.feedback");
            trackAccountLanding("bootsapp_feedback");
            getString(R.string.route_feedback);
            startNativeActivity("Ntv Feedback", FeedbackActivity.class);
        } else if (v.getId() == R.id.uiTvHelpAndContact) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.help");
            trackAccountLanding("bootsapp_help");
            getString(R.string.route_help_and_contact);
            startNativeActivity("Ntv Help Centre", HelpAndContactActivity.class);
        } else if (v.getId() == R.id.uiTvTermsAndConditions) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.tandcs");
            trackAccountLanding("bootsapp_tandcs");
            getString(R.string.route_terms_and_conditions);
            startNativeActivity("Ntv Terms & Conditions", TermsAndConditionsActivity.class);
        } else if (v.getId() == R.id.uiTvAbout) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.aboutboots");
            trackAccountLanding("bootsapp_aboutboots");
            getString(R.string.route_about);//routing url
            startNativeActivity("Ntv About", AboutActivity.class);
        } else if (v.getId() == R.id.uiTvTelreZa) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.adcard");
            trackAccountLanding("bootsapp_adcard");
            // Unlike the other holding page branches, this one sets no HEADER_TEXT; without a
            // holding page, openTelreZa does the network and card checks.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("ADVANTAGE_CARD", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (holdingPageIndex != -1) {
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                openTelreZa(this);
            }
        } else if (v.getId() == R.id.uiTvGamification) {
            // The landing flow value is stored before the network check, so it is saved even when
            // only the offline alert appears.
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamificationLandingFlow", "Ad card details");
            if (!NetworkHelper.isNetworkConnected(this)) {
                showNoInternetAlert();
            } else {
                // The gamification row sends no analytics events, unlike the other rows.
                LaunchIntentManager.startGamificationLanding(this, new Intent());
            }
        } else if (v.getId() == R.id.uiTvPhoto) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.photo");
            trackAccountLanding("bootsapp_photo");
            // Clears the stored photo offer data before the photo onboarding screen opens.
            OmnitureTracker.setPhotoOfferData(this, "");//Clear photo Offer data
            Intent intntOnBoarding = new Intent(this, PhotoOnBoardingActivity.class);
            intntOnBoarding.putExtra("BTT_TIMER", LorvoFenTimerUtils.createTimer("Ntv Photo"));
            startActivity(intntOnBoarding);

        } else if (v.getId() == R.id.uiTvStoreLocator) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.storelocator");
            trackAccountLanding("bootsapp_storelocator");
            // An empty string is passed as openStoreLocator's second argument.
            webNavigator.openStoreLocator(this, "");

        } else if (v.getId() == R.id.uiTvSettings) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.appsettings");
            trackAccountLanding("bootsapp_appsettings");
            getString(R.string.hamburger_settings);
            startNativeActivity("Ntv Settings", AppSettingsActivity.class);

        } else if (v.getId() == R.id.uiTvRateApp) {
            OmnitureTracker.trackCtaTap(this, "bootsapp.rateapp");
            trackAccountLanding("bootsapp_rateapp");
            // The store URL is opened with ACTION_VIEW, so the system chooses which installed app
            // handles it.
            final String rateAppUrl = NetworkHelper.getPlayStoreUrl(this);
            final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(rateAppUrl));
            startActivity(intent1);

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it applies to the views created from
        // then on.
        setTheme(R.style.WagHomeTheme);
        super.onCreate(savedInstanceState);
        // This class never sets a content view, so the container lookup relies on the layout that
        // super.onCreate sets.
        LinearLayout frameLayout = findViewById(R.id.bottomnav_frameContainer);

        // Inflate the menu layout into the bottom navigation container
        LayoutInflater inflater = getLayoutInflater();
        // With a null parent, the root's layout_ attributes are not applied; addView then gives
        // the view the container's default layout params.
        View fragmentLayout = inflater.inflate(R.layout.activity_more_menu, null);
        frameLayout.addView(fragmentLayout);
        // The timer may be null when the extra is absent; onStart and onResume pass it on as it
        // is.
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The support action bar is hidden whenever one exists.
            supportActionBar.hide();
        }
        webNavigator = new HomeNavigator(this);
        final int offerCount = AppHomeServiceHelper.getOfferCount(getApplicationContext());
        // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift when
        // the offer count changes between zero and non-zero.
        ActivityLifecycleTracker.setBadgeVisibility(this, offerCount > 0 ? View.VISIBLE : View.INVISIBLE, true);
        // These lookups rely on activity_more_menu having been added to the container above; any
        // id missing from that layout would make the first use of its view fail.
        loginContainer = (ConstraintLayout) findViewById(R.id.uiLoginContainer);
        nonLoyaltyContainer = (ConstraintLayout) findViewById(R.id.uiNonLoyaltyContainer);
        myAccountContainer = (ConstraintLayout) findViewById(R.id.uiMyAccountContainer);

        ordersLabel = (FontTextView) findViewById(R.id.uiTvOrders);
        signOutButton = (FontTextView) findViewById(R.id.uiBtnSignOut);
        ImageView chromewebLinkImv = (ImageView) findViewById(R.id.iv_chrome_link);
        FontTextView myDetailsButton = (FontTextView) findViewById(R.id.uiTvMyDetails);
        FontTextView prescriptionButton = (FontTextView) findViewById(R.id.uiTvPrescription);
        FontTextView loginButton = (FontTextView) findViewById(R.id.login_btn);
        FontTextView registerButton = (FontTextView) findViewById(R.id.register_btn);
        FontTextView linkCardButton = (FontTextView) findViewById(R.id.link_card_btn);
        FontTextView signUpButton = (FontTextView) findViewById(R.id.sign_up_adv_btn);
        FontTextView favouritesButton = (FontTextView) findViewById(R.id.uiTvFavourites);
        FontTextView appointmentsButton = (FontTextView) findViewById(R.id.uiTvAppointments);
        FontTextView chromeWebLinkTxtView = (FontTextView) findViewById(R.id.uiChromeWebLink);
        FontTextView tvBuyAgainButton = (FontTextView) findViewById(R.id.uiTvBuyAgain);
        buyAgainArrow = (AppCompatImageView) findViewById(R.id.uiBuyAgainRightArrow);
        FontTextView feedbackButton = (FontTextView) findViewById(R.id.uiTvFeedback);
        FontTextView helpAndContactButton = (FontTextView) findViewById(R.id.uiTvHelpAndContact);
        FontTextView termsAndConditionsButton = (FontTextView) findViewById(R.id.uiTvTermsAndConditions);
        FontTextView aboutButton = (FontTextView) findViewById(R.id.uiTvAbout);
        FontTextView telreZaButton = (FontTextView) findViewById(R.id.uiTvTelreZa);
        gamificationLabel = (FontTextView) findViewById(R.id.uiTvGamification);
        gamificationArrow = (ImageView) findViewById(R.id.iv_gamification_arrow);
        FontTextView photoButton = (FontTextView) findViewById(R.id.uiTvPhoto);
        FontTextView storeLocatorButton = (FontTextView) findViewById(R.id.uiTvStoreLocator);
        FontTextView appSettingsButton = (FontTextView) findViewById(R.id.uiTvSettings);
        FontTextView rateAppButton = (FontTextView) findViewById(R.id.uiTvRateApp);
        // Each of these 22 views has its own branch in onClick; a view registered here without a
        // branch would do nothing when tapped.
        signOutButton.setOnClickListener(this);
        myDetailsButton.setOnClickListener(this);
        prescriptionButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        ordersLabel.setOnClickListener(this);
        linkCardButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        favouritesButton.setOnClickListener(this);
        tvBuyAgainButton.setOnClickListener(this);
        appointmentsButton.setOnClickListener(this);
        chromeWebLinkTxtView.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        helpAndContactButton.setOnClickListener(this);
        termsAndConditionsButton.setOnClickListener(this);
        aboutButton.setOnClickListener(this); //aboutBtn
        telreZaButton.setOnClickListener(this);
        gamificationLabel.setOnClickListener(this); //gamificationBtn
        photoButton.setOnClickListener(this);
        storeLocatorButton.setOnClickListener(this);
        appSettingsButton.setOnClickListener(this);
        rateAppButton.setOnClickListener(this);

        final LinearLayout basePlpVariantLayout = (LinearLayout) findViewById(R.id.base_plp_variant);
        final SwitchCompat plpVariantSwitch = (SwitchCompat) findViewById(R.id.plp_variant);
        // Must run after the containers, the sign-out button and the gamification views are bound,
        // since it sets their visibility directly.
        this.updateLoginViews();
        applyNavigationStyle(4);


        // Non-production builds show the browser link, its icon and the PLP variant switch; the
        // switch starts from the stored IS_PLP_VARIANT_ONE, defaulting to false.
        final boolean isProductionBuildVariant = getResources().getBoolean(R.bool.is_production);
        if (!isProductionBuildVariant) {
            chromeWebLinkTxtView.setVisibility(View.VISIBLE);
            chromewebLinkImv.setVisibility(View.VISIBLE);
            basePlpVariantLayout.setVisibility(View.VISIBLE);
            plpVariantSwitch.setChecked(AppPreferences.getBooleanValueOr(this, "IS_PLP_VARIANT_ONE", Boolean.FALSE));
        }

        plpVariantSwitch.setOnCheckedChangeListener(new PlpVariantCheckListener(this));


        // With rebuy disabled, the row and its arrow are hidden and shopWidget stays null; with it
        // enabled, the tooltip is created and focus changes are watched.
        final boolean isEnabled = HoldingPageUtils.isRebuyEnabled();
        if (!isEnabled) {
            tvBuyAgainButton.setVisibility(View.GONE);
            buyAgainArrow.setVisibility(View.GONE);
        } else {
            shopWidget = new ShopTooltip(this, true);
            // Listen for window focus changes on the buy again arrow
            buyAgainArrow.getViewTreeObserver().addOnWindowFocusChangeListener(new NewMoreMenuWindowFocusListener(this));

        }


        // Set a listener to save the state of the switch
        plpVariantSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    // Every toggle stores the new checked state under IS_PLP_VARIANT_ONE, the
                    // value read above when the screen is built.
                    AppPreferences.putBooleanValue(this, "IS_PLP_VARIANT_ONE", isChecked);
                });

        // Publishes this activity to the shared NavigationState; onDestroy clears it only if it
        // still points here.
        NavigationState.getInstance().activity = this;
    }

    @Override
    public final void onDestroy() {
        // The base class is destroyed first; the shared reference is checked afterwards.
        super.onDestroy();
        NavigationState navigationState = NavigationState.getInstance();
        // The shared reference is cleared only while it still holds this activity.
        if (navigationState.activity == this) {
            navigationState.activity = null;
        }

    }

    /**
     * Each event's count is passed on unchanged to updateMyCardBadge.
     */
    public void onEvent(BasketEvent event) {

        final int itemCount = event.count;
        updateMyCardBadge(itemCount);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                                 @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 4 is handled here; every other code goes only to the base class.
        if (requestCode == 4) {
            final boolean result = PermissionUtils.allGranted(permissions);
            if (result) {
                OmnitureTracker.trackPageName(this,
                        this.getString(R.string.omnitureStoreLocatorEnableLocation));
                OmnitureTracker.trackPage(this,
                        this.getString(R.string.omniture_location_permission_allow));
            } else {

                // Permission denied condition.
                final boolean showRationale = PermissionUtils.shouldShowRationale(this, permissions);
                // No rationale after a denial is treated as a permanent denial. The
                // don't-ask-again event is tracked only when GPS_NEVER_ASK_AGAIN is still false,
                // and storing true then keeps it from being tracked again.
                if (!showRationale) {
                    if (!AppPreferences.getBooleanValueOr(this, "GPS_NEVER_ASK_AGAIN", Boolean.FALSE)) {
                        OmnitureTracker.trackPage(this,
                                this.getString(R.string.omniture_location_permission_dont_ask_again));
                    }
                    AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
                } else {
                    OmnitureTracker.trackPage(this,
                            this.getString(R.string.omniture_location_permission_deny));
                }
                // Every denial, whether permanent or not, also sends the disable-location and GPS
                // failure page names.
                OmnitureTracker.trackPageName(this,
                        this.getString(R.string.omnitureStoreLocatorDisableLocation));
                OmnitureTracker.trackPageName(this,
                        this.getString(R.string.omnitureGPSFailure));
            }

            // After either outcome, granted or denied, the store locator is opened.
            final Intent intent = new Intent();
            TaggstarHelper.openStoreLocator(this, intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The feedback controller is told of the MoreMenu page on every resume.
        final GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "MoreMenu";
        builder.build().handlePageChange("MoreMenu");
        // onStart has already started the timer when this runs, since Android calls onStart before
        // onResume.
        LorvoFenTimerUtils.submitTimer(bttTimer);
        // Sets the analytics screen name from the account landing string resource.
        NetworkHelper.setFirebaseScreen(this, this.getResources().getString(R.string.screen_name_account_landing));
        // Refreshing on every resume makes the menu match the session after returning from login
        // or logout screens.
        updateLoginViews();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts the timer read in onCreate; onResume submits it.
        LorvoFenTimerUtils.startTimer(bttTimer);
    }


    public static final int defaultValue = 0;


    /** Keeps the buy-again tooltip's state: open only while shown to a signed-in user. */
    public final void updateTooltipState(boolean showing, boolean loggedIn) {
        // The state is open only when both flags are true; for example, showing true with loggedIn
        // false stores false.
        isTooltipShowing = showing && loggedIn;
    }

    /**
     * Try-again button of the openWebPage alert: opens the same page again, which shows the alert
     * once more while still offline.
     */
    public final class MoreMenuLaunchListener implements DialogInterface.OnClickListener {
        /**
         * The listener keeps the four arguments of the openWebPage call that showed the alert.
         */
        private final Context context;
        private final String url;
        private final String headerName;
        private final boolean showCartIcon;

        public MoreMenuLaunchListener(NewMoreMenuActivity activity, Context context, String url, String headerName, boolean showCartIcon) {
            this.context = context;
            this.url = url;
            this.headerName = headerName;
            this.showCartIcon = showCartIcon;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Re-enters openWebPage, which checks the network again and opens the page or shows
            // the alert once more.
            openWebPage(context, url, headerName, showCartIcon);
        }
    }

    /**
     * Try-again button of the no-internet alert: closes it, and shows it again while the device
     * is still offline, so the user taps the row again once connected.
     */
    public final class NoInternetRetryListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The alert is dismissed before the check, so only one alert from this listener is
            // open at a time.
            dialog.dismiss();
            if (!NetworkHelper.isNetworkConnected(NewMoreMenuActivity.this)) {
                showNoInternetAlert();
            }
        }
    }

    /**
     * The close or go-back button of several alerts in this activity; it only dismisses the
     * dialog.
     */
    public final class DismissDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
