/*
 * Stateless listener that only dismisses its dialog, whichever button was pressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        int index = MoreMenuActivity.INITIAL_INDEX;
        dialog.dismiss();
    }
}
