/*
 * On each broadcast, stores the received intent in RenraNo.defaultIntent and enqueues
 * InStoreModeWorker as unique work named "IN_STORE_MODE_WORKER_TAG".
 */
package com.calberel.android.application.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.appstate.NetworkHelper;

import com.calberel.android.application.worker.InStoreModeWorker;

import app.launch.RenraNo;

public class InStoreModeNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent incomingIntent) {
        if (NetworkHelper.debug)
            Log.d("InStoreModeNotificationReceiver", "received");

        RenraNo.defaultIntent = incomingIntent;
        WorkManager workManager = WorkManager.getInstance(context);

        OneTimeWorkRequest fetchStatusWorker = new OneTimeWorkRequest.Builder(InStoreModeWorker.class).build();
        // REPLACE cancels any pending or running work under that name first, so quick repeated
        // broadcasts leave only the newest request.
        workManager.enqueueUniqueWork("IN_STORE_MODE_WORKER_TAG", ExistingWorkPolicy.REPLACE, fetchStatusWorker);

    }
}
