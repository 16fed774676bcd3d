/*
 * Hands a notification broadcast off to background work: the received intent is kept in the static
 * IntentHolder.intent, then a BottomNavWorker run is enqueued.
 */
package com.nornenix.flagship.android.app.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.appstate.NetworkHelper;
import encryption.IntentHolder;

import com.nornenix.flagship.android.app.worker.BottomNavWorker;

public class BottomNavNotificationReceiver extends BroadcastReceiver {

    private static final String TAG_BOTTOM_NAV_WORKER = "BOTTOM_NAV_WORKER_TAG";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (NetworkHelper.debug) {
            Log.d("BottomNavNotificationReceiver", "received");
        }
        // Set before the work is enqueued, so the field already holds this intent when the request
        // is queued; each broadcast overwrites the previous one.
        IntentHolder.intent = intent;
        // REPLACE under one unique name cancels any pending or running request of that name, so
        // only the newest broadcast's work remains.
        WorkManager.getInstance(context).enqueueUniqueWork(
                TAG_BOTTOM_NAV_WORKER,
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(BottomNavWorker.class).build());
    }
}
