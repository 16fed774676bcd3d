package com.calberel.android.application.ui.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.veltatia.mobile.walgreen.ToolbarActivity;

import java.util.List;

/**
 * Lists the medications of a time card that holds more than one, one row each, over the time card
 * detail (TimeCardMedicationsClickListener opens it with request code 5). Cancelling the list
 * returns to the screen named by MESSAGE_CLASS_COMPONENT or to the opener
 * (ReminderTimeCardCancelListener).
 */
public class ReminderTimeCardIndividualMedicationsActivity extends ToolbarActivity {

    public TimeCard timeCard;
    public String messageClassComponent;
    public AlertDialog medicationsDialog;

    /** Finishes with RESULT_OK and the time card, so the opener can refresh it. */
    public static void finishWithResult(ReminderTimeCardIndividualMedicationsActivity activity) {
        Intent data = new Intent();
        data.putExtra("time_card_key", activity.timeCard);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        timeCard = (TimeCard) getIntent().getSerializableExtra("time_card_key");
        messageClassComponent = getIntent().getStringExtra("MESSAGE_CLASS_COMPONENT");
        if (timeCard == null) {
            finish();
            return;
        }
        List<Reminder> reminders = timeCard.getReminders();
        String[] names = new String[reminders.size()];
        for (int i = 0; i < names.length; i++) {
            String title = reminders.get(i).getTitle();
            names[i] = TextUtils.isEmpty(title) ? "" : title;
        }
        medicationsDialog = new AlertDialog.Builder(this)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWithResult(ReminderTimeCardIndividualMedicationsActivity.this);
                    }
                })
                .setOnCancelListener(new ReminderTimeCardCancelListener(this))
                .create();
        medicationsDialog.show();
    }

    @Override
    public void onDestroy() {
        if (medicationsDialog != null && medicationsDialog.isShowing()) {
            medicationsDialog.dismiss();
        }
        super.onDestroy();
    }
}
