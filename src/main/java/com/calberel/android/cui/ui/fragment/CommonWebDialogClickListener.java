/*
 * Dialog button listener that sends the user home. Any button press calls
 * CommonWebFragment.openHome with the fragment given at construction, and it does not dismiss the
 * dialog itself.
 */
package com.calberel.android.cui.ui.fragment;

import android.content.DialogInterface;

public final class CommonWebDialogClickListener implements DialogInterface.OnClickListener {
    public final CommonWebFragment fragment;

    public CommonWebDialogClickListener(CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommonWebFragment.openHome(this.fragment);
    }
}
