/*
 * Dialog key listener that consumes the first Search key press.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class SearchKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        // Don't allow the system to handle Search button presses
        if(keyCode == KeyEvent.KEYCODE_SEARCH && keyEvent.getRepeatCount() == 0) {
            return true;
        }
        // Repeated Search presses, with a repeat count above zero, and all other keys return false
        // and go on to normal handling.
        return false;
    }
}
