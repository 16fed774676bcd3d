// Stand-in for the Urban Airship (Airship) SDK's analytics Event base class (not served by any registry).
package com.urbanairship.analytics;

import com.urbanairship.json.JsonMap;

import java.util.Locale;
import java.util.UUID;

/** An analytics event: its id (a), its time in seconds as text (b), its type (e()) and its data (c()). */
public abstract class f {
    /** A random event id. */
    public final String a = UUID.randomUUID().toString();
    /** The creation time, in seconds since the epoch, e.g. "1700000000.123". */
    public final String b = String.format(Locale.US, "%.3f", System.currentTimeMillis() / 1000.0);

    /** The event's data. */
    public abstract JsonMap c();

    /** The event's type name. */
    public abstract String e();
}
