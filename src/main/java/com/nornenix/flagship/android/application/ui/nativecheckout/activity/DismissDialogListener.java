/*
 * Dialog button handler that only closes the dialog, whichever button was pressed.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
