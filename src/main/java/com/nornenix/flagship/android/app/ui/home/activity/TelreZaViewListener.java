/*
 * Dialog button listener that calls handleCardAction on the TelreZa menu activity with the view
 * captured at construction, so the card action runs for that view.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.view.View;

public final class TelreZaViewListener implements DialogInterface.OnClickListener {

    public final View view;
    public final MenuTelreZaActivity activity;

    public TelreZaViewListener(MenuTelreZaActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.handleCardAction(view);
    }
}
