package com.android.volley.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's shared helpers for logging caught exceptions, sending page and action tracking
 * through {@link AnalyticsTracker}, and reading the advantage-card flow from an intent.
 */
public final class LogAndTrack {

    /** Separator between entries in the joined key and value strings given to {@link #trackJoinedAction}. */
    private static final String SEPARATOR = "A1B@C~";

    private LogAndTrack() {
    }

    /** Logs a caught exception as an error under the given tag. */
    public static void logError(Throwable throwable, String tag) {
        Log.e(tagOf(tag), throwable == null ? "null" : String.valueOf(throwable.getMessage()), throwable);
    }

    /** Logs a caught exception that the caller recovers from as a warning under the given tag. */
    public static void logWarning(Throwable throwable, String tag) {
        Log.w(tagOf(tag), throwable == null ? "null" : String.valueOf(throwable.getMessage()), throwable);
    }

    /**
     * Tracks a page view. A non-null action is sent as the event name; data and extra, when
     * given, are copied into the tracked values. With no page name the event is an action.
     */
    public static void trackPage(String pageName, String action, Map<String, ?> data, Map<String, ?> extra) {
        HashMap<String, String> values = new HashMap<>();
        copy(data, values);
        copy(extra, values);
        if (action != null) {
            values.put("event_name", action);
        }
        AnalyticsTracker.trackEvent(pageName, values);
    }

    /** Tracks an action with the given values. */
    public static void trackAction(String action, Map<String, ?> data) {
        HashMap<String, String> values = new HashMap<>();
        copy(data, values);
        values.put("event_name", action);
        AnalyticsTracker.trackEvent(null, values);
    }

    /**
     * Tracks an action from two strings joined by "A1B@C~": the keys and their values in the
     * same order, e.g. "nativepagenameA1B@C~action" and "app_PageA1B@C~closeicon". The "action"
     * entry is the event name. Nothing is sent when the activity is gone.
     */
    public static void trackJoinedAction(Activity activity, String keys, String values) {
        if (activity == null || keys == null || values == null) {
            return;
        }
        String[] keyParts = keys.split(SEPARATOR, -1);
        String[] valueParts = values.split(SEPARATOR, -1);
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyParts.length && i < valueParts.length; i++) {
            map.put(keyParts[i], valueParts[i]);
        }
        String action = map.get("action");
        if (action != null) {
            map.put("event_name", action);
        }
        AnalyticsTracker.trackEvent(null, map);
    }

    /** Tracks a product action, e.g. a sign-in tapped from a product page, with its id and name. */
    public static void trackProductAction(Activity activity, String action, String productId, String productName) {
        if (activity == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("product_id", productId == null ? "" : productId);
        map.put("product_name", productName == null ? "" : productName);
        map.put("event_name", action);
        AnalyticsTracker.trackEvent(null, map);
    }

    /** The advantage-card flow that started the screen, or -1 when the intent carries none. */
    public static int advantageCardFlow(Intent intent) {
        if (intent == null) {
            return -1;
        }
        return intent.getIntExtra("GET_FLOW_FOR_ADVANTAGE_CARD", -1);
    }

    /**
     * Joins the selected store filters into the request's filter option, comma-separated, with
     * blank entries dropped, e.g. ["A", " ", "B"] gives "A,B".
     */
    public static String joinStoreFilters(Context context, List<String> filters) {
        StringBuilder builder = new StringBuilder();
        if (filters != null) {
            for (String filter : filters) {
                if (filter == null || filter.trim().isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(filter.trim());
            }
        }
        return builder.toString();
    }

    private static void copy(Map<String, ?> from, Map<String, String> to) {
        if (from == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : from.entrySet()) {
            Object value = entry.getValue();
            to.put(entry.getKey(), value == null ? null : String.valueOf(value));
        }
    }

    private static String tagOf(String tag) {
        return TextUtils.isEmpty(tag) ? "App" : tag;
    }
}
