/*
 * Starts the bottom sheet container's layout animation when the dialog is shown, so it plays as
 * the dialog first appears.
 */
package com.calberel.android.cui.ui;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BottomSheet owner;

    public DialogShowListener(BottomSheet bottomSheet) {
        this.owner = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.owner.container.startLayoutAnimation();
    }
}
