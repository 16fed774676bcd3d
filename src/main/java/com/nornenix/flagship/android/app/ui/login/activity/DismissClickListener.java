/*
 * Dialog click listener that dismisses the dialog for any button pressed.
 */
package com.nornenix.flagship.android.app.ui.login.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
