/*
 * Hands the received intent to ReminderWorker through the static IntentFactory.intent field, then
 * enqueues that worker as unique work.
 */
package com.calberel.provider.reminder.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calberel.provider.reminder.worker.ReminderWorker;

import navigation.router.IntentFactory;

public final class ReminderNotificationReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        IntentFactory.intent = intent;
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(ReminderWorker.class).build();
        // REPLACE cancels any pending work under this name, so only the latest request survives,
        // just as each call also overwrites the static intent.
        WorkManager.getInstance(context).enqueueUniqueWork("REMINDER_WORKER_TAG", ExistingWorkPolicy.REPLACE, build);
    }
}
