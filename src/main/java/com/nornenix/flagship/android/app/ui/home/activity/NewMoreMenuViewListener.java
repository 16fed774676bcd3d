/*
 * Dialog button listener that passes the view captured at construction to the more-menu activity's
 * openLinkCard. The action runs against that view rather than the dialog.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.view.View;

public final class NewMoreMenuViewListener implements DialogInterface.OnClickListener {

    public final View view;
    public final NewMoreMenuActivity activity;

    public NewMoreMenuViewListener(NewMoreMenuActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openLinkCard(view);
    }
}
