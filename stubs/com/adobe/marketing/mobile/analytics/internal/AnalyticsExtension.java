// Stand-in for the Adobe Experience Platform Analytics extension (not served by any registry).
package com.adobe.marketing.mobile.analytics.internal;

import android.util.Log;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;

/** The analytics extension: it records nothing and only logs the events it is given. */
public final class AnalyticsExtension extends Extension {
    public AnalyticsExtension() { super("com.adobe.module.analytics"); }

    /** Handles an event for the extension: logged, not sent. */
    public static void h(AnalyticsExtension extension, Event event) {
        Log.d("AnalyticsExtension", "event not sent: " + (event == null ? null : event.a));
    }
}
