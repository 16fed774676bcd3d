/*
 * Dialog button handler that calls performClick on the settings notification switch, so the switch
 * toggles and its listeners run as they would for a user tap.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.DialogInterface;

public final class NotificationSwitchClickListener implements DialogInterface.OnClickListener {
    public NotificationSwitchClickListener(AppSettingsActivity.NotificationSwitchListener switchRow) {
        this.switchRow = switchRow;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.switchRow.settingsActivity.notificationSwitch.performClick();
    }

    public final AppSettingsActivity.NotificationSwitchListener switchRow;
}
