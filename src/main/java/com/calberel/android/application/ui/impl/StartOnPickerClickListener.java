/*
 * Shows the week's candidate start dates for the specific-days schedule. With the roi flag on it
 * builds a styled option picker with the selected day in its title; otherwise it shows a plain
 * list dialog. Both paths hand the same choices array to their listener, so a picked index maps
 * back to weekDates order.
 */
package com.calberel.android.application.ui.impl;

import android.app.AlertDialog;
import android.view.View;

import app.flags.BuildFlags;
import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.cui.ui.OptionPickerDialog;
import com.calberel.mobile.android.pillreminderui.R;

public final class StartOnPickerClickListener implements View.OnClickListener {
    public final ReminderSpecificSelectionActivity activity;

    public StartOnPickerClickListener(ReminderSpecificSelectionActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int day = 0;
        // Copies weekDates into an array so the dialog and its listener share one fixed snapshot
        // of the choices.
        final String[] choices = (String[]) this.activity.weekDates.toArray(new String[this.activity.weekDates.size()]);
        if (BuildFlags.roiEnabled) {
            OptionPickerDialog.Builder builder = new OptionPickerDialog.Builder(this.activity);
            for (String option : choices) {
                // Option ids equal positions: the first date gets 0, the second 1, and so on.
                builder.items.add(new OptionPickerDialog.Option(day, option));
                day++;
            }
            builder.headerFont = AppFonts.loadRobotoMedium(this.activity);
            builder.headerTextSize = this.activity.getResources().getDimension(R.dimen.appHeaderTextSize);
            builder.headerColor = this.activity.getResources().getColor(R.color.reminder_selection_bottom_sheet_header_color);
            String dayName = ReminderScheduleHelper.sharedInstance.getSelectedDay().toString();
            // The last character of the selected day's text is dropped before it is appended; the
            // plain dialog below appends the text whole.
            builder.title = this.activity.getString(R.string.pill_start_on_text) + dayName.substring(0, dayName.length() - 1);
            builder.itemFont = AppFonts.loadRobotoRegular(this.activity);
            builder.itemTextSize = this.activity.getResources().getDimension(R.dimen.appTextSize);
            builder.itemColor = this.activity.getResources().getColor(R.color.app_default_txt_color_primary);
            // The constructor takes only the context and initial index; the rest of the builder
            // reaches the dialog through the builder field set next, before show.
            OptionPickerDialog dialog = new OptionPickerDialog(builder.context, builder.initialIndex);
            dialog.builder = builder;
            dialog.show();
            // The listener is put on the same builder object the dialog holds, after show has been
            // called.
            builder.listener = new SpecificWeeklyDateDialogListener(this.activity, choices);
            return;
        }
        AlertDialog.Builder weeklyDateSelectionBuilder = new AlertDialog.Builder(this.activity);
        weeklyDateSelectionBuilder.setTitle(this.activity.getString(R.string.pill_start_on_text) + ReminderScheduleHelper.sharedInstance.getSelectedDay());
        weeklyDateSelectionBuilder.setItems(choices, new WeeklyDateChoiceListener(this.activity, choices));
        weeklyDateSelectionBuilder.create().show();
    }
}
