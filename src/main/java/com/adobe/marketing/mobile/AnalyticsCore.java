package com.adobe.marketing.mobile;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.database2.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry points into the analytics SDK: the application it runs in, lifecycle
 * start and pause, dispatching events, and tracking actions and states.
 */
public final class AnalyticsCore {

    private AnalyticsCore() {
    }

    /** The application the SDK runs in, or null before the app has started. */
    public static Application application() {
        return AppContextHolder.application;
    }

    /** Marks the start (resume) of a lifecycle session for the screen coming to the front. */
    public static void lifecycleStart() {
        MobileCore.lifecycleStart(null);
    }

    /** Marks the pause of the lifecycle session as the screen leaves the front. */
    public static void lifecyclePause() {
        MobileCore.lifecyclePause();
    }

    /** Hands an event to the SDK's event hub. */
    public static void dispatchEvent(Event event) {
        MobileCore.dispatchEvent(event);
    }

    /** Tracks an action, e.g. a banner tap, with its context data. */
    public static void trackAction(String action, Map<String, String> data) {
        HashMap<String, String> values = data == null ? new HashMap<>() : new HashMap<>(data);
        values.put("event_name", action);
        AnalyticsTracker.trackEvent(null, values);
    }

    /** Tracks a page (state) view with its context data. */
    public static void trackState(String state, Map<String, String> data) {
        HashMap<String, String> values = data == null ? new HashMap<>() : new HashMap<>(data);
        AnalyticsTracker.trackEvent(state, values);
    }
}
