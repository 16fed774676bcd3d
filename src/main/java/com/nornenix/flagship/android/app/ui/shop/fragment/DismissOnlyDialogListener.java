/*
 * Closes the clicked dialog and nothing more; the which argument is ignored, so every button acts
 * alike.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.DialogInterface;

public final class DismissOnlyDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
