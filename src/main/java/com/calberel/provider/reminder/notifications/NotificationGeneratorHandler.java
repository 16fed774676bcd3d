/*
 * On any broadcast it receives, starts the task named appStartupSequenceThreadedAction through
 * ReminderTaskRunner, using the database obtained from ServiceLocator. Any exception is caught and
 * logged, so none escapes onReceive.
 */
package com.calberel.provider.reminder.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import database.ServiceLocator;
import app.reminder.notify.ReminderTaskRunner;
import app.date.ReminderUtils;

public class NotificationGeneratorHandler extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            ReminderTaskRunner.executeAsync("appStartupSequenceThreadedAction", null, ServiceLocator.getInstance(context).getDatabase(0));
        } catch (Exception e) {
            ReminderUtils.logError(e, "NotificationGeneratorHandler");
        }
    }
}
