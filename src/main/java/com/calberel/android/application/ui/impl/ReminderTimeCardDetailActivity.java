package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.images.AppUtils;
import com.calberel.android.application.ui.adapter.TimeCardAdapter2;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.ui.widget.TimeCardStatusWidget;
import com.calberel.mobile.android.pillreminderui.R;
import com.veltatia.mobile.walgreen.ToolbarActivity;

/**
 * One time card in detail: its medications and its taken status, whose taken time can be edited
 * (ReminderTimeCardEditClickListener). Opened from the landing page's cards, the terms screen and
 * the reminder notifications with the card as "time_card_key".
 */
public class ReminderTimeCardDetailActivity extends ToolbarActivity {

    /** The value the reminder screens read when no other value is given. */
    public static final int DEFAULT_INT = 0;

    /** Result code of the taken-time updates sent by updateReminder. */
    public static final int UPDATE_RESULT_CODE = 40026;

    public TimeCard timeCard;
    public TimeCardStatusWidget statusWidget;
    public String messageClassComponent;
    /** Set once a taken time was saved, so the opener is told to reload its cards. */
    public boolean dataChanged;

    /** Adds the reminder's key to a comma-separated key list (the "DR_ID IN (...)" of the update uris). */
    public static String appendReminderKey(String keys, Reminder reminder) {
        return keys == null ? String.valueOf(reminder.getKey()) : keys + "," + reminder.getKey();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_time_card_detail);
        Intent intent = getIntent();
        timeCard = (TimeCard) intent.getSerializableExtra("time_card_key");
        messageClassComponent = intent.getStringExtra("MESSAGE_CLASS_COMPONENT");
        if (timeCard == null) {
            finish();
            return;
        }
        statusWidget = (TimeCardStatusWidget) findViewById(R.id.time_card_detail_status);
        statusWidget.setTimeCardStatus(timeCard.getTimeCardStatus(), TimeCardUtils.getLatestTakenHour(timeCard), true);
        statusWidget.changeTimeText.setOnClickListener(new ReminderTimeCardEditClickListener(this));
        RecyclerView medications = (RecyclerView) findViewById(R.id.time_card_detail_medications);
        medications.setLayoutManager(new LinearLayoutManager(this));
        medications.setAdapter(new TimeCardAdapter2(this, timeCard));
    }

    /** Sends one taken-time update uri to the reminder provider. */
    public final void updateReminder(Uri uri) {
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder(this);
        builder.resultCode = UPDATE_RESULT_CODE;
        builder.operationType = AsyncQueryTask.Type.UPDATE;
        builder.uri = uri;
        builder.build().execute();
        dataChanged = true;
        setResult(RESULT_OK);
    }

    /**
     * Opened with MESSAGE_CLEAR_TOP or from a notification, back returns to the named screen with
     * the card; otherwise the opener gets the result.
     */
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        boolean reopen = intent.getBooleanExtra("MESSAGE_CLEAR_TOP", false) || intent.getBooleanExtra("fromNotification", false);
        if (reopen && !TextUtils.isEmpty(messageClassComponent)) {
            AppUtils.postEvent(40022, timeCard);
            Intent back = new Intent();
            back.setComponent(new ComponentName(this, messageClassComponent));
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(back);
            finish();
            return;
        }
        setResult(dataChanged ? RESULT_OK : RESULT_CANCELED);
        super.onBackPressed();
    }
}
