/*
 * Handles the result of Google Play services ProviderInstaller for the AppStart activity. On
 * failure it shows the Play services error dialog. On success it initializes an SSLContext for the
 * protocol stored under "sslversion", which defaults to "TLSv1.2", and logs any exception under
 * AppStart's logTag.
 */
package com.nornenix.flagship.android.app.ui;

import android.content.Intent;

import com.android.volley.toolbox.LogAndTrack;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.calberel.android.application.model.AppPreferences;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import app.appstate.NetworkHelper;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    public final AppStart appStart;

    public SslProviderInstallListener(AppStart appStart) {
        this.appStart = appStart;
    }

    @Override
    public final void onProviderInstallFailed(int i, Intent intent) {
        // The dialog uses request code 2, so the user's resolution result comes back to AppStart
        // with that code.
        GoogleApiAvailability.getInstance().getErrorDialog(this.appStart, i, 2).show();
    }

    @Override
    public final void onProviderInstalled() {
        AppStart appStart = this.appStart;
        String str = "sslversion";
        String str2 = "TLSv1.2";
        // A stored protocol name that the platform does not support makes getInstance throw
        // NoSuchAlgorithmException, which is logged instead of thrown.
        String string = AppPreferences.getStringOrDefault(appStart, str, str2);
        try {
            // Null arguments make init use the default key managers, trust managers and random
            // source. The created context is not stored here.
            SSLContext.getInstance(string).init(null, null, null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            String logTag = appStart.logTag;
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(e, logTag);
        }
    }
}
