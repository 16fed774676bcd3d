/*
 * Handles a tap on any medication row of a time card. When the card holds more than one reminder,
 * it opens the individual medications screen, passing the whole TimeCard under "time_card_key" and
 * starting it for a result with request code 5. A card with one reminder or none ignores the tap.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calberel.android.application.ui.impl.ReminderTimeCardIndividualMedicationsActivity;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.utils.ReminderUtils;

public final class TimeCardMedicationsClickListener implements View.OnClickListener {
    public final TimeCardAdapter2 adapter;

    public TimeCardMedicationsClickListener(TimeCardAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TimeCardAdapter2 adapter = this.adapter;
        if (adapter.timeCard.getReminders().size() > 1) {
            Activity activity = adapter.activity;
            TimeCard timeCard = adapter.timeCard;
            int defaultValue = ReminderUtils.DEFAULT_VALUE;
            Intent intent = new Intent(activity, ReminderTimeCardIndividualMedicationsActivity.class);
            intent.putExtra("time_card_key", timeCard);
            activity.startActivityForResult(intent, 5);
        }
    }
}
