/*
 * Handles keys on the tutorial dialog: releasing back dismisses it, saves the tutorial preference
 * as false and finishes the tutorial activity.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ReminderTutorialKeyListener implements DialogInterface.OnKeyListener {
    public final ReminderTutorialActivity activity;

    public ReminderTutorialKeyListener(ReminderTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts on ACTION_UP only, so one back press runs this once even though the down event is
        // consumed as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            int i = ReminderTutorialActivity.DEFAULT_MIGRATION_STATUS;
            ReminderTutorialActivity activity = this.activity;
            activity.saveTutorialPrefs(false);
            activity.finish();
        }
        // Only the back key is consumed; other keys go to the dialog's own key handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
