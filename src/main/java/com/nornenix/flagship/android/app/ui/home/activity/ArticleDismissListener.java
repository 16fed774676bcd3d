/*
 * Dialog button listener whose action depends on kind: only kind 0 dismisses the dialog, while
 * kind 1 and every other value do nothing.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class ArticleDismissListener implements DialogInterface.OnClickListener {

    public final int kind;

    public ArticleDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
