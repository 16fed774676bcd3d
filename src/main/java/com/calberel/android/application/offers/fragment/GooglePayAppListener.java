/*
 * Click handler for the button on the 401 alert that `SaveToGooglePayFragment.onEvent` shows. It
 * launches the wallet app when its package is installed; otherwise it opens the store URL from
 * configuration through the fragment's `openUrl`. The fragment is passed in at construction and is
 * used both to start the launch intent and to open the URL.
 */
package com.calberel.android.application.offers.fragment;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.android.volley.toolbox.LogAndTrack;
import com.adobe.marketing.mobile.util.AppConfig;
import com.urbanairship.UAirship;

/*  Listener for launching Google Pay app  */
public final class GooglePayAppListener implements DialogInterface.OnClickListener {
    public final SaveToGooglePayFragment fragment;

    public GooglePayAppListener(SaveToGooglePayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The dialog is closed before any lookup or launch, so it is gone even when the fallback
        // URL is opened.
        dialog.dismiss();

        // Any exception from the package lookup or the launch falls back to the same configured
        // URL used when the package is missing.
        try {
            PackageManager packageManager = UAirship.getPackageManager();
            boolean installed = true;
            try {
                packageManager.getPackageInfo("com.google.android.apps.walletnfcrel", 1);
            } catch (PackageManager.NameNotFoundException ex) {
                LogAndTrack.logError(ex, SaveToGooglePayFragment.class.getSimpleName());
                installed = false;
            }
            if (installed) {
                fragment.startActivity(UAirship.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel"));
            } else {
                fragment.openUrl(AppConfig.value("GooglePay", "Google_Pay_APP_URL"));
            }
        } catch (Exception ex) {
            String tag = SaveToGooglePayFragment.class.getSimpleName();
            LogAndTrack.logError(ex, tag);

            fragment.openUrl(AppConfig.value("GooglePay", "Google_Pay_APP_URL"));
        }
    }
}
