/*
 * Local broadcast receiver through which AppStart learns the encryption status and moves on. Each
 * broadcast initializes config and stores the status in EncryptionState.status. On status 1 it
 * unregisters itself, resets the offer count and starts launchNextScreen no earlier than 3500 ms
 * after the activity's last resume.
 */
package com.nornenix.flagship.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;
import config.AppConfigInitializer;
import encryption.EncryptionState;
import app.offers.AppHomeServiceHelper;
import app.receiver.BaseBroadcastReceiver;

import com.android.volley.toolbox.LogAndTrack;

import java.util.Date;

public final class AppStartEncryptionReceiver extends BaseBroadcastReceiver {
    public final AppStart appStart;

    public AppStartEncryptionReceiver(AppStart appStart) {
        super();
        this.appStart = appStart;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppStart appStart = this.appStart;
        try {
            // A config initialization failure is logged and does not stop the status handling.
            AppConfigInitializer.initialize(context);
        } catch (Exception e) {
            String logTag = appStart.logTag;
            boolean debuggable = NetworkHelper.debug;
            LogAndTrack.logError(e, logTag);
        }
        // A missing extra counts as status 2, which neither unregisters nor launches.
        EncryptionState.status = intent.getIntExtra("ENCRYPTION_STATUS", 2);
        if (intent.getIntExtra("ENCRYPTION_STATUS", 2) == 1) {
            AppStart appStart2 = this.appStart;
            // Unregistering first means a later status 1 broadcast cannot launch the next screen
            // again.
            LocalBroadcastManager.getInstance(appStart2).unregisterReceiver(appStart2.encryptionReceiver);
            AppHomeServiceHelper.resetOfferCount(appStart2.getApplicationContext());
            long time = new Date().getTime() - appStart2.resumeTimeMillis;
            // Example: resumed at 10,000 ms with status arriving at 11,200 ms gives time 1,200, so
            // the launch is posted 2,300 ms later, at 13,500; a resumeTimeMillis still at 0
            // launches at once.
            if (time >= 3500) {
                appStart2.launchNextScreen();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        appStart2.launchNextScreen();
                    }
                }, 3500 - time);
            }
        }
    }
}
