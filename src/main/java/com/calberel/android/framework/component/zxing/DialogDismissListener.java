/*
 * Listener for the idle dialog's Ok button. It dismisses the dialog only while the activity is
 * non-null and not finishing.
 */
package com.calberel.android.framework.component.zxing;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DialogDismissListener(BaseScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean activityFinishing;
        if (this.activity == null || this.activity.isFinishing()) {
            activityFinishing = false;
        } else {
            activityFinishing = true;
        }
        // When the activity is null or finishing, nothing is dismissed here.
        if (activityFinishing) {
            dialog.dismiss();
        }
    }
}
