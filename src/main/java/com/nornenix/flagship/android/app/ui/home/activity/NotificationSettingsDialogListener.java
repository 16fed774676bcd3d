/*
 * Dialog button handler that opens the system notification settings page for this app, so
 * notifications can be changed outside the app. The activity receives the outcome in
 * onActivityResult with request code 55.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;

public final class NotificationSettingsDialogListener implements DialogInterface.OnClickListener {
    public NotificationSettingsDialogListener(AppSettingsActivity.NotificationSwitchListener switchRow) {
        this.switchRow = switchRow;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppSettingsActivity.NotificationSwitchListener switchRow = this.switchRow;
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        AppSettingsActivity activity = switchRow.settingsActivity;
        // Names this app's package for the settings page; without this extra the page cannot tell
        // which app's notification settings to show.
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getApplicationContext().getPackageName());
        activity.startActivityForResult(intent, 55);
    }

    public final AppSettingsActivity.NotificationSwitchListener switchRow;
}
