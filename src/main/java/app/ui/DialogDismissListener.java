/*
 * Dismisses the clicked dialog for every kind value, kind 0 included. The pressed button, which,
 * never changes the outcome.
 */
package app.ui;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch ends in dismiss, so any integer passed to the constructor is valid.
        switch (this.kind) {
            case 0:
                int i = BootsHoldingPageActivity.initialPosition;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
