/*
 * Dialog button listener with two behaviours chosen by kind. Kind 0 marks the MFA check as done,
 * closes the dialog and navigates to the go route. Any other kind taps the order details reorder
 * button again.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.ui.BaseActivity;

public final class MfaCheckDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final BaseActivity activity;

    public MfaCheckDialogListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // activity must be a Home for kind 0 and an OrderDetailsActivity for any other
                // kind, or the cast throws.
                Context context = (Home) activity;
                AppPreferences.putBooleanValue(context, "MFA_CHECK", true);
                dialog.dismiss();
                // The home-icon flag is stored before the route is launched, so it is already set
                // when navigation begins.
                AppPreferences.putBooleanValue(context, "IS_HOME_ICON_TAPPED", true);
                Intent intent = new Intent();
                // CLEAR_TOP removes the activities above an existing instance of the target
                // instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_go), intent);
                break;
            default:
                // Try again: the reorder tap that found the device offline.
                ((OrderDetailsActivity)activity).reorderButton.performClick();
                break;
        }
    }
}
