/*
 * Turns a reminder's notifications on or off when its switch changes on the edit screen. A change
 * within 2.3 seconds of the last accepted one is undone by flipping the switch back with the
 * listener detached, so the revert does not re-enter this method. An accepted change stamps the
 * activity's timestamp, shows progress and submits a TURN_ON or TURN_OFF action for the one
 * reminder key.
 */
package com.calberel.android.application.ui.impl;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.CompoundButton;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderActionDTO;

import navigation.router.IntentFactory;

public final class ReminderEnableToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderEditActivity activity;

    public ReminderEnableToggleListener(ReminderEditActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton notificationsToggle, boolean isChecked) {
        // ignore toggles that follow the previous one within 2.3 seconds
        if (SystemClock.elapsedRealtime() - this.activity.timestamp >= 2300) {
            // Stamped before any work, so a second tap while the submit is running falls in the
            // rejected window.
            this.activity.timestamp = SystemClock.elapsedRealtime();
            if (!isChecked) {
                this.activity.onReminderTurnedOff();
            }
            this.activity.showProgress();
            boolean isEnabled = this.activity.notificationsToggle.isChecked();
            ReminderActionDTO reminderActionDTO = new ReminderActionDTO();
            int[] reminderID = {this.activity.reminder.getKey()};
            reminderActionDTO.setReminderID(reminderID);
            if (isEnabled) {
                // The preference is a once-only guard: only the first enable sends the service
                // start broadcast, and later enables skip it.
                if (!AppPreferences.getBooleanValue(this.activity, "IS_NEED_TO_START_PILL_REMINDER_SERVICE")) {
                    AppPreferences.putBooleanValue(this.activity, "IS_NEED_TO_START_PILL_REMINDER_SERVICE", true);
                    Intent intent = IntentFactory.createServiceIntent(this.activity);
                    intent.putExtra("task.id", 1000);
                    intent.setPackage(this.activity.getPackageName());
                    this.activity.sendBroadcast(intent);
                }
                PRContract.Action action = PRContract.Action.TURN_ON;
                reminderActionDTO.setAction(action.name());
                ReminderUtils.submitAction(this.activity, reminderActionDTO, action, 40015);
                // Returning here keeps the TURN_OFF submission below for the off case only.
                return;
            }
            PRContract.Action action2 = PRContract.Action.TURN_OFF;
            reminderActionDTO.setAction(action2.name());
            ReminderUtils.submitAction(this.activity, reminderActionDTO, action2, 40015);
        } else {
            notificationsToggle.setOnCheckedChangeListener(null);
            // Example: last accepted change at 10000 ms elapsed and a new tap at 11000 ms gives
            // 1000, below 2300, so a switch just turned on is set back to off.
            notificationsToggle.setChecked(!isChecked);
            notificationsToggle.setOnCheckedChangeListener(this);
        }
    }
}
