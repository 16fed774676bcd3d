// Stand-in for the Urban Airship (Airship) SDK's default notification provider (not served by any registry).
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

/**
 * Builds the notification of a push: the push manager fills in the alert, title, icon and tap, and
 * hands the builder to c, which subclasses extend.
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
