/*
 * Dialog button handler that closes the dialog and sends the user from payment selection back to
 * the basket screen.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class ClearTopDialogListener implements DialogInterface.OnClickListener {
    public final SelectPaymentActivity activity;

    public ClearTopDialogListener(SelectPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent retIntent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, Android closes the activities above a running basket
        // instance instead of stacking a new basket on top of the checkout screens.
        retIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.startBasketActivity(this.activity, retIntent);
    }
}
