/*
 * Dialog button handler that dismisses its dialog, whichever button was pressed; used for the
 * offline alert's close button.
 */
package app.login;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
