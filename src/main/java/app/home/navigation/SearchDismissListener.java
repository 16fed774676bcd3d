/*
 * Dialog button handler that only dismisses the dialog; openSearch uses it for the Close button of
 * its offline alert.
 */
package app.home.navigation;

import android.content.DialogInterface;

public final class SearchDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
