/*
 * Reacts to the app moving between foreground and background. onBackground records a timestamp and
 * several flags in AppPreferences. onForeground reads that timestamp back and, through
 * AppForegroundTester, either sends the user to the route_go screen, checks the holding page, or
 * only posts a delayed init task. It then clears two one-shot static flags and, for logged-in
 * users, syncs the Firebase analytics session id into preferences. It implements
 * ForegroundBackgroundTester's listener interface, whose dispatch loops call these methods on each
 * transition.
 */
package com.nornenix.flagship.android.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.analytics.UserTypeListener;
import app.appstate.NetworkHelper;
import app.checkout2.BasketManager;
import app.database2.AppContextHolder;
import app.database2.DatabaseRegistry;
import app.fenrevo.DbEncryptor;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.navigation.BootsUriSchemeHandler;
import com.nornenix.flagship.android.app.utils.UrbanAirShipReceiver;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calberel.android.application.appupgrade.AppForegroundTester;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.appupgrade.R;
import com.calberel.provider.reminder.worker.ReminderWorker;

import monitor.DelayedInitTask;

public final class BootsAppLifecycleListener implements ForegroundBackgroundTester.ForegroundListener {
    /**
     * The application passed to AppPreferences, DbEncryptor, AppForegroundTester and
     * BasketManager.
     */
    public final BootsApp app;

    public BootsAppLifecycleListener(BootsApp bootsApp) {
        this.app = bootsApp;
    }

    @Override
    public final void onBackground() {
        BootsApp bootsApp = this.app;
        try {
            // BackgroundTimeHoldingPage is the timestamp onForeground subtracts from the current
            // time to get the idle minutes. The writes run in order, so an exception in one skips
            // the rest and is only logged.
            AppPreferences.putLongValue(bootsApp, "BackgroundTimeHoldingPage", NetworkHelper.getTodayMillis());
            AppPreferences.putBooleanValue(bootsApp, "BackgroundTimeAppConfigCall", true);
            AppPreferences.putBooleanValue(bootsApp, "IS_APP_IN_BACKGROUND_DURING_PAYMENT", true);
            int i = BootsApp.ZERO;
            bootsApp.getClass();
            AppPreferences.putBooleanValue(bootsApp, "is_app_in_background", true);
            AppPreferences.putLongValue(bootsApp, "previous_fetch_time", NetworkHelper.getTodayMillis());
        } catch (Exception exception) {
            int i2 = BootsApp.ZERO;
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(exception, "BootsApp");
        }
    }

    @Override
    public final void onForeground() {
        // When no DatabaseRegistry instance exists yet, the encryption setup runs first, before
        // any of the foreground checks below.
        boolean z = DatabaseRegistry.instance != null;
        BootsApp bootsApp = this.app;
        if (!z) {
            boolean debug = NetworkHelper.debug;
            DbEncryptor.runEncryption(bootsApp);
        }
        // AppForegroundTester is created lazily on the first foreground event and reused
        // afterwards.
        if (AppForegroundTester.instance == null) {
            AppForegroundTester.instance = new AppForegroundTester(bootsApp);
        }
        AppForegroundTester appForegroundTester = AppForegroundTester.instance;
        boolean hasActiveSession = LoginManager.hasActiveSession();
        boolean z2 = BasketManager.isBasketCookieExpired(bootsApp.getApplicationContext());
        // Both one-shot flags are copied into locals before they are cleared further down, so this
        // event still sees the values that were set before it.
        boolean encryptionFlag = BootsUriSchemeHandler.encryptionFlag;
        boolean notificationsShown = ReminderWorker.notificationsShown;
        // When channelFlag is set, the only foreground work is an init task posted to the main
        // looper 2000 ms later, and the idle and holding-page checks are skipped.
        if (UrbanAirShipReceiver.channelFlag) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedInitTask(2), 2000);
        } else if (!notificationsShown) {
            if (!encryptionFlag) {
                Context context = appForegroundTester.context;
                long longValue = AppPreferences.getLongValue(context, "BackgroundTimeHoldingPage");
                // Whole minutes since onBackground stored its timestamp; for example, a gap of
                // 125000 ms gives 2 by integer division.
                long result = (NetworkHelper.getTodayMillis() - longValue) / 60000;
                String resolveDomainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "NavigatingToHomeAfterIdleMinutes"));
                // The threshold comes from the NavigatingToHomeAfterIdleMinutes config value; with
                // a threshold of 30, an idle of 30 minutes or more navigates home. A non-numeric
                // value makes parseInt throw, which skips the rest of this method, including the
                // flag resets and the session sync.
                if (result >= Integer.parseInt(resolveDomainUrl)) {
                    String topActivityName = appForegroundTester.getTopActivityName();
                    topActivityName.getClass();
                    // Onboarding and AppStart are left alone, and in that case no config check is
                    // scheduled either.
                    if (!topActivityName.equals("com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity") && !topActivityName.equals("com.nornenix.flagship.android.app.ui.AppStart")) {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent);
                        appForegroundTester.scheduleAppConfigCheck();
                    }
                } else if (!hasActiveSession || !z2) {
                    appForegroundTester.checkHoldingPage();
                    appForegroundTester.scheduleAppConfigCheck();
                } else {
                    Intent intent2 = new Intent();
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent2);
                    appForegroundTester.scheduleAppConfigCheck();
                }
            }
        } else {
            appForegroundTester.checkHoldingPage();
            appForegroundTester.scheduleAppConfigCheck();
        }
        // Clearing the flags after the checks means each one suppresses the idle checks for a
        // single foreground event only.
        if (BootsUriSchemeHandler.encryptionFlag) {
            BootsUriSchemeHandler.encryptionFlag = false;
        }
        if (ReminderWorker.notificationsShown) {
            ReminderWorker.notificationsShown = false;
        }
        if (LoginManager.hasActiveSession()) {
            // The stored SESSION_ID goes to UserTypeListener together with the one-element array
            // jArr. The second success listener writes jArr[0] back under SESSION_ID, and that
            // value is 0 unless something has filled the array.
            long longValue2 = AppPreferences.getLongValue(AppContextHolder.context, "SESSION_ID");
            Application application = AppContextHolder.application;
            Task sessionId = FirebaseAnalytics.getInstance(application).getSessionId();
            long[] jArr = new long[1];
            sessionId.addOnSuccessListener(new UserTypeListener(jArr, longValue2)).addOnFailureListener(failure -> LogAndTrack.logError(failure, "BootsAppLifecycleListener"));
            sessionId.addOnSuccessListener(result -> AppPreferences.putLongValue(application, "SESSION_ID", jArr[0]));
        }
    }
}
