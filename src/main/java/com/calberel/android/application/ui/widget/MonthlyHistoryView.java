package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.itemclick.OnDataChangedListener;

import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract.Action;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

/**
 * One row of the reminder history: the medication row of MedicationWidget with a status image
 * (taken, skipped, missed or still to take) that toggles the taken state, and a bottom divider.
 */
public class MonthlyHistoryView extends MedicationWidget {

    /** Result code of the update that a status tap sends, the history screen's "reminder updated". */
    public static final int STATUS_UPDATED = 40004;

    public ImageView medicationImage;
    public TextView medicationImageText;
    public TextView nameText;
    public TextView dayTypeText;
    public TextView timesText;
    public RelativeLayout statusLayout;
    public ImageView statusImg;
    public View divider;

    public MonthlyHistoryView(Context context) {
        this(context, null);
    }

    public MonthlyHistoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthlyHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        medicationImage = findViewById(R.id.medication_img);
        medicationImageText = findViewById(R.id.medication_img_txt);
        nameText = findViewById(R.id.reminder_medication_name_txt);
        dayTypeText = findViewById(R.id.reminder_day_type_txt);
        timesText = findViewById(R.id.reminder_times_txt);
        statusLayout = findViewById(R.id.reminder_status_layout);
        statusImg = new ImageView(context);
        RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        statusLayout.addView(statusImg, statusParams);
        divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        ((ViewGroup) getChildAt(0)).addView(divider, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Math.round(getResources().getDisplayMetrics().density))));
    }

    public void setStatusVisibility(int visibility) {
        statusImg.setVisibility(visibility);
    }

    public void setPrescriptionTitle(String title) {
        nameText.setText(title);
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setReminderTimes(String times) {
        timesText.setText(times);
    }

    /** Screen readers read the times line as it is shown. */
    public void setReminderTimesTextContentDescription() {
        timesText.setContentDescription(timesText.getText());
    }

    public void setReminderDayType(String dayType) {
        dayTypeText.setText(dayType);
    }

    /** Shows the entry's state: taken, skipped, missed, or the take image for anything else. */
    public void setStatus(TodaysReminderDTO reminder) {
        if (reminder.isHasBeenTaken()) {
            statusImg.setImageResource(R.drawable.ic_taken_alternate);
        } else if (reminder.getWasSkipped()) {
            statusImg.setImageResource(R.drawable.ic_skipped);
        } else if (reminder.isHasBeenMissed()) {
            statusImg.setImageResource(R.drawable.ic_missed);
        } else {
            statusImg.setImageResource(R.drawable.take);
        }
        statusImg.setVisibility(View.VISIBLE);
    }

    public ImageView getStatusImg() {
        return statusImg;
    }

    public RelativeLayout getStatusImgRootLayout() {
        return statusLayout;
    }

    /** The row's content (image, name, day type, times and status), which opens the time edit. */
    public ViewGroup getMedicationRootlayout() {
        return (ViewGroup) getChildAt(0);
    }

    public ViewGroup getViewRootLayout() {
        return this;
    }

    /**
     * Toggles the entry between taken and missed: sends that action to the reminder provider
     * (answered as STATUS_UPDATED), shows the new state and tells the listener, if any.
     */
    public void updateStatusOnClick(TodaysReminderDTO reminder, Context context, OnDataChangedListener listener) {
        boolean take = !reminder.isHasBeenTaken();
        Action action = take ? Action.TAKE : Action.MISSED;
        ReminderUtils.submitAction(context, ReminderUtils.buildReminderAction(action.name(), reminder), action,
                STATUS_UPDATED);
        reminder.setHasBeenTaken(take);
        reminder.setHasBeenMissed(!take);
        reminder.setWasSkipped(false);
        setStatus(reminder);
        if (listener != null) {
            listener.onDataChanged();
        }
    }
}
