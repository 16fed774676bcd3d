// Stand-in for the Urban Airship (Airship) SDK's Analytics (not served by any registry).
package com.urbanairship.analytics;

import android.util.Log;

/** Analytics: events are logged and not sent. */
public final class Analytics {
    /** Adds an event: logged only. */
    public void h(Object event) { Log.d("Airship", "analytics event not sent: " + event); }
}
