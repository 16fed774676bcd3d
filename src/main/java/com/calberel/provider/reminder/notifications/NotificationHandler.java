/*
 * Turns any incoming broadcast into a new broadcast, built by IntentFactory and restricted to this
 * app. Its task.id extra is chosen from the incoming action.
 */
package com.calberel.provider.reminder.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import navigation.router.IntentFactory;
import app.date.ReminderUtils;

public class NotificationHandler extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Log.i(" Notification Handler ", " OnReceive called ");
        Intent createIntent = IntentFactory.createIntent(context);
        // The snooze action selects task 5000, and any other action, including a null one, selects
        // 2000.
        if (intent.getAction() != null && intent.getAction().equals("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE")) {
            createIntent.putExtra("task.id", 5000);
        } else {
            createIntent.putExtra("task.id", 2000);
        }
        // Setting the package limits delivery to receivers inside this app.
        createIntent.setPackage(context.getPackageName());
        context.sendBroadcast(createIntent);
    }
}
