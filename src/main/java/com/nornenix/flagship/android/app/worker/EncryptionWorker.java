/*
 * A WorkManager task that runs DbEncryptor.runEncryption on the application held in
 * AppContextHolder and reports success whenever that call returns, so WorkManager never retries it
 * after a normal return.
 */
package com.nornenix.flagship.android.app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.fenrevo.DbEncryptor;
import app.database2.AppContextHolder;

public class EncryptionWorker extends Worker {
    public EncryptionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        DbEncryptor.runEncryption(AppContextHolder.application);
        return Result.success();
    }
}
