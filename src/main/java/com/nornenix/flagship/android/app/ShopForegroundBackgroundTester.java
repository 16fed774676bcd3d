/*
 * Detects foreground and background transitions the same way as ForegroundBackgroundTester, with
 * the same 500 ms debounce between a pause and the next resume. It notifies ShopForegroundListener
 * objects instead, and does no upgrade check or AppStart redirect. It shares
 * AppContextHolder.firstLaunch with that tracker.
 */
package com.nornenix.flagship.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import app.lifecycle.ActivityTracker;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShopForegroundBackgroundTester extends ActivityTracker {

    public static ShopForegroundBackgroundTester instance;
    /**
     * Copy-on-write, so callbacks that add or remove listeners during dispatch do not disturb the
     * running loop.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Starts false so the first resume fires onForeground; paused stays true from a pause until
     * the next resume.
     */
    public boolean inForeground;
    public boolean paused = true;
    public final Handler handler = new Handler();
    public Runnable backgroundCheck;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        // Both trackers read and clear the same firstLaunch flag. If this one handles the first
        // created activity before ForegroundBackgroundTester does, that tracker's AppStart
        // redirect does not run.
        if (AppContextHolder.firstLaunch) {
            AppContextHolder.firstLaunch = false;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        this.paused = true;
        Runnable runnable = this.backgroundCheck;
        Handler handler2 = this.handler;
        // Only one background check is pending at a time, because each pause replaces the previous
        // one.
        if (runnable != null) {
            handler2.removeCallbacks(runnable);
        }
        handler2.postDelayed(this.backgroundCheck = new Runnable() {
            @Override
            public final void run() {
                ShopForegroundBackgroundTester shopForegroundBackgroundTester = ShopForegroundBackgroundTester.this;
                // Background is reported only if the app was in the foreground and is still paused
                // when the check runs, 500 ms after the pause.
                if (!shopForegroundBackgroundTester.inForeground || !shopForegroundBackgroundTester.paused) {
                    if (NetworkHelper.debug) {
                        ShopForegroundBackgroundTester shopForegroundBackgroundTester2 = ShopForegroundBackgroundTester.instance;
                        Log.i("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "still foreground");
                        return;
                    }
                    return;
                }
                shopForegroundBackgroundTester.inForeground = false;
                if (NetworkHelper.debug) {
                    ShopForegroundBackgroundTester shopForegroundBackgroundTester3 = ShopForegroundBackgroundTester.instance;
                    Log.i("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "went background");
                }
                Iterator it = shopForegroundBackgroundTester.listeners.iterator();
                while (it.hasNext()) {
                    // A throwing listener is caught so the remaining listeners still get notified.
                    try {
                        ((ShopForegroundListener) it.next()).onBackground();
                    } catch (Exception e) {
                        if (NetworkHelper.debug) {
                            ShopForegroundBackgroundTester shopForegroundBackgroundTester4 = ShopForegroundBackgroundTester.instance;
                            Log.e("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "Listener threw exception!", e);
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.paused = false;
        // z is true only when coming from background, so repeated resumes while moving between
        // activities fire nothing.
        boolean z = !this.inForeground;
        this.inForeground = true;
        Runnable runnable = this.backgroundCheck;
        // Removing the pending check here is what cancels a background event when another activity
        // resumes within 500 ms.
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        if (z) {
            if (NetworkHelper.debug) {
                Log.i("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "went foreground");
            }
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((ShopForegroundListener) it.next()).onForeground();
                } catch (Exception e) {
                    if (NetworkHelper.debug) {
                        Log.e("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "Listener threw exception!", e);
                    }
                }
            }
        } else if (NetworkHelper.debug) {
            Log.i("com.nornenix.flagship.android.app.ShopForegroundBackgroundTester", "still foreground");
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
     * Separate from ForegroundListener, so each listener registers with one tracker or the other.
     */
    public interface ShopForegroundListener {
        void onBackground();

        void onForeground();
    }
}
