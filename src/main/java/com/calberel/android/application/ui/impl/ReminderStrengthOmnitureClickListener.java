/*
 * Records a tracking action when the strength screen is clicked while editing; the action is named
 * by the update-remaining-quantity string resource. Otherwise the click does nothing.
 */
package com.calberel.android.application.ui.impl;

import android.view.View;

import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.calberel.mobile.android.pillreminderui.R;

public final class ReminderStrengthOmnitureClickListener implements View.OnClickListener {
    public final ReminderStrengthSelectionActivity activity;

    public ReminderStrengthOmnitureClickListener(ReminderStrengthSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReminderStrengthSelectionActivity activity = this.activity;
        if (activity.isEditing) {
            ReminderTracking.trackAction(activity, activity.getResources().getString(R.string.omnitureUpdateRemainingQuantity));
        }
    }
}
