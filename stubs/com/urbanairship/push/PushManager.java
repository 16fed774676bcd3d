// Stand-in for the Urban Airship (Airship) SDK's PushManager (not served by any registry).
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenter;
import com.urbanairship.push.notifications.b_2;
import com.urbanairship.push.notifications.e;
import com.urbanairship.push.notifications.f;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Push settings, kept in memory: no token is fetched and nothing is registered. A push handed on by
 * {@link PushProviderBridge} is handled as the SDK does: a push with an alert, while user notifications are on,
 * is built by the app's notification provider on its channel and posted; then the push listeners are told.
 */
public final class PushManager {
    /** The channel of a push that names none. */
    static final String DEFAULT_CHANNEL = "com.urbanairship.default";

    /** the notification provider the app sets ({@link b_2}); the SDK's own when it sets none */
    public Object j;
    /** the app's push listeners, told of each push */
    public final List<Object> t = new CopyOnWriteArrayList<>();
    /** the app's token listeners (kept; no token is fetched) */
    public final List<Object> s = new CopyOnWriteArrayList<>();
    /** the app's notification listener (kept; the app overrides none of its callbacks) */
    public Object r;
    /** the notification channels the app asks for */
    public final ChannelRegistry o = new ChannelRegistry();

    private volatile boolean userNotificationsEnabled;
    private volatile String pushToken;
    private final AtomicInteger notificationIds = new AtomicInteger(1000);

    /** The push token, or null while there is none. */
    public String m() { return pushToken; }

    /** Sets the push token (when one is known, or for a test). */
    public void setPushToken(String token) { pushToken = token; }

    /** Turns user notifications on or off. */
    public void s(boolean enabled) { userNotificationsEnabled = enabled; }

    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }

    /**
     * A push arrived: posts its notification when it shows one, then tells the push listeners. A push that
     * carries an inbox message has the message center load its inbox again.
     */
    public void onPushReceived(Context context, PushMessage message) {
        if (message.e() != null) MessageCenter.shared().refresh(context);
        String alert = message.b();
        boolean posted = false;
        if (alert != null && !alert.isEmpty() && userNotificationsEnabled) {
            posted = post(context, message, alert);
        }
        for (Object listener : t) {
            if (listener instanceof PushListener) ((PushListener) listener).b(message, posted);
        }
    }

    private boolean post(Context context, PushMessage message, String alert) {
        String channelId = message.a().get(PushMessage.CHANNEL);
        if (channelId == null || channelId.isEmpty()) channelId = DEFAULT_CHANNEL;
        f asked = o.find(channelId);
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(channelId,
                asked != null ? asked.name : "Notifications", asked != null ? asked.importance : NotificationManager.IMPORTANCE_DEFAULT));
        b_2 provider = j instanceof b_2 ? (b_2) j : new b_2(context, UAirship.k().config);
        int id = notificationIds.incrementAndGet();
        String title = message.a().get(PushMessage.TITLE);
        int icon = provider.config != null && provider.config.notificationIcon != 0
                ? provider.config.notificationIcon : context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title != null ? title : context.getPackageManager().getApplicationLabel(context.getApplicationInfo()))
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, openIntent(context, message),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder = provider.c(context, builder, new e(message, id, channelId));
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
            return true;
        } catch (SecurityException notAllowed) {
            return false;
        }
    }

    /**
     * What a tap opens: the push's link ("^u") as a VIEW intent, else the app as its launcher starts it. Both carry
     * the push (its data as the push bundle) and mark the start as one from a notification.
     */
    private static Intent openIntent(Context context, PushMessage message) {
        String link = message.a().get(PushMessage.OPEN_URL);
        Intent open = link != null && !link.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle push = new Bundle();
        for (Map.Entry<String, String> entry : message.a().entrySet()) push.putString(entry.getKey(), entry.getValue());
        return open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PushMessage.PUSH_BUNDLE, push)
                .putExtra("is_push", true)
                .putExtra("IS_FROM_NOTIFICATION", true);
    }

    /** Keeps the notification channels asked for. */
    public static final class ChannelRegistry {
        public final List<Object> channels = new CopyOnWriteArrayList<>();

        public void a(Object channel) { channels.add(channel); }

        /** The channel asked for with this id, or null. */
        f find(String id) {
            for (Object channel : channels) {
                if (channel instanceof f && ((f) channel).id.equals(id)) return (f) channel;
            }
            return null;
        }
    }
}
