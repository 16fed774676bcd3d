package com.braintreepayments.api;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;

/**
 * Tracking of taps on the home page through {@link AnalyticsTracker}, with the home tab
 * ("shop" or "healthcare") that was showing.
 */
public final class HomeAnalytics {

    /** The home tab last shown, "shop" or "healthcare"; the tab listener keeps it current. */
    public static String currentTab = "shop";

    public HomeAnalytics() {
    }

    /** Tracks a home page action, e.g. "bootsapp.inbox", with the tab it happened on. */
    public static void trackHomeAction(Context context, String action, String tab) {
        HashMap<String, String> values = new HashMap<>();
        values.put("hometab", tab == null ? "" : tab);
        track(context, action, values);
    }

    /** Tracks a home page action on a titled item, e.g. a carousel card, with its tab. */
    public static void trackHomeItem(Context context, String action, String tab, String title) {
        HashMap<String, String> values = new HashMap<>();
        values.put("hometab", tab == null ? "" : tab);
        values.put("title", title == null ? "" : title);
        track(context, action, values);
    }

    /** Tracks a tap on a healthcare service link, with the key of the link. */
    public static void trackServiceLink(Context context, String action, String linkKey) {
        HashMap<String, String> values = new HashMap<>();
        values.put("linkkey", linkKey == null ? "" : linkKey);
        track(context, action, values);
    }

    /** Tracks a tap on one of the other links, named by the link's text. */
    public static void trackOtherLink(Context context, String linkText) {
        track(context, linkText, new HashMap<>());
    }

    /** Sends the action unless the screen is already gone. */
    private static void track(Context context, String action, HashMap<String, String> values) {
        if (context == null || action == null) {
            return;
        }
        values.put("event_name", action);
        AnalyticsTracker.trackEvent(null, values);
    }
}
