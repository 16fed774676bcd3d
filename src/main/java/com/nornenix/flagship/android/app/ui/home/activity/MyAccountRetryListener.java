/*
 * Dialog button handler that calls MyAccountActivity.logout with its stored activity on any
 * button, the same action MyAccountDialogListener takes.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class MyAccountRetryListener implements DialogInterface.OnClickListener {
    public MyAccountRetryListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyAccountActivity.logout(this.activity);
    }

    public final MyAccountActivity activity;
}
