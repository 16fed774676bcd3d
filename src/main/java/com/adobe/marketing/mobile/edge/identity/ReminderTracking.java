package com.adobe.marketing.mobile.edge.identity;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;

/**
 * Tracking of the pill-reminder screens' actions through {@link AnalyticsTracker}.
 */
public final class ReminderTracking {

    private ReminderTracking() {
    }

    /** Tracks a reminder action, e.g. a tap on "edit time", by its tracking name. */
    public static void trackAction(Context context, String action) {
        if (context == null || action == null) {
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("event_name", action);
        AnalyticsTracker.trackEvent(null, values);
    }
}
