/*
 * Dialog button handler shared by two screens. The kind picks how owner is cast. Kind 0 opens
 * label as a deep link in the holding page activity. Any other kind treats owner as the checkout
 * landing activity and leaves checkout when label is the leave text.
 */
package app.ui;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

public final class LeaveDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its runtime class must match kind: the holding page activity for 0 and the checkout landing
     * activity otherwise. A mismatch throws ClassCastException.
     */
    public final CookieActivity owner;
    public final String label;

    public LeaveDialogClickListener(CookieActivity owner, String label, int i) {
        this.kind = i;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                BootsHoldingPageActivity holdingActivity = (BootsHoldingPageActivity) this.owner;
                int i = BootsHoldingPageActivity.initialPosition;
                holdingActivity.openDeepLink(this.label);
                return;
            default:
                CheckoutLandingActivity checkoutActivity = (CheckoutLandingActivity) this.owner;
                Boolean bool = CheckoutLandingActivity.landingFlag;
                // The match ignores letter case. The static pending state and active flag are
                // cleared before finish, so they are already reset when the activity closes. Any
                // other label only dismisses the dialog.
                if (this.label.equalsIgnoreCase(checkoutActivity.getString(R.string.str_leave))) {
                    CheckoutLandingActivity.pendingState = null;
                    CheckoutLandingActivity.isCheckoutActive = false;
                    checkoutActivity.finish();
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }
}
