/*
 * A dialog button that does what the activity's next button does, by calling onNextClick with that
 * same button.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;

public final class ReminderInstructionNextClickListener implements DialogInterface.OnClickListener {
    public final ReminderInstructionSetterActivity activity;

    public ReminderInstructionNextClickListener(ReminderInstructionSetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReminderInstructionSetterActivity activity = this.activity;
        activity.onNextClick(activity.nextButton);
    }
}
