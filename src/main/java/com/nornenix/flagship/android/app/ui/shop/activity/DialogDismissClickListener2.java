/*
 * Dialog button handler that closes whichever dialog sent the click, whatever button was pressed.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

public final class DialogDismissClickListener2 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        dialogInterface.dismiss();
    }
}
