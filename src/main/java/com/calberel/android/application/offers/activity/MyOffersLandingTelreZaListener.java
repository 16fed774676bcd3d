/*
 * Click handler on the offers landing screen that logs the tracking selection and opens
 * TelreZaLandingActivity for a result with a flow extra of 13. Unlike the add-card listener, it
 * makes no connectivity check.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.view.View;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.R;

public final class MyOffersLandingTelreZaListener implements View.OnClickListener {
    public final MyOffersLandingActivity activity;

    public MyOffersLandingTelreZaListener(MyOffersLandingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String selection = this.activity.getString(R.string.omnitureTelreZaRegisterSelection);
        this.activity.getApplication();
        boolean enabled = NetworkHelper.debug;
        // Omniture tracking of the selection
        LogAndTrack.trackPage(selection, null, null, null);
        Intent advantageIntent = new Intent(this.activity, TelreZaLandingActivity.class);
        advantageIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 13);
        // Request code 102 differs from the add-card launch's 3, so the two results can be told
        // apart in onActivityResult.
        this.activity.startActivityForResult(advantageIntent, 102);
    }
}
