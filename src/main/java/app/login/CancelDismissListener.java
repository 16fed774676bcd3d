/*
 * Dialog button listener that dismisses its dialog, whichever button was pressed.
 */
package app.login;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
