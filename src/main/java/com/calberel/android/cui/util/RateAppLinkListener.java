/*
 * Handles a click that records the user action in preferences, tracks a page name, opens the
 * stored URL with ACTION_VIEW and dismisses the shared rating dialog.
 */
package com.calberel.android.cui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.cui.R;

public final class RateAppLinkListener implements View.OnClickListener {

    public final Context context;

    public final String url;

    public RateAppLinkListener(final FragmentActivity activity, final String url) {
        this.context = activity;
        this.url = url;
    }

    @Override
    public void onClick(final View v) {
        // The action value is 1 before launching and becomes 3 only when startActivity does not
        // throw, so with no app able to handle the URL it stays 1.
        AppPreferences.putIntValue(this.context, 1, "PS_STORE_USER_ACTION");
        try {
            String action = this.context.getString(R.string
                    .omnitureAppRatingWhileClickRateTheApp);
            ((Activity) this.context).getApplication();
            LogAndTrack.trackPage(action, null, null, null);
            this.context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));

            AppPreferences.putIntValue(this.context, 3, "PS_STORE_USER_ACTION");
        } catch (ActivityNotFoundException e) {
        }
        // Runs after the try in both cases; AppRatingDialog.dialog must already be set, or this
        // throws a NullPointerException.
        AppRatingDialog.dialog.dismiss();
    }
}
