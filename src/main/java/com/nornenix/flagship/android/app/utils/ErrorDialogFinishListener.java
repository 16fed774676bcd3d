/*
 * Dialog button listener for checkout errors that finishes the checkout activity for a fixed set
 * of error codes, including 0, and dismisses the dialog for every code.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

public final class ErrorDialogFinishListener implements DialogInterface.OnClickListener {

    public final int errorCode;

    /**
     * Held as Context but cast to Activity on click; the constructor only accepts
     * CheckoutLandingActivity, so the cast succeeds.
     */
    public final Context context;

    public ErrorDialogFinishListener(int errorCode, CheckoutLandingActivity checkoutLandingActivity) {
        this.errorCode = errorCode;
        this.context = checkoutLandingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // These error codes close the checkout screen as well
        if (errorCode == 1234 ||
                errorCode == 404 ||
                errorCode == 500 ||
                errorCode == 502 ||
                errorCode == 503 ||
                errorCode == 0) {

            ((Activity) context).finish();
        }
        dialog.dismiss();
    }
}
