/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
