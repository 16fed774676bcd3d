/*
 * Shows one medication entry by inflating the manage_medications_widget layout into a FrameLayout.
 */
package com.calberel.android.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veltatia.custom.widget.RobotoRegularTextView;
import com.calberel.mobile.android.pillreminderui.R;

public class MedicationWidget extends FrameLayout {

    public MedicationWidget(Context context) {
        this(context, null);
    }

    public MedicationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedicationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so the layout is inflated and attached as a child
        // exactly once per instance. Passing true attaches it directly to this frame.
        LayoutInflater.from(context).inflate(R.layout.manage_medications_widget, this, true);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ImageView medicationImage = findViewById(R.id.medication_img);
        RobotoRegularTextView medicationImageText = findViewById(R.id.medication_img_txt);
        RobotoRegularTextView medicationName = findViewById(R.id.reminder_medication_name_txt);
        RobotoRegularTextView dayTypeText = findViewById(R.id.reminder_day_type_txt);
        RobotoRegularTextView timesText = findViewById(R.id.reminder_times_txt);
        RelativeLayout statusLayout = findViewById(R.id.reminder_status_layout);
    }
}
