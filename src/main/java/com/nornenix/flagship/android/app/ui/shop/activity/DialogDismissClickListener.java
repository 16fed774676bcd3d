/*
 * Dialog button listener whose only effect is to dismiss the dialog it is attached to.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every variant, whether 0, 1 or any other value, takes the same dismiss path, and the
        // button index i plays no part.
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
