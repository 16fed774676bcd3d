/*
 * Dialog button listener whose branch is fixed at construction by an action code; every branch,
 * including the default taken by codes other than 0, 1 and 2, ends by dismissing the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingAddressActivity;

import app.instore3.OfferBadgeFragment;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public ButtonClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index argument is ignored; only action picks the branch.
        switch (action) {
            case 0:
                int position = BootsHoldingPageActivity.initialPosition;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int index = OfferBadgeFragment.DEFAULT_INDEX2;
                dialogInterface.dismiss();
                return;
            default:
                int flag = BillingAddressActivity.defaultFlag;
                dialogInterface.dismiss();
                return;
        }
    }
}
