/*
 * Confirm button listener that hands the view and label captured when the listener was built to
 * routeOfferFlow on the TelreZa menu activity, so the flow continues for that element.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.view.View;

public final class TelreZaConfirmListener implements DialogInterface.OnClickListener {

    public final View view;
    public final String label;
    public final MenuTelreZaActivity activity;

    public TelreZaConfirmListener(MenuTelreZaActivity activity, View view, String label) {
        this.activity = activity;
        this.view = view;
        this.label = label;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.routeOfferFlow(view, label);
    }
}
