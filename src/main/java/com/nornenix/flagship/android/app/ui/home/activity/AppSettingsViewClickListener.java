/*
 * Dialog button handler that makes the settings activity show its internet retry alert again for
 * the view captured at construction, whichever button index is reported.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.view.View;

public final class AppSettingsViewClickListener implements DialogInterface.OnClickListener {
    public AppSettingsViewClickListener(AppSettingsActivity settingsActivity, View view) {
        this.settingsActivity = settingsActivity;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppSettingsActivity activity = this.settingsActivity;
        int code = AppSettingsActivity.defaultCode;
        // The stored view is forwarded unchanged, so the alert gets the same view that was current
        // when this listener was built.
        activity.showInternetRetryAlert(this.view);
    }

    public final AppSettingsActivity settingsActivity;
    public final View view;
}
