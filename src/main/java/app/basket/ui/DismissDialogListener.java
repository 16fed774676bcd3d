package app.basket.ui;

import android.content.DialogInterface;

/**
 * DismissDialogListener : dismiss dialog on any action performed
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Closes the dialog whichever button was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
