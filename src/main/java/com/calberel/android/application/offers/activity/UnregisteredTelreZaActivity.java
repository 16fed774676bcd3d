/*
 * Shows a screen for an unregistered card that sends the user home on back or go back, and on
 * register either shows an offline alert or opens home and the registration web page, then closes.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;

public final class UnregisteredTelreZaActivity extends AppCompatActivity {

    public static final int RESULT_NONE = 0;

    @Override
    public final void onCreate (final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.unregistered_advantage_card_layout);

        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // A null outline provider and zero elevation remove the toolbar shadow.
        toolbar.setOutlineProvider(null);
        toolbar.setElevation(0);
        toolbar.findViewById(R.id.shop_home_icon).setOnClickListener(new UnregisteredTelreZaClickListener(this));
        TextView goBack = (TextView) this.findViewById(R.id.go_back);
        // The go-back label is wrapped in u tags so Html.fromHtml renders it underlined.
        String unregisterString = "<u>" + this.getResources().getString(R.string.go_back) + "</u>";
        goBack.setText(Html.fromHtml(unregisterString));
    }

    public final void navigateToHome () {

        Intent intent = new Intent();
        // CLEAR_TOP makes an existing instance of the target in the task close the activities
        // above it rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), intent);
    }

    @Override
    public final void onBackPressed() {

        // The base class finishes this activity first, then the home route is opened.
        super.onBackPressed();
        navigateToHome();
    }

    public void onClick (final View v) {

        int viewId = v.getId();
        if (viewId == R.id.go_back) {
            navigateToHome();
        } else if (viewId == R.id.register_card) {
            // Offline, only the internet error alert is shown and the activity stays open; online,
            // home is opened, the tap is tracked, the registration web page is launched and this
            // activity finishes.
            if(!NetworkHelper.isNetworkConnected(this))
                TelreZaNavigator.showInternetErrorAlertForWeb(this, false);
            else {
                navigateToHome();
                LogAndTrack.trackPage(this.getString(R.string.adobeTagsForRegisterFromUnRegisterCard), null, null, null);
                TelreZaNavigator.launchTelreZaWeb(this, false);
                finish();
            }
        }
    }
}
