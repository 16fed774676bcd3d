/*
 * Closes the dialog it is attached to, whichever button was pressed, and does nothing else.
 */
package com.calberel.android.application.offers.fragment;

import android.content.DialogInterface;

/*  Listener for dismissing the dialog  */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
