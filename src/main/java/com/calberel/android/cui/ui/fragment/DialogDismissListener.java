/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package com.calberel.android.cui.ui.fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
