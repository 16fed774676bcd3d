/*
 * Dialog button listener that posts event 80035 with no payload, then dismisses the dialog.
 */
package app.login.identity;

import android.content.DialogInterface;

import app.shop.TaggstarHelper;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        TaggstarHelper.postEvent("", 80035, null);
        dialogInterface.dismiss();
    }
}
