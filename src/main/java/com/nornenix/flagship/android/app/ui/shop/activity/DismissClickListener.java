/*
 * Dialog button listener whose only action is closing the dialog it was clicked in.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }
}
