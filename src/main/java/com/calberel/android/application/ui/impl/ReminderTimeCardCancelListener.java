/*
 * When the dialog is cancelled, leaves the time card screen. If messageClassComponent names one of
 * two listed activities, it returns to that activity; otherwise it leaves through
 * finishWithResult.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.images.AppUtils;

public final class ReminderTimeCardCancelListener implements DialogInterface.OnCancelListener {
    public final ReminderTimeCardIndividualMedicationsActivity activity;

    public ReminderTimeCardCancelListener(ReminderTimeCardIndividualMedicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ReminderTimeCardIndividualMedicationsActivity activity = this.activity;
        // Names are compared ignoring case, and an empty or null name always takes the else path.
        if (!TextUtils.isEmpty(activity.messageClassComponent)
                && (activity.messageClassComponent.equalsIgnoreCase("com.calberel.android.application.inbox.ui.activity.impl.InboxActivity")
                || activity.messageClassComponent.equalsIgnoreCase("com.veltatia.mobile.walgreen.Home"))) {
            // Posts event 40022 with the time card before navigating away.
            AppUtils.postEvent(40022, activity.timeCard);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(activity, activity.messageClassComponent));
            // CLEAR_TOP with SINGLE_TOP brings back an existing instance of the target and closes
            // the screens above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ReminderTimeCardIndividualMedicationsActivity.finishWithResult(activity);
        }
        // Runs on both paths, after the screen has been left.
        activity.overridePendingTransition(-1, -1);
    }
}
