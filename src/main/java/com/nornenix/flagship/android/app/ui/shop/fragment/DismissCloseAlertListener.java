/*
 * Dismisses the dialog whose button was tapped; loadFilterResults uses it for the offline alert's
 * close button.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.content.DialogInterface;

public final class DismissCloseAlertListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
