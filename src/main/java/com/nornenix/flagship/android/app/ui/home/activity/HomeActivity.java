/*
 * Home screen activity that hosts a CommonWebFragment, shows stored app upgrade notices and reacts
 * to loss of the login session. onCreate adds the web fragment later through a posted
 * FragmentReplacer. onPostCreate shows any stored upgrade notification while the device is online.
 * initHomeScreen reads the launch extras: it registers the session receiver, handles the
 * notification permission, acts on deep link flags and starts remote content loads whose results
 * go to AppPreferences. launchLoginOrAccount is where both session-loss broadcasts lead; it
 * chooses between the account, holding page and login screens.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.database2.AppContextHolder;
import app.cookie.CookieUtils;
import app.home.navigation.HomeNavigator;
import app.home2.HomeContainerViewModel;
import app.home3.MessageBadgeFragment;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.shop.TaggstarHelper;
import target.ContentCallback;
import target.TargetLoader;
import app.upgrade.UpgradeDialogHelper;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.appupgrade.model.AppUpgradeNotification;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class HomeActivity extends BasketAwareActivity {
    public static final int defaultValue = 0;
    /**
     * Stays null until getViewModel first runs, so read it through that method.
     */
    public HomeContainerViewModel viewModel;
    public CommonWebFragment webFragment;
    public boolean loginPending = false;
    /**
     * Set only after onCreate confirms the activity is not finishing.
     */
    public boolean appStarted = false;
    /**
     * When true, initHomeScreen loads only the PLP variant and skips the health service and
     * managing advice requests.
     */
    public boolean plpVariantPending;
    /**
     * On success it stores the current epoch millis as the hit time and the raw JSON text as the
     * layout design. onError does nothing, so earlier stored values stay in place.
     */
    public final ContentCallback healthServiceCallback = new ContentCallback() {

        public final void onError() {
        }

        public final void onContent(JSONObject response) {
            AppPreferences.putLongValue(HomeActivity.this.getApplication(), "health_and_pharmacy_service_hit_time", Calendar.getInstance().getTimeInMillis());
            AppPreferences.putStringValue(HomeActivity.this.getApplicationContext(), "health_and_pharmacy_layout_design", response.toString());
        }
    };
    /**
     * Receives the two session actions registered in initHomeScreen. Both actions record a crash
     * with a formatted message, clear the session cookies and stored session data, then open the
     * login flow on the UI thread with isHomeIconFlow true.
     */
    public final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action returns before any tracking runs.
            if (action == null) {
                return;
            }
            String logoutMessage = "";
            // The logout tracking page is sent for every non-null action, before the switch,
            // including one that matches neither case.
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(HomeActivity.this, HomeActivity.this.getString(R.string.omniture_logout_gigya_error));
            switch (action) {
                case "intent_action_session_expired":
                    // The pattern joins the four literals with dashes. The message is used only
                    // for the crash record and the debug log.
                    logoutMessage = String.format("%s -%s - %s - %s", "LOGIN", "Gigya", "Exception", "Your session has expired");
                    NetworkHelper.recordCrash(new TimeoutException(logoutMessage));
                    CookieUtils.clearSessionCookies2();
                    LoginManager.clearSessionData(HomeActivity.this.getApplicationContext());
                    HomeActivity.this.runOnUiThread(() -> {
                        HomeActivity.this.launchLoginOrAccount(true);
                    });
                    break;

                case "intent_action_session_invalid":
                    logoutMessage = String.format("%s -%s - %s - %s", "LOGIN", "Gigya", "Exception", "Your session is invalid");
                    NetworkHelper.recordCrash(new NegativeArraySizeException(logoutMessage));
                    CookieUtils.clearSessionCookies2();
                    LoginManager.clearSessionData(HomeActivity.this.getApplicationContext());
                    HomeActivity.this.runOnUiThread(() -> {
                        HomeActivity.this.launchLoginOrAccount(true);
                    });
                    break;
            }
            // Logs only when NetworkHelper.debug is set. For an action matching neither case the
            // message is still the empty string.
            if (NetworkHelper.debug) {
                Log.e("LOGIN", " *********** GET SESSION Login System.currentTimeMillis() ********** " + logoutMessage);
            }
        }
    };


    /**
     * Removing the saved fragment state before super.onCreate stops the framework from restoring
     * old fragments, so the web fragment below is always created afresh.
     */
    public void onCreate(Bundle savedState) {
        if (savedState != null) {
            savedState.remove("android:support:fragments");
        }

        super.onCreate(savedState);
        // An activity that is already finishing stops here, with webFragment null and appStarted
        // false.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        this.appStarted = true;
        this.setupToolbar();
        FrameLayout homeContainer = this.findViewById(R.id.home_page_fragment);
        this.webFragment = new CommonWebFragment();
        // Posting delays the fragment swap until after onCreate returns and setupToolbar has
        // inflated the layout. FragmentReplacer falls back to a state-loss commit if the state has
        // been saved by then.
        new Handler().post(new FragmentReplacer(this, this.webFragment));
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initHomeScreen, which uses the same LocalBroadcastManager
        // instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.sessionReceiver);
    }

    /**
     * Shows a stored upgrade notification only when the network is connected and airplane mode is
     * off.
     */
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The listener is passed to the upgrade dialog below and is created even on the
        // early-return paths.
        androidx.compose.ui.graphics.colorspace.DialogButtonHandler downloadListener = new androidx.compose.ui.graphics.colorspace.DialogButtonHandler(2);
        AlertDialog upgradeDialog = UpgradeDialogHelper.dialog;
        if (!NetworkHelper.isNetworkConnected(this)) {
            return;
        } else if (NetworkHelper.isAirplaneModeOn(this)) {
            return;
        } else {
            AppUpgradeNotification notification = null;
            // A read failure of either kind is logged and leaves notification null, so the method
            // returns without showing anything.
            try {
                notification = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(this);
            } catch (IOException e1) {
                com.android.volley.toolbox.LogAndTrack.logError(e1, "c");
            } catch (ClassNotFoundException e2) {
                com.android.volley.toolbox.LogAndTrack.logError(e2, "c");
            }

            if (notification == null) {
                return;
            } else {
                // After the dialog is shown, at most one tracking code is reported, checked in the
                // order force, notify, downtime. A notification of none of these types reports
                // nothing.
                UpgradeDialogHelper.showNotification(notification, this, downloadListener);
                if (notification.isForceMessage()) {
                    NetworkHelper.parseResourceConfig(com.calberel.mobile.android.appupgrade.R.string.omnitureCodeForceUpgradeNotificationAndroid);
                } else if (notification.isNotifyMessage()) {
                    NetworkHelper.parseResourceConfig(com.calberel.mobile.android.appupgrade.R.string.omnitureCodeUpgradeNotificationAndroid);
                } else if (notification.isDownTimeMessage()) {
                    NetworkHelper.parseResourceConfig(com.calberel.mobile.android.appupgrade.R.string.omnitureCodeDowntimeNotificationAndroid);
                }
            }
        }

    }

    /**
     * The argument is ignored, and an empty title is always set.
     */
    public final void setTitle(CharSequence title) {
        super.setTitle("");
    }


    /**
     * Runs the base toolbar setup first, then adds the home navigation layout to mainContent.
     * onCreate calls this before the web fragment is posted.
     */
    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((LinearLayout) this.findViewById(R.id.mainContent)).addView(this.getLayoutInflater().inflate(R.layout.activity_home_nav, null));
    }

    /**
     * The bundle may be null. In that case only the permission handling, flag reset, receiver
     * registration and device registration run.
     */
    public final void initHomeScreen(Bundle bundle) {
        boolean hasDeepLink = true;
        // If notifications were already turned on, the upgrade flag is just cleared. Otherwise, on
        // Android 13 or later, a set APP_UPGRADE flag starts the permission check once, because
        // the flag is cleared before the check.
        if (AppPreferences.getBooleanValueOr(this, "isNotificationTrunOnClicked", Boolean.FALSE)) {
            AppPreferences.putBooleanValue(this, "APP_UPGRADE", false);
        } else if (DeviceUtils.isAndroid13OrLater() &&
                AppPreferences.getBooleanValue(this, "APP_UPGRADE")) {
            AppPreferences.putBooleanValue(this, "APP_UPGRADE", false);
            // An empty result means the permissions are already held, so push setup starts at
            // once. Request code 55 links the request to the matching branch in
            // onRequestPermissionsResult.
            String[] permissions = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(55, this);
            if (permissions.length == 0) {
                PushNotificationHelper.initPushNotifications(AppContextHolder.application);
            } else {
                ActivityCompat.requestPermissions(this, permissions, 55);
            }
        }

        AppPreferences.putBooleanValue(this.getApplicationContext(), "HOME_PAGE_CTA_NAVIGATION", false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_session_expired");
        filter.addAction("intent_action_session_invalid");
        // Only these two actions reach sessionReceiver; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.sessionReceiver, filter);
        DrawerLayout drawer = this.findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.setDrawerLockMode(1);
            drawer.setDrawerLockMode(1);
        }

        new HomeNavigator(this);
        // Reset to false on each call, and set true only when the extras mark an internal holding
        // page deep link.
        HomeNavigator.finishAfterAction = false;
        if (bundle != null) {
            if (bundle.getBoolean("HOLDING_PAGE_INTERNAL_DEEPLINK")) {
                HomeNavigator.finishAfterAction = true;
            }

            // stack_key asks for key_url to be opened in the browser straight away.
            if (bundle.getBoolean("stack_key", false)) {
                BrowserLauncher.openUri(this, Uri.parse(bundle.getString("key_url")), false);
            }

            boolean fromAppStart = bundle.getBoolean("IS_FROM_APP_START", false);
            // hasDeepLink starts true and is cleared when no deep link URI is found for this
            // activity.
            if (TelreZaNavigator.getDeepLinkUri(this) == null) {
                hasDeepLink = false;
            }

            // Either an app start or a deep link enables the remote loads. Example: with
            // fromAppStart false, a deep link present and plpVariantPending false, the health
            // service, PLP variant and managing advice loads all run, the first and last only
            // while online.
            if (this.plpVariantPending) {
                if (fromAppStart || hasDeepLink) {
                    this.loadPlpVariant();
                }
            } else if (fromAppStart || hasDeepLink) {
                if (NetworkHelper.isNetworkConnected(this)) {
                    TargetLoader loader = new TargetLoader();
                    Application application = this.getApplication();
                    this.getString(R.string.device_resolution);
                    loader.loadLocationContent(application, this.healthServiceCallback, NetworkHelper.getServiceConfigValue(6));
                }

                this.loadPlpVariant();
                if (NetworkHelper.isNetworkConnected(this)) {
                    TargetLoader loader = new TargetLoader();
                    Application application = this.getApplication();
                    ManagingAdviceResponseListener listener = new ManagingAdviceResponseListener(this);
                    this.getString(R.string.device_resolution);
                    loader.loadLocationContent(application, listener, NetworkHelper.getServiceConfigValue(9));
                }
            }

            // The go-to button uses AlertClickHandler kind 0 to open the virtual queue page. The
            // OK button uses AlertDismissHandler kind 0 to record tracking and close the dialog.
            if (bundle.getBoolean("INTENT_HOME_ALERT_VIRTUAL_QUEUE_FLOW", false)) {
                Alert.showDialog(this, "", this.getString(R.string.virtual_queue_message), this.getString(R.string.virtual_queue_message_goto), new AlertClickHandler(this, 0), this.getString(R.string.alert_button_ok), new AlertDismissHandler(this, 0));
            }
        }

        // Requests device registration only when no device id exists yet. It passes the saved
        // notification_flag, or the resource default when none is saved.
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.deviceId())) {
            com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.requestRegistration(this, AppPreferences.getBooleanValueOr(this, "notification_flag", this.getResources().getBoolean(R.bool.default_notification_status)), false);
        }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance on later calls, and the
     * field caches it.
     */
    @NonNull
    public final HomeContainerViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeContainerViewModel.class);
        }

        return viewModel;
    }

    /**
     * Stores true before the request, so the flag stays true when offline or when the request
     * fails. A successful response overwrites it.
     */
    public final void loadPlpVariant() {
        AppPreferences.putBooleanValue(this, "IS_PLP_VARIANT_ONE", true);
        if (NetworkHelper.isNetworkConnected(this)) {
            TargetLoader loader = new TargetLoader();
            Application application = this.getApplication();
            ContentCallback callback = new ContentCallback() {
                @Override
                public final void onError() {
                }

                @Override
                public final void onContent(JSONObject response) {
                    try {
                        // Example: a plpLayout id of "1" stores true and "2" stores false. A
                        // missing key or a non-numeric id throws, is logged, and leaves the
                        // earlier true in place.
                        boolean isPlpVariantOne = Integer.parseInt(response.getJSONObject("plpLayout").getString("id")) == 1;
                        AppPreferences.putBooleanValue(HomeActivity.this.getApplicationContext(), "IS_PLP_VARIANT_ONE", isPlpVariantOne);
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, "");
                    }
                }
            };
            this.getString(R.string.device_resolution);
            loader.loadLocationContent(application, callback, NetworkHelper.getServiceConfigValue(8));
        }

    }

    /**
     * Returns true only when the intent is non-null, has extras, and its is_push extra is true. A
     * missing key reads as false.
     */
    public static boolean isPushIntent(Intent intent) {
        return intent != null && (intent.getExtras() != null) && intent.getExtras().getBoolean("is_push");
    }

    /**
     * Request code 4 handles the location permission result and 55 the notification permissions
     * requested in initHomeScreen. Any other code reaches only the superclass.
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {

            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(this, this.getString(R.string.omnitureStoreLocatorEnableLocation));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, this.getString(R.string.omniture_location_permission_allow));
            } else {
                // When a rationale can still be shown, the denial is tracked as a plain deny.
                // Otherwise it counts as never ask again: that event is tracked only the first
                // time, because GPS_NEVER_ASK_AGAIN is stored right after.
                if (com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(this, permissions)) {
                    com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, this.getString(R.string.omniture_location_permission_deny));
                } else {
                    if (!AppPreferences.getBooleanValueOr(this, "GPS_NEVER_ASK_AGAIN", Boolean.FALSE)) {
                        com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, this.getString(R.string.omniture_location_permission_dont_ask_again));
                    }

                    AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
                }

                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(this, this.getString(R.string.omnitureStoreLocatorDisableLocation));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPageName(this, this.getString(R.string.omnitureGPSFailure));
            }

            // The store locator opens with an empty intent whether or not the permission was
            // granted.
            TaggstarHelper.openStoreLocator(this, new Intent());
        } else if (requestCode == 55) {

            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
                PushNotificationHelper.initPushNotifications(AppContextHolder.application);
            }

        }

    }

    /**
     * An active session goes to the account details screen. Without one, a LOGIN holding page
     * found in the stored holding page responses takes priority over the login screen. Both
     * session broadcasts call this with true.
     */
    public final void launchLoginOrAccount(boolean isHomeIconFlow) {
        Bundle options = ActivityOptions.makeCustomAnimation(this.getApplicationContext(), R.anim.right_to_center, R.anim.center_to_left).toBundle();
        if (LoginManager.hasActiveSession()) {
            this.getString(R.string.route_myaccount);
            this.startActivity(new Intent(this, MyDetailsOptionsActivity.class), options);
        } else {
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("LOGIN", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            // -1 means no LOGIN entry was found, including when no responses are stored.
            if (holdingPageIndex != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", this.getString(R.string.hamburger_login));
                LaunchIntentManager.startHoldingPage(holdingPageIndex, this, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra(LoginManager.loginWindowFullSizeKey, true);
                intent.putExtra(LoginManager.loginFromMyAccountUrlKey, true);
                intent.putExtra(LoginManager.isFromHomeIconLoginFlowKey, isHomeIconFlow);
                // The extras request a full-size login window opened from the account URL, and
                // record whether the home icon started it.
                LaunchIntentManager.startLoginDebounced(this, intent);
            }
        }



    }

    /**
     * Reports one of two home screen states under the Channel key, chosen by isNewGateway.
     */
    public final void trackHomeScreen(boolean isNewGateway) {
        if (isNewGateway) {
            AnalyticsTracker.trackState(this, "Channel", this.getString(R.string.omniture_contextual_data_key), this.getString(R.string.omnitureAppNewHomeScreen));
        } else {
            AnalyticsTracker.trackState(this, "Channel", this.getString(R.string.omniture_contextual_data_key), this.getString(R.string.omnitureAppHomeScreen));
        }
    }

    /**
     * Puts a new MessageBadgeFragment into its container. commit only schedules the change. If the
     * state is already saved, the IllegalStateException is caught and a new transaction is
     * committed allowing state loss.
     */
    public final void showUrbanAirshipFragment() {
        MessageBadgeFragment fragment = new MessageBadgeFragment();
        try {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.urban_air_ship_fragment_container, fragment, "urban_air_ship");
            transaction.commit();
        } catch (IllegalStateException e) {
            // The state was already saved, so commit without it
            FragmentTransaction retryTransaction = this.getSupportFragmentManager().beginTransaction();
            retryTransaction.replace(R.id.urban_air_ship_fragment_container, fragment, "urban_air_ship");
            retryTransaction.commitAllowingStateLoss();
        }


    }

}
