// Stand-in for the Urban Airship (Airship) SDK's AdapterWrapper (not served by any registry).
package com.urbanairship.iam;

/** A scheduled in-app message with its schedule id. */
public class AdapterWrapper {
    /** the schedule id */
    public final String a;
    /** the message */
    public final InAppMessage d;

    public AdapterWrapper(String scheduleId, InAppMessage message) {
        this.a = scheduleId;
        this.d = message;
    }
}
