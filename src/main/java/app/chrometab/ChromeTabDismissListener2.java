/*
 * The same dismiss-only dialog listener, used as the close button in openChromeTab.
 */
package app.chrometab;

import android.content.DialogInterface;

public final class ChromeTabDismissListener2
        implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
