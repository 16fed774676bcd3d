/*
 * Once Google Play services has installed its security provider, builds an SSLContext for the
 * protocol named by the sslversion preference, which defaults to TLSv1.2.
 */
package com.nornenix.flagship.android.app;

import android.content.Context;
import android.content.Intent;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.google.android.gms.security.ProviderInstaller;
import com.calberel.android.application.model.AppPreferences;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    public final Context app;

    public SslProviderInstallListener(Context bootsApp) {
        this.app = bootsApp;
    }

    @Override
    public final void onProviderInstallFailed(int i, Intent intent) {
    }

    @Override
    public final void onProviderInstalled() {
        try {
            // Null arguments to init select the default key managers, trust managers and random
            // source. An unknown protocol name raises NoSuchAlgorithmException, which is logged
            // under the BootsApp tag rather than thrown.
            SSLContext.getInstance(AppPreferences.getStringOrDefault(this.app, "sslversion", "TLSv1.2")).init(null, null, null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(e, "BootsApp");
        }
    }
}
