/*
 * On click, tracks the remind-me-later page name, stores 3 as the user action, resets
 * PS_STORE_FIRST_LOADED_OFFER to 0 and dismisses the shared rating dialog.
 */
package com.calberel.android.cui.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.mobile.android.cui.R;

public final class RateAppRemindListener implements View.OnClickListener {

    public final Context context;

    public RateAppRemindListener(final FragmentActivity activity) {
        this.context = activity;
    }

    @Override
    public void onClick(final View v) {
        String action = this.context.getString(R.string
                .omnitureAppRatingWhileClickRemindMeLater);
        ((Activity) this.context).getApplication();
        LogAndTrack.trackPage(action, null, null, null);
        AppPreferences.putIntValue(this.context, 3, "PS_STORE_USER_ACTION");
        AppPreferences
                .putIntValue(this.context, 0, "PS_STORE_FIRST_LOADED_OFFER");
        AppRatingDialog.dialog.dismiss();
    }
}
