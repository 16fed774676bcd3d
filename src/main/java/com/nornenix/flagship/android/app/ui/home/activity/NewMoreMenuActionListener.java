/*
 * Dialog button listener that signs the user out from the more-menu screen on any click, whichever
 * button was pressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class NewMoreMenuActionListener implements DialogInterface.OnClickListener {

    public final NewMoreMenuActivity activity;

    public NewMoreMenuActionListener(NewMoreMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.signOut();
    }
}
