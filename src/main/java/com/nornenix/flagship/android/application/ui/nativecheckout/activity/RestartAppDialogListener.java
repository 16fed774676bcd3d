/*
 * Dialog button handler that closes the dialog, then finishes the checkout UI together with the
 * activities below it in its task that share its affinity, then opens the shop basket.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class RestartAppDialogListener implements DialogInterface.OnClickListener {
    public final CustomCheckoutUi ui;

    public RestartAppDialogListener(CustomCheckoutUi ui) {
        this.ui = ui;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.ui.finishAffinity();
        // The finishing checkout UI is still used as the context to start the basket.
        LaunchIntentManager.startShopBasket(this.ui, new Intent());
    }
}
