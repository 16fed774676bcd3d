/*
 * Runs once the user confirms deletion: it records a tracking action, starts an asynchronous
 * delete of the reminder's content URI, closes the dialog, then opens the landing screen and
 * finishes the edit screen. The delete is not awaited, so navigation happens before it completes.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;
import android.content.Intent;

import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;

public final class ReminderDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ReminderEditActivity activity;

    public ReminderDeleteConfirmListener(ReminderEditActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this.activity, this.activity.getResources().getString(R.string.omnitureDeleteReminder));
        int key = this.activity.reminder.getKey();
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder<>(this.activity);
        // The result code labels this query for whoever receives the task's result.
        builder.resultCode = 40005;
        builder.operationType = AsyncQueryTask.Type.DELETE;
        // The URI is built from the reminder's key, so reminder must be set on the activity before
        // this runs.
        builder.uri = PRContract.reminderUri(key);
        builder.build().execute();
        dialog.dismiss();
        Intent intent = new Intent();
        // These flags go on the intent handed to the launcher helper; when they reach the landing
        // launch, an existing landing instance is reused and screens above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(com.google.protobuf.ScreenLauncher.reminderLandingIntent(this.activity, intent));
        this.activity.finish();
    }
}
