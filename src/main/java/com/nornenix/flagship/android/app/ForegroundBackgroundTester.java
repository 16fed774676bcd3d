/*
 * Tracks whether any of the app's activities is visible by watching activity pause and resume
 * callbacks, and tells registered ForegroundListener objects when the app enters the foreground or
 * background. A pause only schedules a background check 500 ms later, and a resume within that
 * window cancels it, so moving between activities does not count as leaving the app. A resume of
 * any activity other than AppStart also checks a stored upgrade notification and may show a forced
 * upgrade dialog. The first activity created in a process can be redirected to AppStart.
 */
package com.nornenix.flagship.android.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.lifecycle.ActivityTracker;
import app.upgrade.UpgradeDialogHelper;
import com.nornenix.flagship.android.app.ui.AppStart;
import com.calberel.android.application.appupgrade.model.AppUpgradeNotification;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.appupgrade.R;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForegroundBackgroundTester extends ActivityTracker {

    public static ForegroundBackgroundTester instance;
    /**
     * A copy-on-write list, so the dispatch loops iterate over a snapshot and a listener that
     * registers or unregisters during a callback does not disturb the loop.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Starts false, so the first resume counts as entering the foreground and fires onForeground.
     */
    public boolean inForeground;
    /**
     * True from a pause until the next resume; the delayed check reports background only if it is
     * still true.
     */
    public boolean paused = true;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this tracker.
     */
    public final Handler handler = new Handler();
    /**
     * The pending background check, kept so that a later pause or resume can remove it.
     */
    public Runnable backgroundCheck;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        // firstLaunch is cleared on the first created activity, so the redirect below runs at most
        // once per process. It runs only when that activity is neither AppStart nor a
        // WagUriSchemeHandler. AppStart is told by its class's own name: its local class name keeps
        // its package, which differs from the app's, and a second AppStart would drop the launch
        // intent's extras (a shortcut's link).
        if (AppContextHolder.firstLaunch) {
            AppContextHolder.firstLaunch = false;
            if (!activity.getLocalClassName().contains("WagUriSchemeHandler") && !activity.getClass().getSimpleName().equals("AppStart")) {
                Intent intent = new Intent(activity, AppStart.class);
                // CLEAR_TASK together with NEW_TASK starts AppStart in a fresh task and removes
                // the activity that triggered the redirect.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Destroy, start, stop and state saving need no handling, because foreground state changes
     * only through pause and resume.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        this.paused = true;
        // Removing the previous check before posting a new one keeps at most one check queued.
        Runnable runnable = this.backgroundCheck;
        Handler handler2 = this.handler;
        if (runnable != null) {
            handler2.removeCallbacks(runnable);
        }
        handler2.postDelayed(this.backgroundCheck = new Runnable() {
            @Override
            public final void run() {
                ForegroundBackgroundTester foregroundBackgroundTester = ForegroundBackgroundTester.this;
                // Reports background only if the app was in the foreground and no resume has come
                // since the pause. For example, if activity A pauses at 0 ms and B resumes at 200
                // ms, the resume removes this runnable, and even if it ran, paused would be false.
                if (!foregroundBackgroundTester.inForeground || !foregroundBackgroundTester.paused) {
                    if (NetworkHelper.debug) {
                        ForegroundBackgroundTester foregroundBackgroundTester2 = ForegroundBackgroundTester.instance;
                        Log.i("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "still foreground");
                        return;
                    }
                    return;
                }
                // inForeground is cleared before the listeners are notified, so the next resume is
                // treated as a new foreground entry.
                foregroundBackgroundTester.inForeground = false;
                if (NetworkHelper.debug) {
                    ForegroundBackgroundTester foregroundBackgroundTester3 = ForegroundBackgroundTester.instance;
                    Log.i("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "went background");
                }
                Iterator it = foregroundBackgroundTester.listeners.iterator();
                while (it.hasNext()) {
                    // Each listener is called in its own try block, so one that throws does not
                    // stop the others; the exception is logged only when NetworkHelper.debug is
                    // set.
                    try {
                        ((ForegroundListener) it.next()).onBackground();
                    } catch (Exception e) {
                        if (NetworkHelper.debug) {
                            ForegroundBackgroundTester foregroundBackgroundTester4 = ForegroundBackgroundTester.instance;
                            Log.e("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "Listener threw exception!", e);
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean z;
        super.onActivityResumed(activity);
        if (!(activity instanceof AppStart)) {
            AlertDialog alertDialog = UpgradeDialogHelper.dialog;
            try {
                // Reading the stored notification can throw IOException or ClassNotFoundException.
                // Both are swallowed below, so a stored notification that cannot be read simply
                // means no dialog.
                AppUpgradeNotification appUpgradeNotification = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(activity);
                if (appUpgradeNotification != null) {
                    String appVersionName = NetworkHelper.getAppVersionName(activity);
                    z = false;
                    // z ends true if any live version equals this app's version name; the loop
                    // keeps going after the first match.
                    for (String equals : appUpgradeNotification.getCurrentLiveVersions()) {
                        if (equals.equals(appVersionName)) {
                            z = true;
                        }
                    }
                    // Show the dialog for forced messages when the version is not live, is not
                    // newer than the notified version, or the message is a downtime message. Use
                    // or upgrade must also be allowed. The version comparison runs only when z is
                    // true, because of short-circuiting.
                    if (appUpgradeNotification.isForceMessage() && (!z || !(compareVersions(appVersionName, appUpgradeNotification.getAppVersion()) > 0) || appUpgradeNotification.isDownTimeMessage())
                            && (appUpgradeNotification.isAllowAppUse() || appUpgradeNotification.isUpgrade())) {
                        UpgradeDialogHelper.showUpgradeDialog(appUpgradeNotification, activity, null);
                        int omnitureCode = R.string.omnitureCodeForceUpgradeNotificationAndroid;
                        activity.getApplication();
                        NetworkHelper.parseResourceConfig(omnitureCode);
                    }
                }
            } catch (IOException e) {
            } catch (ClassNotFoundException e2) {
            }
        }
        // Clearing paused and removing the pending check means a pause followed by a resume within
        // 500 ms produces no events.
        this.paused = false;
        // z2 is true only on a transition from background, so onForeground fires once per entry
        // rather than once per activity resume.
        boolean z2 = !this.inForeground;
        this.inForeground = true;
        Runnable runnable = this.backgroundCheck;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (z2) {
            if (NetworkHelper.debug) {
                Log.i("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "went foreground");
            }
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((ForegroundListener) it.next()).onForeground();
                } catch (Exception e3) {
                    if (NetworkHelper.debug) {
                        Log.e("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "Listener threw exception!", e3);
                    }
                }
            }
        } else if (NetworkHelper.debug) {
            Log.i("com.nornenix.flagship.android.app.ForegroundBackgroundTester", "still foreground");
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Compares dotted version names part by part, by the leading digits of each part.
     */
    private static int compareVersions(String a, String b) {
        // Each part keeps only its leading digits and loses its leading zeros. A longer digit
        // string is larger, and equal lengths compare as strings, which matches numeric order;
        // missing parts count as empty. For example, 10.2 against 9.15 gives 1 (lengths 2 and 1),
        // 2.1b against 2.1 gives 0, and 1.0 against 1 gives 0 because "0" becomes empty. Only the
        // sign of the result matters, not its size.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            String y = i < pb.length ? pb[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            int c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Implemented by objects that react to the transitions; both callbacks are called from the
     * dispatch loops above, which catch any exception they throw.
     */
    public interface ForegroundListener {
        void onBackground();

        void onForeground();
    }
}
