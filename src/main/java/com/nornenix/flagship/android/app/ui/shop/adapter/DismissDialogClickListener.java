/*
 * A dialog button listener that closes the dialog for any button, ignoring which button was
 * pressed.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
