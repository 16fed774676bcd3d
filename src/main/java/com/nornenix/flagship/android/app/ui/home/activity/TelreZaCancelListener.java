/*
 * Cancel button for a confirmation dialog on the TelreZa menu screen. It records a page view under
 * the cancel-confirmation analytics name and sets cardLoaded to false on the activity.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import com.nornenix.flagshiproi.android.R;

public final class TelreZaCancelListener implements DialogInterface.OnClickListener {

    public final MenuTelreZaActivity activity;

    public TelreZaCancelListener(MenuTelreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String cancelConfirmation = activity.getString(R.string.omnitureCancelConfirmation);
        activity.getApplication();
        com.android.volley.toolbox.LogAndTrack.trackPage(cancelConfirmation, null, null, null);
        activity.cardLoaded = false;
    }
}
