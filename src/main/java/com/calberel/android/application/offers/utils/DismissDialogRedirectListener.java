/*
 * Dialog button listener that dismisses the dialog and then calls PermissionUtils.openAppSettings
 * with the activity given at construction.
 */
package com.calberel.android.application.offers.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.PermissionUtils;

public final class DismissDialogRedirectListener implements android.content.DialogInterface.OnClickListener {
    public final Activity activity;

    public DismissDialogRedirectListener(final FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        // Runs after the dismiss and passes the fixed value 100 along with the activity.
        PermissionUtils.openAppSettings(this.activity, 100);
    }
}
