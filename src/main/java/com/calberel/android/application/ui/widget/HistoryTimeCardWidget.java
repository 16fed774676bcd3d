/*
 * Renders one time-of-day card in the reminder history. The card has a header with a plural status
 * line, an icon and a color for morning, noon, evening or night, plus a time label and a
 * horizontal list of reminders. The constructors inflate the layout and apply the corner radius.
 * setReminderHistoryListeners stores three callbacks, which setAdapterValues later hands to each
 * new MonthlyReminderAdapter. BuildFlags.roiEnabled changes the look: it shows the divider,
 * shrinks the radius and reshapes the time text.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.TimePickerDialogHelper;
import app.flags.BuildFlags;
import app.itemclick.OnDataChangedListener;

import com.veltatia.custom.widget.RobotoBoldTextView;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.android.application.manager.WagNPALinearLayoutManager;
import com.calberel.android.application.ui.adapter.MonthlyReminderAdapter;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.List;

public class HistoryTimeCardWidget extends CardView {
    public RecyclerView reminderList;
    public RelativeLayout headerLayout;
    public RobotoBoldTextView statusText;
    public RobotoRegularTextView timeText;
    public ImageView iconImage;
    /**
     * Corner radius in dp, turned into pixels at the end of initViews: 2 when roiEnabled is set,
     * otherwise 4.
     */
    public int radiusDp = 4;
    public OnDataChangedListener historyCallback;
    public TimePickerDialogHelper.TimeSelectedCallback reminderCallback;
    public MonthlyReminderAdapter.ReminderHistoryListener itemCallback;

    private void setTimeCardHeaderColor(int color) {
        this.headerLayout.setBackgroundResource(color);
    }

    private void setTimeCardImage(int image) {
        this.iconImage.setImageResource(image);
    }

    private void setTimeCardStatus(String status) {
        this.statusText.setText(status);
    }

    public HistoryTimeCardWidget(Context context) {
        super(context);
        initViews();
    }

    public HistoryTimeCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HistoryTimeCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called from every constructor, so the child views are looked up once per card, before any
     * setter can use them.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.history_time_card, this, true);
        this.statusText = findViewById(R.id.morning_meds_text);
        this.timeText = findViewById(R.id.time_card_time);
        this.iconImage = findViewById(R.id.time_card_image);
        this.headerLayout = findViewById(R.id.time_card_header);
        this.reminderList = findViewById(R.id.time_card_reminder_list);
        View line = findViewById(R.id.divider);

        if (BuildFlags.roiEnabled) {
            line.setVisibility(VISIBLE);
            // Must change before setRadius below reads it; for example, 2 dp at density 3.0 gives
            // 6 px.
            radiusDp = 2;
        }


        WagNPALinearLayoutManager linearLayoutManager = new WagNPALinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL);
        this.reminderList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list does not pass scroll events up to a scrolling
        // parent. Fixed size tells RecyclerView that item changes do not alter the list's own
        // size.
        this.reminderList.setNestedScrollingEnabled(false);
        this.reminderList.setHasFixedSize(true);
        // E.g. 4 dp at density 2.0 gives 8 px.
        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) radiusDp, this.getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Builds a fresh adapter on each call and copies the callbacks held at that moment, so
     * setReminderHistoryListeners has to run first. Later listener changes do not reach an adapter
     * that is already set. openLayout becomes the adapter's openPosition.
     */
    public void setAdapterValues(List<TodaysReminderDTO> todayList, int openLayout) {
        MonthlyReminderAdapter adapter = new MonthlyReminderAdapter(getContext(), todayList);
        adapter.actionListener = this.historyCallback;
        adapter.timeSetListener = this.reminderCallback;
        adapter.listener = this.itemCallback;
        adapter.openPosition = openLayout;
        this.reminderList.setAdapter(adapter);
    }

    /**
     * The count picks the plural form of the status text, and no format arguments are passed.
     * Evening and night share the evening/bedtime header color; morning and noon share the morning
     * color.
     */
    public void setAsEvening(int eveningCount) {
        setTimeCardStatus(getContext().getResources().getQuantityString(R.plurals.evening_meds, eveningCount));
        setTimeCardImage(R.drawable.pr_evening);
        setTimeCardHeaderColor(R.color.pill_reminder_evening_bedtime_color);
    }

    public void setAsMorning(int eveningCount) {
        setTimeCardStatus(getContext().getResources().getQuantityString(R.plurals.morning_meds, eveningCount));
        setTimeCardImage(R.drawable.pr_morning);
        setTimeCardHeaderColor(R.color.pill_reminder_morning_meds_color);
    }

    public void setAsNight(int eveningCount) {
        setTimeCardStatus(getContext().getResources().getQuantityString(R.plurals.night_meds, eveningCount));
        setTimeCardImage(R.drawable.pr_bedtime);
        setTimeCardHeaderColor(R.color.pill_reminder_evening_bedtime_color);
    }

    public void setAsNoon(int eveningCount) {
        setTimeCardStatus(getContext().getResources().getQuantityString(R.plurals.afternoon_meds, eveningCount));
        setTimeCardImage(R.drawable.pr_afternoon);
        setTimeCardHeaderColor(R.color.pill_reminder_morning_meds_color);
    }

    public void setReminderHistoryListeners(TimePickerDialogHelper.TimeSelectedCallback reminderCallback, OnDataChangedListener historyCallback, MonthlyReminderAdapter.ReminderHistoryListener itemCallback) {
        this.historyCallback = historyCallback;
        this.reminderCallback = reminderCallback;
        this.itemCallback = itemCallback;
    }

    public void setTimeCardTime(String time) {
        // Applies only with roiEnabled and non-empty text: all periods are removed and the rest is
        // upper-cased in the default locale, so 8:00 a.m. becomes 8:00 AM. Null or empty text is
        // set unchanged.
        if (BuildFlags.roiEnabled && !TextUtils.isEmpty(time)) {
            time = time.replace(".", "").toUpperCase();
        }
        timeText.setText(time);
    }
}
