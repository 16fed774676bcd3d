/*
 * Asks for confirmation before deleting a reminder from the edit screen: a debounced click shows a
 * two-button dialog.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

import app.images.callback.DebouncedClickListener;
import com.veltatia.mobile.walgreen.DialogUtils;
import com.calberel.mobile.android.pillreminderui.R;

public final class ReminderDeleteClickListener extends DebouncedClickListener {
    public final ReminderEditActivity activity;

    public ReminderDeleteClickListener(ReminderEditActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.images.callback.DebouncedClickListener
    public void onClick(View view) {
        int reminderSetCount = ReminderEditActivity.DEFAULT_ID;
        // Cancel only dismisses the dialog; the confirm button, labelled with the same
        // delete_reminder string as the title, runs the delete confirmation listener.
        DialogUtils.showDialog(this.activity, this.activity.getString(R.string.delete_reminder), this.activity.getString(R.string.all_future_reminder_will_be_deleted), this.activity.getString(R.string.cancel), new DismissDialogClickListener(), this.activity.getString(R.string.delete_reminder), new ReminderDeleteConfirmListener(this.activity));
    }
}
