/*
 * Click listener for dialog buttons that closes the dialog whichever button was pressed; the which
 * argument is ignored.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
