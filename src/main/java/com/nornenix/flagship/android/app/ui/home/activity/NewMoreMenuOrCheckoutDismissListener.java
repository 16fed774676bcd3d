/*
 * Dialog button listener that dismisses its dialog for every kind. Both switch branches make the
 * same call, so the value of kind never changes the outcome.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class NewMoreMenuOrCheckoutDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public NewMoreMenuOrCheckoutDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
