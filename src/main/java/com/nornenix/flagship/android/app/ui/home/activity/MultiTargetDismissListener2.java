/*
 * Dialog button listener that dismisses its dialog whatever the kind. Kind 0, kind 1 and any other
 * value run the same call.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class MultiTargetDismissListener2 implements DialogInterface.OnClickListener {

    /**
     * Only selects a switch branch, and every branch behaves the same.
     */
    public final int kind;

    public MultiTargetDismissListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
