/*
 * On click, tracks the no-thanks page name, stores 3 as the user action and dismisses the shared
 * rating dialog.
 */
package com.calberel.android.cui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.cui.R;

public final class RateAppNoThanksListener implements View.OnClickListener {

    public final Context context;

    public RateAppNoThanksListener(final FragmentActivity activity) {
        // Taking a FragmentActivity is what makes the Activity cast in onClick valid.
        this.context = activity;
    }

    @Override
    public void onClick(View v) {
        String action = this.context.getString(R.string
                .omnitureAppRatingWhileClickNoThanks);
        ((Activity) this.context).getApplication();
        LogAndTrack.trackPage(action, null, null, null);

        AppPreferences.putIntValue(this.context, 3, "PS_STORE_USER_ACTION");
        // As in the other rating listeners, AppRatingDialog.dialog must be assigned before any
        // click reaches this line.
        AppRatingDialog.dialog.dismiss();
    }
}
