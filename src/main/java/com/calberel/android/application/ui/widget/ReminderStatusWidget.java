/*
 * Compound week strip that inflates its own layout, binds seven day circles, and colours one day
 * at a time through setDayStatus, which picks the circle and passes the status code to its
 * applyStatus. Tapping the strip or its button opens the monthly history screen by class name and
 * records a tracking action.
 */
package com.calberel.android.application.ui.widget;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.calberel.mobile.android.pillreminderui.R;

public class ReminderStatusWidget extends LinearLayout implements View.OnClickListener {
    /**
     * Kept to launch the history screen, so it must be an Activity or the casts in onClick fail.
     */
    public final Context context;

    public LinearLayout historyLayout;

    /**
     * Bound in onFinishInflate; null until that runs.
     */
    public ReminderStatusMaterialIconTextView sundayView;
    public ReminderStatusMaterialIconTextView mondayView;
    public ReminderStatusMaterialIconTextView tuesdayView;
    public ReminderStatusMaterialIconTextView wednesdayView;
    public ReminderStatusMaterialIconTextView thursdayView;
    public ReminderStatusMaterialIconTextView fridayView;
    public ReminderStatusMaterialIconTextView saturdayView;

    private void setMondayStatus(int i) {
        mondayView.applyStatus(i);
    }

    private void setSaturdayStatus(int i) {
        saturdayView.applyStatus(i);
    }

    private void setSundayStatus(int i) {
        sundayView.applyStatus(i);
    }

    private void setThursdayStatus(int i) {
        thursdayView.applyStatus(i);
    }

    private void setTuesdayStatus(int i) {
        tuesdayView.applyStatus(i);
    }

    public ReminderStatusWidget(Context context) {
        this(context, null);
    }

    public ReminderStatusWidget(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ReminderStatusWidget(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.reminder_status_widget, this);
        // Called directly so the day views and click listeners are bound as soon as the
        // constructor returns.
        onFinishInflate();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The target is named by string, so renaming that activity class breaks this launch
        // without a compile error. Result code 1004 comes back to the hosting activity.
        intent.setComponent(new ComponentName(context, "com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity"));
        ((Activity) context).startActivityForResult(intent, 1004);
        ReminderTracking.trackAction((Activity) getContext(), getResources().getString(R.string.omnitureViewHistory));
    }

    /**
     * Both the whole layout and the text button route clicks to onClick.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        historyLayout = findViewById(R.id.status_widget_layout);
        final TextView historyButtonView = findViewById(R.id.reminder_status_view_btn);

        sundayView = findViewById(R.id.txt_sunday);
        mondayView = findViewById(R.id.txt_monday);
        tuesdayView = findViewById(R.id.txt_tuesday);
        wednesdayView = findViewById(R.id.txt_wednesday);
        thursdayView = findViewById(R.id.txt_thursday);
        fridayView = findViewById(R.id.txt_friday);
        saturdayView = findViewById(R.id.txt_saturday);

        historyLayout.setOnClickListener(this);
        historyButtonView.setOnClickListener(this);
    }

    /**
     * Days count from Sunday as 0 through Saturday as 6. For example setDayStatus(3, 2) marks
     * Wednesday skipped. Any day outside 0 to 6 is ignored.
     */
    public void setDayStatus(int day, int status) {
        switch (day) {
            case 0:
                setSundayStatus(status);
                break;
            case 1:
                setMondayStatus(status);
                break;
            case 2:
                setTuesdayStatus(status);
                break;
            case 3:
                setWednesdayStatus(status);
                break;
            case 4:
                setThursdayStatus(status);
                break;
            case 5:
                setFridayStatus(status);
                break;
            case 6:
                setSaturdayStatus(status);
                break;
        }
    }

    public void setFridayStatus(int i) {
        fridayView.applyStatus(i);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it only to the history
     * layout.
     */
    public void setHistoryWidgetVisibility(int visibility) {
        historyLayout.setVisibility(visibility);
    }

    public void setWednesdayStatus(int i) {
        wednesdayView.applyStatus(i);
    }
}
