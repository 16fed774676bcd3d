package com.nornenix.flagship.android.app.utils;

import android.os.Handler;

import com.adobe.marketing.mobile.util.AppConfig;
import com.lorvofen.analytics.Timer;
import com.lorvofen.analytics.Tracker;
import com.lorvofen.analytics.TrackerLogger;
import com.nornenix.flagship.android.app.ui.home.activity.TimerDispatchRunnable;

import app.tracking.CapturedRequest;

/**
 * Every method does nothing or returns null unless the appMonitoring/isBTAnalyticsEnabled value
 * parses as "true", ignoring case. A null value or any other value counts as false.
 */
public final class LorvoFenTimerUtils {

    public static Tracker tracker;

    /** Shared instance, through which network callbacks hand over their captured requests. */
    public static final LorvoFenTimerUtils INSTANCE = new LorvoFenTimerUtils();

    /**
     * Hands a finished captured request to the tracker. Does nothing when tracking is disabled,
     * the request is null or the tracker was never set up.
     *
     * @param request The captured request, already marked ended.
     */
    public void endTimer(CapturedRequest request) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled")) && request != null
                && tracker != null) {
            tracker.submitCapturedRequest(request);
        }
    }

    /**
     * Creates and starts a timer, e.g. one passed to the next screen under BTT_TIMER.
     *
     * @return The started Timer instance, or null if tracking is disabled.
     */
    public static Timer createTimer(String interactionName) {
        return startTimer(interactionName);
    }

    /**
     * Starts the given timer if it has not been started yet; a null timer is ignored.
     */
    public static void startTimer(Timer timer) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled")) && timer != null) {
            synchronized (timer) {
                if (timer.d == 0) {
                    timer.start();
                }
            }
        }
    }

    /** Same as endTimer: ends the timer and dispatches it. */
    public static void stopTimer(Timer timer) {
        endTimer(timer);
    }

    /** Same as endTimer, for the basket screens' timers. */
    public static void endBasketTimer(Timer timer) {
        endTimer(timer);
    }

    /** Same as endTimer: ends the timer and dispatches it. */
    public static void submitTimer(Timer timer) {
        endTimer(timer);
    }

    /**
     * Ends the timer without dispatching it, so a step that did not complete is not reported.
     */
    public static void cancelTimer(Timer timer) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled")) && timer != null) {
            timer.end();
        }
    }

    /** Same as cancelTimer: a failed step ends its timer without dispatching it. */
    public static void failTimer(Timer timer) {
        cancelTimer(timer);
    }
    /**
     * Creates a timer for performance tracking of a page.
     *
     * @param pageType true for a PLP timer, false for an SLP timer.
     * @param pageName The name of the page.
     * @return The created Timer instance, or null if tracking is disabled.
     */
    public static Timer createPageTimer(String pageName, boolean pageType) {
        // The prefix and name are joined with no separator, so "Baby" gives "Ntv PLPBaby". A null
        // pageName throws.
        String timerKey = pageType ? "Ntv PLP".concat(pageName) : "Ntv SLP".concat(pageName);
        return LorvoFenTimerUtils.startTimer(timerKey);
    }

    /**
     * Marks a timer as interactive.
     *
     * @param timer The Timer instance to mark as interactive.
     */
    public static void markInteractive(Timer timer) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled"))) {
            if (timer != null) {
                // Locking the timer stops two concurrent calls from both stamping e_3.
                synchronized (timer) {
                    long startTimeMillis = timer.d;
                    // Only a started timer that is not yet interactive gets stamped. Zero start or
                    // an existing stamp is logged. A negative start is ignored without a log.
                    if (startTimeMillis <= 0 || timer.e_3 != 0) {
                        if (startTimeMillis == 0) {
                            TrackerLogger timerLogger = timer.b;
                            if (timerLogger != null) {
                                timerLogger.logError("Timer never started");
                            }
                        } else if (timer.e_3 != 0) {
                            TrackerLogger timerLogger = timer.b;
                            if (timerLogger != null) {
                                timerLogger.logError("Timer already marked as interactive");
                            }
                        }
                    } else {
                        // The same timestamp is stored in e_3 and passed to e, so the two always
                        // match.
                        timer.e_3 = System.currentTimeMillis();
                        timer.mark(timer.e_3, "domInteractive");
                    }
                }
            }
        }
    }

    /**
     * Starts a timer for performance tracking.
     *
     * @param interactionName The name of the interaction or page being tracked.
     * @return The created Timer instance, or null if tracking is disabled.
     */
    public static Timer startTimer(String interactionName) {
        // Returns null when tracking is disabled. markInteractive and endTimer both accept that
        // null.
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled"))) {
            Timer mTimer = new Timer(interactionName, "Android Traffic");
            mTimer.start();
            return mTimer;
        } else {
            return null;
        }
    }

    /**
     * Ends a timer and dispatches the recorded performance data.
     *
     * @param mTimer The Timer instance to end.
     */
    public static void endTimer(Timer mTimer) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled")) && mTimer != null) {
            mTimer.end();
            mTimer.submit();
        }

    }

    /**
     * Same checks and calls as endTimer.
     */
    public static void finishTimer(Timer mTimer) {
        if (Boolean.parseBoolean(AppConfig.value("appMonitoring", "isBTAnalyticsEnabled")) && mTimer != null) {
            mTimer.end();
            mTimer.submit();
        }

    }

    /**
     * Starts a timer for the page, marks it interactive and posts it to a
     * TimerDispatchRunnable after 250 ms.
     *
     * @param pageName The name of the page.
     */
    public static void measurePage(String pageName) {
        Timer timer = startTimer(pageName);
        markInteractive(timer);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The timer posted here may be null.
        Handler handler = new Handler();
        handler.postDelayed(new TimerDispatchRunnable(timer, 1), 250);
    }

}
