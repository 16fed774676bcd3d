/*
 * Dialog button listener that finishes the activity it was built with and then dismisses the
 * dialog.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.ui.CookieActivity;

public final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept as a Context but cast back to Activity on click; the constructor only accepts a
     * CookieActivity.
     */
    public final Context activityContext;

    public FinishActivityClickListener(CookieActivity subscribeActivity) {
        this.activityContext = subscribeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ((Activity) this.activityContext).finish();
        dialogInterface.dismiss();
    }
}
