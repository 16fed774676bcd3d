/*
 * Key handler that turns an Enter press into the landing screen's action: it clicks the action
 * button and then replays the selection of the options menu item.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {
    public final CheckoutLandingActivity activity;

    public EnterKeyListener(CheckoutLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int c, KeyEvent e) {
        boolean z = true;
        // Enter is consumed on both down and up, but only the down event fires the actions, so one
        // press triggers once. Other keys return false and pass on.
        if (c == KeyEvent.KEYCODE_ENTER) {
            if (e.getAction() == KeyEvent.ACTION_DOWN) {
                this.activity.actionButton.performClick();
                this.activity.onOptionsItemSelected(this.activity.optionsMenuItem);
            }
        } else {
            z = false;
        }
        return z;
    }
}
