/*
 * Launch screen that shows the splash, resets per-launch preferences, clears expired layout caches
 * and starts background set-up such as the store location lookup, cookie restore and a delayed
 * home layout fetch. It registers an AppStartEncryptionReceiver for the local ENCRYPTION action
 * and then broadcasts to EncryptionReceiver. When that local receiver sees status 1, it calls
 * launchNextScreen, which routes to onboarding or home and finishes this activity.
 * resumeTimeMillis, set in onResume, lets the receiver hold the launch until 3.5 seconds after
 * resume. onDestroy and onStop undo the registrations and the location connection made in
 * onCreate.
 */
package com.nornenix.flagship.android.app.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.database2.AppContextHolder;
import app.instore.InStoreNearestStore;
import app.instore2.StoreLocationListener;
import app.offers.AppHomeServiceHelper;
import app.storelocator.network.RequestHelper;
import com.google.android.gms.common.ConnectionResult;
import target.ContentCallback;
import target.TargetLoader;
import encryption.EncryptionState;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.util.AppConfig;
import com.nornenix.flagship.android.app.receiver.EncryptionReceiver;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagshiproi.android.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.security.ProviderInstaller;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AppStart extends BasketAwareActivity implements StoreLocationListener.LocationTarget {

    public final String logTag = AppStart.class.getSimpleName();
    public static final int defaultFlag = 0;
    /**
     * Registered in onCreate; it is unregistered by the receiver itself on status 1 and again in
     * onDestroy.
     */
    public AppStartEncryptionReceiver encryptionReceiver;
    /**
     * Wall-clock time of the last onResume; AppStartEncryptionReceiver measures its 3500 ms
     * minimum from it, and it stays 0 until onResume has run.
     */
    public long resumeTimeMillis;
    public ImageView splashImage;
    /**
     * Set only when in-store mode, permissions, location and network all allow a lookup; otherwise
     * it stays null, which onStop and onDestroy check for.
     */
    public StoreLocationListener locationHelper;
    /**
     * Becomes true 1500 ms after onCreate on Android 12 or later; until then the pre-draw listener
     * blocks drawing.
     */
    public boolean splashDelayElapsed;
    public boolean global_splash_screen_enabling_flag = true;
    /**
     * Receives the delayed home layout fetch; the hit time it saves is what onCreate later passes
     * to isCacheExpired.
     */
    public final ContentCallback homeLayoutCallback = new ContentCallback() {
        // Errors leave the cached layout and its hit time unchanged.
        @Override
        public final void onError() {
        }

        @Override
        public final void onContent(JSONObject jsonObject) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            AppPreferences.putLongValue(AppStart.this, "homepage_service_hit_time", timeInMillis);
            AppPreferences.putPlainStringValue(AppStart.this, "home_navigation_layout_design", jsonObject.toString());
        }
    };

    // True when the given number of hours has passed since the recorded time, or nothing was recorded yet
    public static boolean isCacheExpired(long j2, String str) {
        NetworkHelper.logCommon("is24HoursElapsed", "HManager", "recordedTime :" + j2);
        // Example: a recorded time of 1,000,000 ms with str "24" expires once now passes 1,000,000
        // + 86,400,000; an empty str skips this test, and a non-numeric one throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(str) && System.currentTimeMillis() > j2 + (Integer.parseInt(str) * 60 * 60 * 1000)) {
            return true;
        }
        // Zero means no hit was ever recorded, so the cache counts as expired even when str is
        // empty.
        return j2 == 0;
    }

    /**
     * Called by AppStartEncryptionReceiver once status 1 arrives; it does nothing when
     * IS_HOME_SCREEN_LAUNCHED is true, which onCreate resets to false at each start.
     */
    public final void launchNextScreen() {
        if (!AppPreferences.getBooleanValueOr(this, "IS_HOME_SCREEN_LAUNCHED", Boolean.FALSE)) {
            Intent intent = new Intent();
            // A home-screen shortcut's link: onboarding reads it and hands it on to home; past onboarding,
            // home gets it here as onboarding gives it.
            String shortcutLink = getIntent().getStringExtra("APP_SHORTCUT_DEEPLINK_NAVIGATION_URI");
            // Both branches finish this activity after navigating, so it does not stay in the back
            // stack.
            if (!AppPreferences.getBooleanValue(this, "USER_VIEWED_ONBORADING_SCREENS")) {
                intent.putExtra("APP_SHORTCUT_DEEPLINK_NAVIGATION_URI", shortcutLink);
                LaunchIntentManager.navigateToRoute(this, getString(R.string.route_on_boarding_activity), intent);
                finish();
            } else {
                // setFlags sets the first flag; addFlags keeps it and adds the rest.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("IS_FROM_APP_START", true);
                // The link is attached only when present, as the intent's data with isFromDeepLink
                // set; otherwise home opens with just IS_FROM_APP_START.
                if (!TextUtils.isEmpty(shortcutLink)) {
                    intent.putExtra("isFromDeepLink", true);
                    intent.setData(Uri.parse(shortcutLink));
                }
                LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
                // Applied right after the navigation, so the fade covers this transition.
                overridePendingTransition(R.anim.fade_in, R.anim.static_anim);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppPreferences.putBooleanValue(this, "isAppStartHomeApi", true);
        AppPreferences.putPlainStringValue(this, "gamification_location", "");
        if (NetworkHelper.debug) {
            Log.d("InstoreMode", "App Kill and relaunch");
        }
        // The splash setup and the fallback theme both run before super.onCreate and
        // setContentView.
        if (DeviceUtils.isAndroid12OrLater()) {
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashDelayElapsed = true;
                }
            }, 1500L);
            // Returning false from onPreDraw cancels each frame, so the system splash stays until
            // splashDelayElapsed is set; the listener then removes itself and lets drawing
            // proceed.
            final View contentView = findViewById(android.R.id.content);
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (splashDelayElapsed) {
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                    return false;
                }
            });
            splashScreen.setOnExitAnimationListener(new SplashScreen.OnExitAnimationListener() {
                @Override
                public void onSplashScreenExit(@NonNull final SplashScreenViewProvider provider) {
                    // The splash view zooms and is removed 1300 ms later, which leaves time for
                    // the animation to play.
                    provider.getView().startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in));
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            provider.remove();
                        }
                    }, 1300L);
                }
            });
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashImage = findViewById(R.id.splashScreenImg);
        FeedbackHelper.getInstance().campaignShown = Boolean.TRUE;
        if (NetworkHelper.debug) {
            Log.e("App Launch", AppPreferences.getBooleanValue(this, "APP_MIGRATION") + "migratePrevReleaseData");
        }
        // Per-launch resets: launchNextScreen may run again, and the fetch time and background
        // state start from zero or false.
        AppPreferences.putBooleanValue(this, "IS_HOME_SCREEN_LAUNCHED", false);
        AppPreferences.putLongValue(this, "previous_fetch_time", 0L);
        AppPreferences.putBooleanValue(this, "is_app_in_background", false);
        // Each of the three cached layouts is cleared when its hit time is older than its
        // configured hours or was never recorded; for example, a timeout of "2" clears a layout
        // saved more than 7,200,000 ms ago.
        if (isCacheExpired(AppPreferences.getLongValue(this, "homepage_service_hit_time"), AppConfig.value("HomeLayoutPromoSpot", "CacheTimeOutInHr"))) {
            AppPreferences.putPlainStringValue(this, "home_navigation_layout_design", "");
        }
        long longValue2 = AppPreferences.getLongValue(this, "health_and_pharmacy_service_hit_time");
        long longValue3 = AppPreferences.getLongValue(this, "managing_advice_service_hit_time");
        if (isCacheExpired(longValue2, AppConfig.value("HealthAndPharmacy", "CacheTimeOutInHr"))) {
            AppPreferences.putPlainStringValue(this, "health_and_pharmacy_layout_design", "");
        }
        if (isCacheExpired(longValue3, AppConfig.value("Advice", "CacheTimeOutInHr"))) {
            AppPreferences.putPlainStringValue(this, "managing_advice_layout_design", "");
        }
        // The layout extends under both system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // When relaunched onto an existing task, this instance finishes at once, and returning
        // here skips every registration, the broadcast and the fetch below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        try {
            // A failure to start the asynchronous provider install falls through to the Play
            // services dialog below.
            ProviderInstaller.installIfNeededAsync(this, new SslProviderInstallListener(this));
        } catch (Exception unused2) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            // Shown with request code 100.
            googleApiAvailability.getErrorDialog(this, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, 100).show();
        }
        if (NetworkHelper.debug) {
            Log.d("InstoreMode", "  isISMEnabled----" + InStoreNearestStore.isInStoreModeEnabled());
        }
        if (InStoreNearestStore.isInStoreModeEnabled()) {
            Log.d("InstoreMode", "App start- ISM  enabled");
            // Location lookup starts only when PermissionUtils.missingGroupPermissions(4, this) is empty and both location and
            // network are on.
            if (PermissionUtils.missingGroupPermissions(4, this).length == 0 && NetworkHelper.isLocationModeOn(this) && NetworkHelper.isNetworkConnected(this)) {
                // target routes location results to this activity; onDestroy clears it, and onStop
                // removes updates and disconnects apiClient.
                StoreLocationListener storeLocationListener = new StoreLocationListener(this);
                this.locationHelper = storeLocationListener;
                storeLocationListener.target = this;
                storeLocationListener.apiClient.connect();
            }
        } else {
            if (NetworkHelper.debug) {
                Log.d("InstoreMode", "App start- ISM not enabled. Clearing Store cache and offer cache");
            }
            // With in-store mode off, saved store numbers and the offer list are cleared.
            InStoreNearestStore.clearStoreNumbers(getApplicationContext());
            AppHomeServiceHelper.saveOfferList(getApplicationContext(), null);
        }
        // Repeats the Constants reset and barcode re-save that BootsUpgradeReceiver performs, here
        // only when APP_MIGRATION is true.
        if (AppPreferences.getBooleanValue(this, "APP_MIGRATION")) {
            if (NetworkHelper.debug) {
                Log.e("Migration flow", AppPreferences.getBooleanValue(this, "APP_MIGRATION") + "migratePrevReleaseData");
            }
            Constants.extraValue = getString(R.string.default_randomizer);
            Constants.keyBytes = getString(R.string.default_randomizer).getBytes();
            Bitmap loadBarcodeBitmapFromFile = OfferUtils.loadBarcodeBitmap(this);
            if (loadBarcodeBitmapFromFile != null) {
                OfferUtils.saveBarcodeBitmap(this, loadBarcodeBitmapFromFile);
            }
        }
        // With a non-empty value, the barcode is drawn at the advantage barcode size when
        // APP_UPGRADE is true and again when no image path is saved; each condition makes its own
        // call.
        String assuranceSessionId = CommonUtils.cardNumber();
        String stringOrNull2 = AppPreferences.getStringOrNull(this, "barcode_bitmap_img_path");
        if (!TextUtils.isEmpty(assuranceSessionId)) {
            if (AppPreferences.getBooleanValue(this, "APP_UPGRADE")) {
                OfferUtils.showBarcode(this, (int) getResources().getDimension(R.dimen.advantage_barcode_image_width), (int) getResources().getDimension(R.dimen.advantage_barcode_image_height), assuranceSessionId);
            }
            if (TextUtils.isEmpty(stringOrNull2)) {
                OfferUtils.showBarcode(this, (int) getResources().getDimension(R.dimen.advantage_barcode_image_width), (int) getResources().getDimension(R.dimen.advantage_barcode_image_height), assuranceSessionId);
            }
        }
        // Registering lets onEvent receive AppHomeResponse posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The local receiver is registered before the broadcast to EncryptionReceiver is sent; it
        // is the only caller of launchNextScreen here.
        IntentFilter intentFilter = new IntentFilter("com.nornenix.flagship.android.action.ENCRYPTION");
        encryptionReceiver = new AppStartEncryptionReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(encryptionReceiver, intentFilter);
        int encryptionStatus = EncryptionState.status;
        Intent encryptionReceiverIntent = new Intent(this, EncryptionReceiver.class);
        encryptionReceiverIntent.setPackage(getPackageName());
        sendBroadcast(encryptionReceiverIntent);
        AppPreferences.putBooleanValue(this, "SHOP_LOGIN_VIEW_VISIBILITY", true);
        // Cookies are cleared only when logged out, then user activity cookies are restored; the
        // guest flag and store user action restart at false and 2.
        CookieUtils.clearSessionCookiesIfLoggedOut();
        AppPreferences.putBooleanValue(this, "IS_CONTINUE_AS_GUEST", false);
        AppPreferences.putIntValue(this, 2, "PS_STORE_USER_ACTION");
        CookieUtils.restoreUserActivityCookies(getApplicationContext());
        // Each launch starts with an empty list of pending basket actions.
        BasketManager.pendingActions = new ArrayList<>();
        AppPreferences.putPlainStringValue(AppContextHolder.context, "previous_switch_val", null);
        // The search web URL is loaded only while no visitorId is set, built from the configured
        // base URL and search path.
        if (TextUtils.isEmpty(BasketManager.visitorId)) {
            String resolveDomainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL"), AppConfig.value("Shop", "Shop_Search_products_V2"));
            BasketManager.loadSearchWebUrl(this, resolveDomainUrl);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The home layout is fetched a second after launch; homeLayoutCallback caches it.
                if (NetworkHelper.isNetworkConnected(getApplicationContext())) {
                    new TargetLoader().loadLocationContent(getApplication(), homeLayoutCallback, NetworkHelper.getServiceConfigValue(2));
                }
            }
        }, 1000L);
        // Both checkout-related values are reset at the end of each launch.
        AppPreferences.putBooleanValue(AppContextHolder.context, "IS_KLARNA_SDK_INITIALISED", false);
        AppPreferences.putPlainStringValue(AppContextHolder.context, "NATIVE_CHECKOUT_GUEST_EMAIL", "");
    }

    @Override
    public final void onDestroy() {
        // Undoes the onCreate registrations; clearing target stops the listener from calling back
        // into this finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(encryptionReceiver);
        StoreLocationListener storeLocationListener = this.locationHelper;
        if (storeLocationListener != null) {
            storeLocationListener.target = null;
            this.locationHelper = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * Invoked through EventBus for each posted AppHomeResponse while this activity is registered,
     * and saves its offer count.
     */
    public void onEvent(AppHomeResponse response) {
        AppHomeServiceHelper.saveOfferCount(getApplicationContext(), response);
    }

    @Override
    public final void onResume() {
        // Recorded on every resume, so the 3500 ms wait counts from the latest one.
        super.onResume();
        Date date = new Date();
        resumeTimeMillis = date.getTime();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Updates are removed only from a connected client, then the client is disconnected;
        // locationHelper stays set so onDestroy can clear its target.
        StoreLocationListener storeLocationListener = this.locationHelper;
        if (storeLocationListener != null) {
            GoogleApiClient apiClient = storeLocationListener.apiClient;
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, storeLocationListener);
            }
            apiClient.disconnect();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        // Only focus gains act. Below Android 12 the logo is drawn by splashImage and zooms in
        // after 1500 ms; from Android 12 the background is cleared because the system splash shows
        // instead.
        if (z) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                splashImage.setBackgroundResource(R.drawable.boots_splash_logo_new);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The logo zooms in as the system splash does from Android 12.
                        splashImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in));
                    }
                }, 1500L);
            } else {
                splashImage.setBackground(null);
            }
            super.onWindowFocusChanged(true);
        }
    }

}
