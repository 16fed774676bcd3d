/*
 * Dialog listener that calls openTelreZa on the MoreMenuActivity with the context captured at
 * construction, whichever button is pressed.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;

public final class MoreMenuActionListener implements DialogInterface.OnClickListener {
    public final MoreMenuActivity activity;
    public final Context context;

    public MoreMenuActionListener(MoreMenuActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final void onClick(DialogInterface dialog, int which) {
        int index = MoreMenuActivity.INITIAL_INDEX;
        this.activity.openTelreZa(this.context);
    }
}
