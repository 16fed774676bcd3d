/*
 * Runs the app's home screen and the work tied to it: launch and background flags kept in
 * preferences, renewal of the login session, the toolbar for the redesigned or older home page,
 * and back navigation. onCreate, onStart, onResume and onPause share the freshStart flag, so the
 * first resume after a launch differs from later ones. The screen registers on the default
 * EventBus in onCreate and unregisters in onDestroy; while registered, the onEvent methods receive
 * badge text and numbered events. Those events check the session, load the sign-out page or the
 * default shop page, reload stale home content, or run the multi-factor check.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.internal.configuration.TaskRunnable;
import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopOfferDialogFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.UrbanAirShipReceiver;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;

import androidx.compose.ui.graphics.colorspace.MultiCallback;
import androidx.compose.ui.graphics.colorspace.MultiListener;
import androidx.room.DeferredAction;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.cookie.CookieUtils;
import app.ui.CookieActivity;
import app.home3.MessageBadgeFragment;
import app.shop.TaggstarHelper;
import model.text.NameHolder;
import app.database2.AppContextHolder;
import tasks.SearchDebounceRunnable;

import de.greenrobot.event.EventBus;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Home extends HomeActivity {

    /**
     * Passed as both animation arguments to overridePendingTransition, so finishing from
     * navigateBack shows no transition.
     */
    public static final int DEFAULT_FLAG = 0;
    public Intent intent;
    public FrameLayout homePageContainer;
    /**
     * Read from the launch intent's "isFromDeepLink" extra; when true, checkMfa does not store
     * MFA_CHECK after its forced logout.
     */
    public boolean isFromDeepLink;
    /**
     * Timer handed over in the "BTT_TIMER" extra; onStart marks it interactive and onResume ends
     * it.
     */
    public Timer bttTimer;
    /**
     * True from onCreate until the first onResume or onPause. onResume uses it to run only the
     * light reset on the first resume after a normal launch.
     */
    public boolean freshStart;

    /**
     * Sets up the screen from the launch intent. A push intent returns early, so preferences,
     * refresh, toolbar, session renewal and the back callback are all skipped for it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        freshStart = true;
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy; until then the onEvent methods below
        // get posted events.
        EventBus.getDefault().register(this);
        intent = getIntent();
        homePageContainer = findViewById(R.id.home_page_fragment);
        bttTimer = getIntent().getParcelableExtra("BTT_TIMER");
        if (intent.getExtras() != null) {
            isFromDeepLink = intent.getExtras().getBoolean("isFromDeepLink");
        }
        // A push launch clears freshStart here, so its first onResume takes the full path (refresh
        // and tracking) rather than the light reset.
        if (HomeActivity.isPushIntent(intent)) {
            freshStart = false;
            return;
        }
        // A guest order placement that failed with 403 resets the stored cart badge count to "0".
        if (intent.getExtras() != null && intent.hasExtra("CheckOutPlaceOrderApiFailedGuest403") && intent.getExtras().getBoolean("CheckOutPlaceOrderApiFailedGuest403")) {
            AppPreferences.putPlainStringValue(this, "SHOP_CART_BADGE_COUNT", "0");
        }
        // When the stored notification flag differs from what the system now allows, the device
        // registers again with the current setting.
        if (AppPreferences.getBooleanValue(this, "notification_flag") != NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            DeviceRegistration.requestRegistration(this, NotificationManagerCompat.from(this).areNotificationsEnabled(), true);
        }
        getViewModel().refresh();
        Bundle extras = getIntent().getExtras();

        // Only an intent with extras touches these flags. A true IS_FROM_APP_START sets all four
        // launch flags; any other value clears three and leaves the ad card flag as it was.
        if (extras != null) {
            if (extras.getBoolean("IS_FROM_APP_START", false)) {
                AppPreferences.putBooleanValue(getApplication(), "app_launch", true);
                AppPreferences.putBooleanValue(getApplication(), "app_launch_card_anim", true);
                AppPreferences.putBooleanValue(getApplication(), "app_launch_promo_banner", true);
                AppPreferences.putBooleanValue(getApplication(), "app_launch_ad_card_app_home", true);
            } else {
                AppPreferences.putBooleanValue(getApplication(), "app_launch", false);
                AppPreferences.putBooleanValue(getApplication(), "app_launch_card_anim", false);
                AppPreferences.putBooleanValue(getApplication(), "app_launch_promo_banner", false);
            }
        }
        // The intent's extras double as the state passed through setupToolbar to the home page
        // set-up.
        setupToolbar(getIntent().getExtras());

        // Decides whether to ask for a fresh token before the session expires. The configured
        // timeouts are compared with seconds since the stored first login time.
        if (LoginManager.hasActiveSession() && NetworkHelper.isNetworkConnected(this)) {
            SimpleDateFormat clientDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            long currentClientTime = System.currentTimeMillis();
            long loginTimeFromPreference = 0L;
            long sessionDiff;
            long sessionTimeOut;
            long refreshTime;
            long driftTime;
            String loginTimeFromPreferenceString = AppPreferences.getStringOrDefault(this, "USER_FIRST_LOGIN_TIME", "");
            if (!TextUtils.isEmpty(loginTimeFromPreferenceString)) {
                try {
                    // If parsing fails, the login time stays 0, so driftTime becomes the whole
                    // epoch time in seconds and the refresh below is requested.
                    loginTimeFromPreference = clientDateTimeFormat.parse(loginTimeFromPreferenceString).getTime();
                } catch (ParseException e) {
                    LogAndTrack.logError(e, this.getClass().getSimpleName());
                }
                sessionTimeOut = Long.parseLong(AppConfig.value("Login", "sessionTimeOut"));
                refreshTime = Integer.parseInt(AppConfig.value("Login", "refreshTimeOut"));
                // sessionDiff is the point at which a refresh is due, e.g. sessionTimeOut 3600 and
                // refreshTimeOut 300 give 3300 seconds.
                sessionDiff = sessionTimeOut - refreshTime;
                driftTime = (currentClientTime - loginTimeFromPreference) / 1000;
                // Traced with the numbers above: a login 3400 seconds ago gives 3400 >= 3300, so a
                // token is requested; one 1000 seconds ago does not, unless the next check
                // matches.
                if (driftTime >= sessionDiff) {
                    LoginManager.requestJwtWithUid(this, getString(R.string.site_id_explicit), LoginManager.getUserUid(this), false, true);
                } else if (LoginManager.hasActiveSession() && TextUtils.isEmpty(AppPreferences.getStringOrDefault(getApplicationContext(), "USER_EMAIL_ADDRESS", ""))) {
                    LoginManager.requestJwtWithUid(this, getString(R.string.site_id_explicit), LoginManager.getUserUid(this), false, true);
                }
            } else {
                LoginManager.requestJwtWithUid(this, getString(R.string.site_id_explicit), LoginManager.getUserUid(this), false, true);

            }
        }
        // The no-argument Handler posts on this thread's looper, the main thread here, two seconds
        // later.
        new Handler().postDelayed(new androidx.room.DeferredTask(this, 2), 2000);

        // From API 33 back handling goes through OnBackInvokedDispatcher; older versions get an
        // always-enabled OnBackPressedCallback, which onBackPressed then reaches through super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();

            OnBackInvokedCallback callback = new HomeBackInvokedCallback(this);
            int priority = OnBackInvokedDispatcher.PRIORITY_DEFAULT;
            dispatcher.registerOnBackInvokedCallback(priority, callback);
        } else {
            // Bound to this activity's lifecycle, so the callback is removed when the activity is
            // destroyed.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    navigateBack(getIntent().getExtras());
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity, whose fragments and web view
        // are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the stored intent and, apart from push intents, refreshes the view model. Returning
     * from a native order confirmation also starts the debounced login flow with an empty intent.
     */
    @Override
    public final void onNewIntent(Intent newIntent) {
        // The fragments read getIntent() (a link's data among its extras), so the new intent replaces it there too.
        intent = newIntent;
        setIntent(newIntent);
        super.onNewIntent(newIntent);
        NavigationState.pendingRoute = null; // reset pending route
        String isFromNativeOrderConfirmation = "IS_FROM_NATIVE_ORDER_CONFIRMATION";
        // Push intents leave the content as it is.
        if (HomeActivity.isPushIntent(newIntent)) {
            return;
        }
        getViewModel().refresh();
        if (newIntent.hasExtra(isFromNativeOrderConfirmation) && newIntent.getExtras().getBoolean(isFromNativeOrderConfirmation, false)) {
            LaunchIntentManager.startLoginDebounced(this, new Intent());
        }
    }

    /**
     * Resets shared shop state and records the home screen. After that, what else happens depends
     * on freshStart, a visible offers dialog and the stored background flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // launchCount is a static on ShopCartHelper, so this reset is seen across the app, not
        // only here.
        ShopCartHelper.launchCount = 0;
        NavigationState.pendingRoute = null; // reset pending route

        LorvoFenTimerUtils.endTimer(bttTimer);

        // First resume after a normal launch: onCreate has just refreshed, so only histories, the
        // retry flag and the screen tag are reset before returning.
        if (freshStart) {
            if (ShopCartHelper.plpHistory != null) {
                ShopCartHelper.plpHistory.clear();
                ShopCartHelper.plpHistory = null;
            }

            if (ShopCartHelper.searchHistory != null) {
                ShopCartHelper.searchHistory.clear();
                ShopCartHelper.searchHistory = null;
            }

            ShopUtils.connectionRetryPending = false;
            NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.home_tag));
            freshStart = false;
            return;
        }
        // While the offers dialog is showing, only its toolbar state is restored, and the shop
        // histories are kept.
        ShopOfferDialogFragment offerDialogFragment = (ShopOfferDialogFragment) getSupportFragmentManager().findFragmentByTag("offers_fragment");
        boolean isOfferFragmentVisible = ((offerDialogFragment != null && offerDialogFragment.isVisible()));
        if (isOfferFragmentVisible) {
            showOffers();
            return;
        }
        if (ShopCartHelper.plpHistory != null) {
            ShopCartHelper.plpHistory.clear();
            ShopCartHelper.plpHistory = null;
        }

        if (ShopCartHelper.searchHistory != null) {
            ShopCartHelper.searchHistory.clear();
            ShopCartHelper.searchHistory = null;
        }

        ShopUtils.connectionRetryPending = false;
        NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.home_tag));
        // Coming back from the background, no refresh runs here; loginPending makes the next
        // setupToolbar call track the screen, and the stored flags mark the return.
        if (!AppPreferences.getBooleanValue(getViewModel().getApplication().getApplicationContext(), "is_app_in_background")) {
            getViewModel().refresh();
            trackHomeScreen(plpVariantPending);
        } else {
            loginPending = true;
            AppPreferences.putBooleanValue(getViewModel().getApplication().getApplicationContext(), "is_app_in_background", false);
            AppPreferences.putBooleanValue(getViewModel().getApplication().getApplicationContext(), "app_from_background", true);
            AppPreferences.putBooleanValue(getApplication(), "app_launch_promo_banner_background", true);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Called in onStart, before onResume ends the same timer.
        LorvoFenTimerUtils.markInteractive(bttTimer);
    }

    /**
     * Only the up button does anything, but true is returned for every item, so no item reaches
     * other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            navigateBack(getIntent().getExtras());
        }
        return true;
    }

    /**
     * Reads the redesign switch and builds the matching home page and toolbar; the switch is kept
     * in plpVariantPending for handleIntentExtras and onResume tracking.
     */
    public final void setupToolbar(Bundle savedInstanceState) {
        String config = AppConfig.value("HomeRedesign", "HomePageRedesignEnabled");
        // Boolean.parseBoolean gives false for null or any text but "true" (any case), so a
        // missing config picks the older home page.
        plpVariantPending = Boolean.parseBoolean(config);
        if (plpVariantPending) {
            initHomeScreen(savedInstanceState);
            setupDefaultToolbar(savedInstanceState);
        } else {
            initHomeScreen(savedInstanceState);
            ((BootsApp) getViewModel().getApplication()).aemElementCache = null;
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "home_page_favourite_cache", null);
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "native_fav_cache", null);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
            }
            if (toolbar != null) {
                toolbar.findViewById(R.id.header_icon).setVisibility(View.VISIBLE);
            }
            if (toolbar != null) {
                toolbar.setLogo(null);
                toolbar.setTitle("");
                toolbar.setContentInsetsRelative(0, 0);
                hideGrayLine(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
            }
            boolean isNotFinishingAndNotDestroyed = !this.isFinishing() && !isDestroyed();
            if (isNotFinishingAndNotDestroyed) {
                // Posted rather than run at once, and only while the activity is neither finishing
                // nor destroyed.
                new Handler().post(new DeferredAction(this, 4));
            }
        }
        // Tracking happens at most once per pending flag: both flags are cleared after the call.
        if (loginPending || appStarted) {
            trackHomeScreen(plpVariantPending);
            loginPending = false;
            appStarted = false;
        }
    }

    /**
     * Reloads stale home content: the view model fetches again and the home page is put back in
     * place, the redesigned one with the given extras or the old one (which reads the intent's).
     * Runs on the UI thread.
     */
    public final void handleIntentExtras(Bundle extras) {
        // Refreshing first means the page rebuilt below works from newly requested data.
        getViewModel().refresh();
        if (plpVariantPending) {
            new SearchDebounceRunnable(1, this, extras).run();
        } else {
            new DeferredAction(this, 4).run();
        }
    }

    /**
     * Opens the account screen from the home page's profile entry; fromHome travels as the
     * "isFromHome" extra.
     */
    public final void openMyProfile(boolean fromHome) {
        Intent intent = new Intent();
        intent.putExtra("isFromHome", fromHome);
        LaunchIntentManager.launchAccountHome(this, intent);
    }

    /**
     * Sets the redesigned toolbar: header icon hidden, avatar logo shown, and the home page set-up
     * posted with the given state.
     */
    public final void setupDefaultToolbar(Bundle savedInstanceState) {
        if (toolbar != null) toolbar.findViewById(R.id.header_icon).setVisibility(View.GONE);
        if (toolbar != null) {
            toolbar.setContentInsetsRelative(0, 0);
            int logoId = R.drawable.toolbar_avatar_logo;
            toolbar.setLogo(ContextCompat.getDrawable(getApplicationContext(), logoId));
        }
        hideGrayLine(View.GONE);
        boolean isNotFinishingAndNotDestroyed = !this.isFinishing() && !isDestroyed();
        if (isNotFinishingAndNotDestroyed) {
            // skipMenuLayout is fixed at true, so the runnable always gets 1.
            boolean skipMenuLayout = true;
            new Handler().post(new SearchDebounceRunnable(skipMenuLayout ? 1 : 0, this, savedInstanceState));
        }
    }

    /**
     * Hands badge text to the badge fragment when that fragment is attached; with no fragment or
     * null text nothing happens.
     */
    public void onEvent(final NameHolder eventText) {

        MessageBadgeFragment messageBadgeFragment = null;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("urban_air_ship");
        if (fragment != null) {
            messageBadgeFragment = (MessageBadgeFragment) fragment;
        }
        if (messageBadgeFragment != null && eventText != null) {
            Fragment badgeFragment = getSupportFragmentManager().findFragmentByTag("urban_air_ship");
            messageBadgeFragment = badgeFragment != null ? (MessageBadgeFragment) badgeFragment : null;
            messageBadgeFragment.onEvent(eventText);
        }
    }

    /**
     * Dispatches on the event ID; ID 80033 does nothing.
     */
    public void onEvent(IEvent deviceRegEvent) {
        if (deviceRegEvent.getEventID() == 80038) {
            // This event carries "loginTime,uid": the first part is parsed as a timestamp and the
            // second passed on as the uid.
            String[] siteids = ((String) deviceRegEvent.getEventObject()).split(",");
            String loginTime = siteids[0];
            String siteid = siteids[1];
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            String userLoginTimeFromPref = AppPreferences.getStringOrDefault(this, "USER_FIRST_LOGIN_TIME", "");
            // Needs both the event's login time and the stored first login time; if either is
            // empty nothing is requested.
            if (!TextUtils.isEmpty(loginTime) && !TextUtils.isEmpty(userLoginTimeFromPref)) {
                long loginTimelong = 0L;
                long userLoginTimeFromPrefLong;
                try {
                    loginTimelong = sdf.parse(loginTime).getTime();
                    userLoginTimeFromPrefLong = sdf.parse(userLoginTimeFromPref).getTime();
                } catch (ParseException e) {
                    NetworkHelper.logDebug("validateSession", "LOGIN", e.toString());
                    userLoginTimeFromPrefLong = 0L;
                }
                long sessionTimeOut = Long.parseLong(AppConfig.value("Login", "sessionTimeOut"));
                int reRefreshTime = Integer.parseInt(AppConfig.value("Login", "refreshTimeOut"));
                long sessionDiff = sessionTimeOut - reRefreshTime;
                // Seconds between the event's time and the stored first login. If parsing fails,
                // the values are 0, so a failed first parse gives 0 and a failed second one gives
                // the full epoch seconds.
                long tktTime = (loginTimelong - userLoginTimeFromPrefLong) / 1000;
                if (NetworkHelper.debug) {
                    Log.e("LOGIN", " *********** TIME DIFF ********** " + loginTimelong + " " + userLoginTimeFromPrefLong + " " + sessionDiff + " " + tktTime);
                }
                long gigyaTokenTime = 0L;
                try {
                    // Long.valueOf throws on a missing or non-numeric value; the catch leaves the
                    // stored expiry at 0, which disables the second condition below.
                    final String expireTime = AppPreferences.getStringOrNull(getApplicationContext(), "GIGYA_EXPIRE_TIME");
                    gigyaTokenTime = Long.valueOf(expireTime);
                } catch (Exception e) {
                    LogAndTrack.logError(e, "AppStart");
                }

                // Asks for the identity bridge when the gap lies in [sessionDiff, sessionTimeOut),
                // e.g. [3300, 3600) with the numbers above, or when a stored expiry exists and
                // differs from the configured timeout.
                if ((tktTime >= sessionDiff && tktTime < sessionTimeOut)
                        || (gigyaTokenTime != 0L && gigyaTokenTime != sessionTimeOut)) {
                    if (NetworkHelper.debug) {
                        Log.e("LOGIN", " *********** TIME DIFF 1 ********** " + loginTimelong + " " + userLoginTimeFromPrefLong + " " + sessionDiff + " " + tktTime);
                    }
                    Home currentActivity = this;
                    boolean userMigrationEnabled = false;
                    String resourceToken = getString(R.string.site_id_implicit);
                    String gigyaUid = siteid;
                    String userToken = loginTime;
                    LoginManager.requestImplicitIdentityBridge(currentActivity, userMigrationEnabled, false, resourceToken, gigyaUid, userToken);
                }
            }
        } else if (deviceRegEvent.getEventID() == 80034) {
            // Loads the sign-out page in the web fragment; any exception, including a malformed
            // URL, is only logged.
            try {
                CookieUtils.clearSessionCookies2();
                String logOutUrl = AppConfig.value("Login", "logoutUrl");
                String userId = LoginManager.getUserUid(this);
                // A format specifier in the configured path, such as %s, is filled with the user's
                // uid before the shop domain is put in front.
                logOutUrl = String.format(logOutUrl, userId);
                String shopDomain = AppConfig.value("Shop", "Shop_domain_url");
                String mUrl = shopDomain + logOutUrl;
                webFragment.setBooleanProperty("showSpinner", false);
                webFragment.setBooleanProperty("showDialog", false);
                HashMap<String, String> headers = new HashMap<>();
                String host = new URL(mUrl).getHost();
                boolean optanonEnabled = false;
                boolean gdprEnabled = false;
                String cookieData = TaggstarHelper.buildCookieSource(this, optanonEnabled, gdprEnabled);
                webFragment.loadUrl(mUrl, headers, host, cookieData);
                // Set after loadUrl is called, so the finish listener is in place before the
                // page-finished callback arrives.
                webFragment.pageFinishedListener = new MultiCallback(this, 4);
            } catch (Exception e) {
                NetworkHelper.logDebug("loadLogOutUrlHome", "LOGIN", e.toString());
            }
        } else if (deviceRegEvent.getEventID() == 80033) {

        } else if (deviceRegEvent.getEventID() == 80039) {
            // Loads the configured default shop page the same way, with no spinner or dialog and
            // empty headers.
            try {
                URL defaultUrl = new URL(AppConfig.value("Shop", "Default_shop_url"));

                webFragment.setBooleanProperty("showSpinner", false);
                webFragment.setBooleanProperty("showDialog", false);
                HashMap<String, String> headers = new HashMap<>();
                String host = defaultUrl.getHost();
                boolean optanonEnabled = false;
                boolean gdprEnabled = false;
                String cookieData = TaggstarHelper.buildCookieSource(this, optanonEnabled, gdprEnabled);
                webFragment.loadUrl(defaultUrl.toString(), headers, host, cookieData);
                webFragment.pageFinishedListener = new MultiListener(this, 4);
            } catch (Exception e) {
                NetworkHelper.logDebug("loadWebLinkUrl", "LOGIN", e.toString());
            }
        } else if (deviceRegEvent.getEventID() == 80045) {
            boolean tmcBadgeCount;
            long timeDiffResult;
            long defaultTimeOut = 5 * 60; // used when the configured timeout can't be read
            int refreshTime;
            // A stored fetch time of 0 means no fetch is pending a time check, so only the push
            // flag can start a reload.
            tmcBadgeCount = AppPreferences.getLongValue(getViewModel().getApplication(), "previous_fetch_time") != 0;
            boolean objFlag = false;
            if (tmcBadgeCount) {
                long timeDiff = System.currentTimeMillis() - AppPreferences.getLongValue(getViewModel().getApplication().getApplicationContext(), "previous_fetch_time");
                TimeUnit millis = TimeUnit.MILLISECONDS;
                try {
                    String configValue = AppConfig.value("HomeRedesign", "HomePageTimeout");
                    refreshTime = Integer.parseInt(configValue);
                } catch (Exception ex) {
                    refreshTime = (int) defaultTimeOut;
                }
                // The timeout is in seconds and converted to milliseconds, e.g. the default 300
                // becomes 300000, so a fetch six minutes old (360000) is stale.
                timeDiffResult = millis.convert(refreshTime, TimeUnit.SECONDS);
                if (timeDiff > timeDiffResult) {
                    objFlag = true;
                }
            }

            // Either cause reloads once: the push flag and the stored fetch time are both cleared,
            // so a repeated event does not reload again.
            if (objFlag || UrbanAirShipReceiver.pushFlag) {
                UrbanAirShipReceiver.pushFlag = false;
                AppPreferences.putLongValue(getViewModel().getApplication(), "previous_fetch_time", 0);
                Bundle bundle;
                Intent intent = getIntent();
                bundle = intent.getExtras();

                // getExtras gives null when the intent has no extras, so a new Bundle is used
                // then.
                if (bundle == null) bundle = new Bundle();
                bundle.putBoolean("IS_FROM_APP_START", false);
                // EventBus 2 calls onEvent on the posting thread, so the reload is moved to the UI
                // thread.
                runOnUiThread(new TaskRunnable(1, this, bundle));
                checkMfa();

            } else {
                // Clearing the time here as well means the staleness check runs once per stored
                // fetch.
                AppPreferences.putLongValue(getViewModel().getApplication(), "previous_fetch_time", 0);
            }
        }
    }

    /**
     * Runs only when "MFAEnabled" is "true". An active session not yet checked is logged out
     * locally, and MFA_CHECK records that the check is done.
     */
    public final void checkMfa() {
        String mfaSwitch = AppConfig.value("Login", "MFAEnabled");
        boolean mfaDone = AppPreferences.getBooleanValue(this, "MFA_CHECK");
        // All three must hold: an active session, MFA_CHECK not yet stored, and the switch on in
        // any case.
        if (LoginManager.hasActiveSession() && !mfaDone && "true".equalsIgnoreCase(mfaSwitch)) {
            try {
                CookieUtils.clearSessionCookies2();
                String logOutUrl = AppConfig.value("Login", "logoutUrl");
                String userId = LoginManager.getUserUid(this);
                logOutUrl = String.format(logOutUrl, userId);
                String shopDomain = AppConfig.value("Shop", "Shop_domain_url");
                String mUrl = shopDomain + logOutUrl;
                new HashMap<String, String>();
                new URL(mUrl).getHost();
                TaggstarHelper.buildCookieSource(this, false, false);
                // no page is loaded for the sign-out here, so the local logout below always runs
                throw new NullPointerException();
            } catch (Exception e) {
                LogAndTrack.logError(e, CookieActivity.class.getSimpleName());
                LoginManager.performLogout(this, false);
                CookieUtils.clearLoginCookies();
                runOnUiThread(new androidx.compose.ui.text.input.DelayedTask(this, 2));
                // A deep-link launch leaves MFA_CHECK unset, so a later call checks again.
                if (!isFromDeepLink) AppPreferences.putBooleanValue(this, "MFA_CHECK", true);
            }
        } else if (mfaSwitch.equalsIgnoreCase("true")) {
            // With the switch on but no session, or the check already done, the flag is simply
            // stored.
            AppPreferences.putBooleanValue(this, "MFA_CHECK", true);
        }
    }

    /**
     * A signed-in user is marked "Existing" and sent to the gamification landing. Otherwise the
     * full-size login window opens, with a started timer passed in the "BTT_TIMER" extra.
     */
    public final void launchLogin() {
        String intentExtraIsFromDeepLink = "isFromDeeplink";
        if (LoginManager.hasActiveSession()) {
            String intentExtraIsFromHome = "isFromHome";
            AppPreferences.putPlainStringValue(this, "user_type", "Existing");
            Intent intent = new Intent();
            intent.putExtra(intentExtraIsFromDeepLink, true);
            intent.putExtra(intentExtraIsFromHome, true);
            LaunchIntentManager.startGamificationLanding(this, intent);
        } else {
            String intentExtraLoginFromGamificationUrlKey = LoginManager.loginFromGamificationUrlKey;
            String intentExtraFullSizeKey = LoginManager.loginWindowFullSizeKey;
            String tmcTimerTag = "Ntv Login";
            Intent intent = new Intent();
            intent.putExtra(intentExtraFullSizeKey, true);
            intent.putExtra(intentExtraLoginFromGamificationUrlKey, true);
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer(tmcTimerTag));
            LaunchIntentManager.startLoginDebounced(this, intent);
        }
    }

    /**
     * Same split as launchLogin: a signed-in user opens the more menu, while anyone else gets the
     * full-size login with the hamburger-menu and deep-link keys set.
     */
    public final void launchSignUp() {
        String intentExtraIsFromDeepLink = "isFromDeeplink";
        if (LoginManager.hasActiveSession()) {
            String intentExtraIsFromHome = "isFromHome";
            AppPreferences.putPlainStringValue(this, "user_type", "Existing");
            Intent intent = new Intent();
            intent.putExtra(intentExtraIsFromDeepLink, true);
            intent.putExtra(intentExtraIsFromHome, true);
            LaunchIntentManager.startMoreMenu(this, intent);
        } else {
            String intentExtraLoginFromDeepLinkMoreMenuKey = LoginManager.loginFromDeepLinkMoreMenuKey;
            String intentExtraLoginFromHamburgerMenuKey = LoginManager.loginFromHamburgerMenuKey;
            String intentExtraFullSizeKey = LoginManager.loginWindowFullSizeKey;
            Intent intent = new Intent();
            intent.putExtra(intentExtraFullSizeKey, true);
            intent.putExtra(intentExtraLoginFromHamburgerMenuKey, true);
            intent.putExtra(intentExtraLoginFromDeepLinkMoreMenuKey, true);
            LaunchIntentManager.startLoginDebounced(this, intent);
        }
    }

    /**
     * Backs out of the offers view by restoring the home toolbar when the offers dialog is
     * visible; otherwise the activity finishes without animation.
     */
    public final void navigateBack(Bundle extras) {
        ShopOfferDialogFragment offerDialogFragment = (ShopOfferDialogFragment) getSupportFragmentManager().findFragmentByTag("offers_fragment");

        boolean isOfferFragmentVisible = (offerDialogFragment != null && offerDialogFragment.isVisible());
        if (isOfferFragmentVisible) {
            //code to hide button in Toolbar for Home fragment
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
            }
            setupDefaultToolbar(extras);
        } else {
            finish();
            overridePendingTransition(DEFAULT_FLAG, DEFAULT_FLAG);
        }
    }


    /**
     * Puts the toolbar into offers mode: the title is shown, the up arrow enabled, and the badge
     * hidden.
     */
    public final void showOffers() {
        MessageBadgeFragment messageBadgeFragment;
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setTitle(getString(R.string.offers_available));
        //code to display button in Toolbar for Offer fragment
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        messageBadgeFragment = (MessageBadgeFragment) getSupportFragmentManager().findFragmentByTag("urban_air_ship");
        if (messageBadgeFragment != null) {
            messageBadgeFragment.badgeHidden = true;
            // Rebuilds the options menu so the hidden badge takes effect.
            invalidateOptionsMenu();
        }
    }

    /**
     * With an enabled back callback (always registered before API 33 unless the launch was a
     * push), super sends the press to it; otherwise the whole task affinity is finished.
     */
    @Override
    public final void onBackPressed() {
        NavigationState.pendingRoute = null; // reset pending route
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
            return;
        }
        // Without a registered back callback, this finishes every activity in the task affinity.
        ActivityCompat.finishAffinity(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any resume after a pause takes the full onResume path, including a refresh when not
        // returning from the background.
        freshStart = false;
    }
}
