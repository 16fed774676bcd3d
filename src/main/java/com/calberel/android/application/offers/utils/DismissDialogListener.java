/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.calberel.android.application.offers.utils;

import android.content.DialogInterface;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
