package app.login;

import android.content.DialogInterface;

/**
 * Close action for the no-network alert in handleLoginAction. Any button just dismisses the
 * dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
