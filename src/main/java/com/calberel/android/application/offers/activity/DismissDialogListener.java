/*
 * Click listener for dialog buttons that closes the dialog whichever button was pressed.
 */
package com.calberel.android.application.offers.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
