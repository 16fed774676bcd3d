// Stand-in for the Urban Airship (Airship) SDK's notification channel (not served by any registry).
package com.urbanairship.push.notifications;

/** A notification channel the app asks for: its id, its name and its importance (a NotificationManager value). */
public final class f {
    public final String id;
    public final CharSequence name;
    public final int importance;

    public f(String id, CharSequence name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }
}
