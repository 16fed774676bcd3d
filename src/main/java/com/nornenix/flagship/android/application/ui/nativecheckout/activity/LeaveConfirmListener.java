/*
 * Dialog button handler for the order summary. When the label it was built with matches the
 * str_leave text ignoring case, it opens the shop basket; any other label just closes the dialog.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class LeaveConfirmListener implements DialogInterface.OnClickListener {
    public final OrderSummaryActivity activity;
    public final String leaveLabel;

    public LeaveConfirmListener(OrderSummaryActivity activity, String leaveLabel) {
        this.activity = activity;
        this.leaveLabel = leaveLabel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The label is compared with the str_leave text for the current locale, so it must come
        // from that same resource to match.
        if (leaveLabel.equalsIgnoreCase(activity.getString(R.string.str_leave))) {
            LaunchIntentManager.startShopBasket(activity, new Intent());
        } else {
            dialog.dismiss();
        }
    }
}
