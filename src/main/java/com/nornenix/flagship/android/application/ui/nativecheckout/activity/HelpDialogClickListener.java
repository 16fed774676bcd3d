/*
 * Listens for a dialog button press. Whichever button is pressed, it only reads a flags constant
 * from the help and FAQ activity into a local.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.DialogInterface;

public final class HelpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int code = CheckoutHelpAndFAQActivity.DEFAULT_FLAGS;
    }
}
