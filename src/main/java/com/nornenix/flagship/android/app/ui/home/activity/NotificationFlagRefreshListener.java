/*
 * Resets the settings screen's notification switch to the saved notification_flag preference when
 * its dialog button is pressed. This undoes a toggle the dialog did not confirm.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

import com.calberel.android.application.model.AppPreferences;

public final class NotificationFlagRefreshListener implements DialogInterface.OnClickListener {
    public NotificationFlagRefreshListener(AppSettingsActivity.NotificationSwitchListener switchRow) {
        this.switchRow = switchRow;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppSettingsActivity activity = this.switchRow.settingsActivity;
        boolean notificationFlag = AppPreferences.getBooleanValue(activity, "notification_flag");
        int code = AppSettingsActivity.defaultCode;
        // The change listener is removed before setChecked, so restoring the saved value does not
        // run the switch's change handler again.
        activity.notificationSwitch.setOnCheckedChangeListener(null);
        activity.notificationSwitch.setChecked(notificationFlag);
        // A new NotificationSwitchListener is attached afterwards, so later user toggles are
        // handled as before.
        activity.notificationSwitch.setOnCheckedChangeListener(activity.new NotificationSwitchListener());
    }

    public final AppSettingsActivity.NotificationSwitchListener switchRow;
}
