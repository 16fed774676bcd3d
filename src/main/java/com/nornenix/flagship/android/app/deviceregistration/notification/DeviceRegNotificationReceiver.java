package com.nornenix.flagship.android.app.deviceregistration.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.appstate.NetworkHelper;
import app.renrano.RenraNo;

import com.nornenix.flagship.android.app.deviceregistration.worker.DeviceRegWorker;

/**
 * Reacts to a broadcast by scheduling DeviceRegWorker.
 */
public class DeviceRegNotificationReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        if (NetworkHelper.debug)
        {
            Log.d("DeviceRegNotificationReceiver", "received");
        }
        // The work request built below carries no input data, so the intent is kept in the static
        // RenraNo. Each broadcast overwrites it.
        RenraNo.intent = intent;

        final OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(DeviceRegWorker.class).build();
        // REPLACE under one unique name means a new broadcast cancels any pending or running
        // DeviceRegWorker and starts a fresh one.
        WorkManager.getInstance(context).enqueueUniqueWork("DEVICE_REG_WORKER_TAG", ExistingWorkPolicy.REPLACE, build);
    }
}
