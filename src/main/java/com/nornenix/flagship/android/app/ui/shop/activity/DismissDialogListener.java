package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.DialogInterface;

/**
 * A click listener for dialog buttons that simply dismisses the dialog.
 */

public final class DismissDialogListener implements DialogInterface.OnClickListener {

/**
 * Dismisses the dialog; which button was pressed is ignored.
 */
@Override
public final void onClick(final DialogInterface dialog, final int which) {
    dialog.dismiss();
}
}
