/*
 * Hands each received broadcast to a background GPSLocationWorker. It leaves the Intent in the
 * shared SharedIntent.intent field and enqueues a one-time job under the unique name
 * "GPS_WORKER_TAG".
 */
package com.calberel.android.cui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calberel.android.cui.worker.GPSLocationWorker;

import intent.SharedIntent;

public final class LocationNotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedIntent.intent = intent;
        WorkManager workManager = WorkManager.getInstance(context);
        // REPLACE cancels any pending or running job with the same name, so only the job for the
        // latest broadcast goes on.
        workManager.enqueueUniqueWork(
                "GPS_WORKER_TAG",
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(GPSLocationWorker.class).build()
        );
    }
}
