// Stand-in for the Urban Airship (Airship) SDK's default notification provider (not served by any registry).
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

/**
 * Builds the notification of a push. No push arrives through the stand-in, so nothing calls it
 * here; subclasses extend the builder in c.
 */
public class b_2 {
    public final Context context;
    public final AirshipConfigOptions config;

    public b_2(Context context, AirshipConfigOptions config) {
        this.context = context;
        this.config = config;
    }

    /** Extends the builder for the push in arguments; the default adds nothing and returns it. */
    public NotificationCompat.Builder c(Context context, NotificationCompat.Builder builder, e arguments) {
        return builder;
    }
}
