/*
 * Dialog button listener that calls openTelreZa on the more-menu activity with a context captured
 * when the listener was built, not the dialog's own.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;

public final class NewMoreMenuContextListener implements DialogInterface.OnClickListener {

    /**
     * Passed through unchanged and may be a different object from the activity.
     */
    public final Context context;
    public final NewMoreMenuActivity activity;

    public NewMoreMenuContextListener(NewMoreMenuActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openTelreZa(context);
    }
}
