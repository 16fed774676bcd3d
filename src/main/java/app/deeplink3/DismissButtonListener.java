/*
 * Dialog button handler that dismisses the dialog. The action code it is built with only picks a
 * switch branch, and every branch dismisses.
 */
package app.deeplink3;

import android.content.DialogInterface;

public final class DismissButtonListener implements DialogInterface.OnClickListener {

    public final int buttonAction;

    public DismissButtonListener(final int action) {
        this.buttonAction = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (buttonAction) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
