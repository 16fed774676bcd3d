/*
 * Dialog button listener built around one FragmentActivity, held as a plain Activity; any button,
 * whatever its which value, closes the dialog and then passes that activity to
 * PermissionUtils.openAppSettings.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.PermissionUtils;

public final class ActivityResultDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ActivityResultDialogListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before PermissionUtils.openAppSettings is called with the activity and 100.
        dialog.dismiss();
        PermissionUtils.openAppSettings(activity, 100);
    }
}
