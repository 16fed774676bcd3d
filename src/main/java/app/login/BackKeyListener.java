/*
 * Consumes the back key (code 4, KeyEvent.KEYCODE_BACK) on a dialog, so back presses don't dismiss
 * it, while other keys pass through.
 */
package app.login;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Reading this field triggers TrackedBottomSheetFragment's static initializer if it has
        // not yet run; the value itself plays no part in the result.
        int i2 = TrackedBottomSheetFragment.STATIC_INIT;
        return i == 4;
    }
}
