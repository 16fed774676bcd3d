/*
 * Dialog button handler whose variant picks one of three branches. Every branch, including
 * default, dismisses the dialog, so the visible result is the same for all variants.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import app.instore3.BaseCardFragment;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

public final class MultiTargetDismissListener implements DialogInterface.OnClickListener {
    public MultiTargetDismissListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 and 1 are matched exactly; every other value, negatives included, goes to the
        // default branch.
        switch (this.variant) {
            case 0:
                int initialIndex = MoreMenuActivity.INITIAL_INDEX;
                dialog.dismiss();
                break;
            case 1:
                int defaultIndex = BaseCardFragment.defaultIndex;
                dialog.dismiss();
                break;
            default:
                Boolean flag = CheckoutLandingActivity.checkoutFlag;
                dialog.dismiss();
                break;
        }
    }

    public final int variant;
}
