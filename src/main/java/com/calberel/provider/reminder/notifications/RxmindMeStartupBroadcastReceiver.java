package com.calberel.provider.reminder.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calberel.provider.reminder.worker.ReminderWorker;

import navigation.router.IntentFactory;

public class RxmindMeStartupBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intent startupIntent = new Intent();
        startupIntent.putExtra("task.id", 3000);
        // The catch-up and rescheduling task (3000) for the worker. Overwrites the static intent
        // that ReminderNotificationReceiver also sets, and the two share one unique work name.
        IntentFactory.intent = startupIntent;
        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(ReminderWorker.class).build();
        // REPLACE means a fresh broadcast cancels any earlier worker still queued under this name.
        WorkManager.getInstance(context).enqueueUniqueWork("REMINDER_WORKER_TAG", ExistingWorkPolicy.REPLACE, build);
    }
}
