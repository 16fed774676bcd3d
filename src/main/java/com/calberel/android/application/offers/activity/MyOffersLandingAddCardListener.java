/*
 * Click handler on the offers landing screen that adds a card. When offline, it shows an alert
 * with only a close button and stops. When online, it logs the tracking selection and opens the
 * add-card form, named by a component class string from resources, for a result.
 */
package com.calberel.android.application.offers.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;

public final class MyOffersLandingAddCardListener implements View.OnClickListener {
    public final MyOffersLandingActivity activity;

    public MyOffersLandingAddCardListener(MyOffersLandingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        MyOffersLandingActivity myOffersLandingActivity = this.activity;
        if (!NetworkHelper.isNetworkConnected(myOffersLandingActivity)) {
            Alert.showDialog(myOffersLandingActivity, "", myOffersLandingActivity.getString(R.string.myaccount_internet_err_msg), null, null, myOffersLandingActivity.getString(R.string.alert_button_close), null);
            return;
        }
        String selection = this.activity.getString(R.string.omnitureAdvantageAddcardSelection);
        this.activity.getApplication();
        // Omniture tracking of the selection
        LogAndTrack.trackPage(selection, null, null, null);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(v.getContext(), this.activity.getString(R.string.component_name_add_advantage_card_form_activity)));
        // Request code 3 identifies this launch when the result returns to the landing activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 3);
    }
}
