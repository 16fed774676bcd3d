/*
 * Close button handler that finishes the TelreZa menu screen, navigates to the go route and clears
 * the stored card date of birth.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import app.database2.AppContextHolder;

public final class TelreZaCloseListener implements DialogInterface.OnClickListener {

    public final MenuTelreZaActivity activity;

    public TelreZaCloseListener(MenuTelreZaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Set before finish, so the flag is already true when the activity starts finishing.
        activity.cardLoaded = true;
        activity.finish();
        // The home-icon flag is stored before navigating. The intent uses CLEAR_TOP, so an
        // existing instance of the go screen is reused rather than stacked.
        AppPreferences.putBooleanValue(activity, "IS_HOME_ICON_TAPPED", true);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_go), intent);
        // Written through the application-wide context rather than the finishing activity,
        // replacing the stored date of birth with an empty string.
        AppPreferences.putStringValue(AppContextHolder.context, "ADVANTAGE_CARD_DOB", "");
    }
}
