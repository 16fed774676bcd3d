package com.calberel.android.application.offers.utils;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.PermissionUtils;

/**
 * Settings button of the camera permission dialog: closes the dialog and opens the app's page in
 * the system settings, where the permission can be granted. The result comes back with request
 * code 2, the code of the camera permission request.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity activity;

    public SettingsClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        PermissionUtils.openAppSettings(this.activity, 2);
    }
}
