package com.lorvofen.analytics.screenTracking;

import app.analytics.screen.ScreenIdentity;

/**
 * Listener for screen tracking events: notified
 * when a screen appears, resumes, pauses, and disappears
 */
public interface ScreenTrackingListener {
    /**
     * Called when a screen first appears
     *
     * @param screen Screen that appeared
     */
    void onScreenAppeared(ScreenIdentity screen);

    /**
     * Called when a screen disappears
     *
     * @param screen Screen that disappeared
     */
    void onScreenDisappeared(ScreenIdentity screen);

    /**
     * Called when a screen is resumed
     *
     * @param screen Screen that resumed
     */
    void onScreenResumed(ScreenIdentity screen);

    /**
     * Called when a screen is paused
     *
     * @param screen Screen that paused
     */
    void onScreenPaused(ScreenIdentity screen);
}
