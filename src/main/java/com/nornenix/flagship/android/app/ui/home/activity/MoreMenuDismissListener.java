/*
 * Dialog button handler for the more menu that only dismisses the dialog, ignoring which button
 * was pressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class MoreMenuDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialIndex = MoreMenuActivity.INITIAL_INDEX;
        dialog.dismiss();
    }
}
