/*
 * Handles a failed Play services task for the settings screen. When the failure carries a
 * resolution, it asks the user to resolve it, and the result comes back to the activity's
 * onActivityResult with request code 1345.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class AppSettingsResolutionListener implements OnFailureListener {
    public AppSettingsResolutionListener(AppSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        AppSettingsActivity activity = this.settingsActivity;
        int code = AppSettingsActivity.defaultCode;
        // Only a ResolvableApiException carries a resolution intent; any other failure type
        // returns without any visible effect.
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(activity, 1345);
            } catch (IntentSender.SendIntentException e) {
                // Rethrown unchecked because OnFailureListener.onFailure declares no checked
                // exceptions.
                throw new RuntimeException(e);
            }
        }
    }

    public final AppSettingsActivity settingsActivity;
}
