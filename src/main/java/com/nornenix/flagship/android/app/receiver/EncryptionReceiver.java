/*
 * Turns any broadcast it receives into one queued EncryptionWorker run; AppStart sends it an
 * explicit intent during start-up.
 */
package com.nornenix.flagship.android.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.appstate.NetworkHelper;
import encryption.EncryptionState;

import com.nornenix.flagship.android.app.worker.EncryptionWorker;

public class EncryptionReceiver extends BroadcastReceiver {

    private static final String TAG_ENCRYPTION_WORKER = "ENCRYPTION_WORKER_TAG";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (NetworkHelper.debug) {
            Log.d("EncryptionReceiver", "received");
        }
        int i = EncryptionState.status;
        // REPLACE under a unique name drops any earlier pending or running request, so repeated
        // broadcasts leave a single queued run.
        WorkManager.getInstance(context).enqueueUniqueWork(
                TAG_ENCRYPTION_WORKER,
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(EncryptionWorker.class).build());
    }
}
