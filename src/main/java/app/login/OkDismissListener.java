package app.login;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses its dialog; used as the OK button of ResetCallback's
 * generic error alert.
 */
public final class OkDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
