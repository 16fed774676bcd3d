/*
 * Shows an alert dialog holding a TimePicker set to the current time, and hands the confirmed time
 * back with the reminder and position it was opened for. show stores the callback, reminder and
 * index in fields, builds and displays the dialog, and registers this object for the positive
 * button. onClick later reads those fields and the picker. No time-change listener is attached
 * here, so minutes are not rounded.
 */
package app.appstate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Calendar;

public final class TimePickerDialogHelper implements DialogInterface.OnClickListener {

    public TimeSelectedCallback callback;
    public TimePicker timePicker;
    public TodaysReminderDTO reminder;
    /**
     * Stays -1 until show sets it; it is passed back unchanged to the callback.
     */
    public int reminderIndex = -1;

    public void show(Context context,
                     TimeSelectedCallback listener,
                     String dialogTitle,
                     TodaysReminderDTO currentReminder,
                     int pos) {
        callback = listener;
        reminder = currentReminder;
        reminderIndex = pos;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // If building the view fails, the error is logged and the dialog is still shown, possibly
        // without a picker.
        try {
            Calendar calendar = Calendar.getInstance();
            LayoutInflater inflater = LayoutInflater.from(context);
            View pickerView = inflater.inflate(R.layout.quarterly_time_picker_layout, null);
            timePicker = (TimePicker) pickerView.findViewById(R.id.timePicker);

            // The hour of day runs 0–23, so at 3 PM the picker starts at 15.
            int initialHour = calendar.get(Calendar.HOUR_OF_DAY);
            int initialMinute = calendar.get(Calendar.MINUTE);

            builder.setTitle(context.getString(R.string.selectTime));
            builder.setCancelable(true);
            builder
                    .setView(pickerView)
                    .setNegativeButton(
                            context.getString(R.string.datetimeselector_cancel).toUpperCase(),
                            null
                    )
                    .setPositiveButton(
                            dialogTitle.toUpperCase(),
                            this
                    );

            timePicker.setHour(initialHour);
            timePicker.setMinute(initialMinute);
            // Whether the picker shows a 12- or 24-hour clock follows the device's time format
            // setting.
            timePicker.setIs24HourView(DateFormat.is24HourFormat(context));

            View amPmContainer = timePicker.getChildAt(0);
            if (amPmContainer instanceof ViewGroup) {
                View amPmToggle = ((ViewGroup) amPmContainer).getChildAt(2);
                if (amPmToggle instanceof Button) {
                    amPmToggle.setOnClickListener(new PickerAmPmToggleListener(this));
                }
            }
        } catch (Exception e) {
            String tag = TimePickerDialogHelper.class.getSimpleName();
            if (NetworkHelper.debug) {
                LogAndTrack.logError(e, tag);
            } else {
                LogAndTrack.logError(e, tag);
            }
        }

        builder.create();
        // The buttons are fetched only after show(), once the dialog has created them.
        AlertDialog dialog = builder.show();

        if (app.flags.BuildFlags.roiEnabled) {
            dialog
                    .getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.app_action_bar_title_color));
            dialog
                    .getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.app_action_bar_title_color));
            dialog
                    .getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            dialog
                    .getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback the click is ignored; otherwise the hour arrives as 0–23.
        if (callback != null) {
            timePicker.clearFocus();
            int hour = timePicker.getHour();
            int minute = timePicker.getMinute();
            callback.onTimeSet(hour, minute, reminder, reminderIndex);
        }
    }

    /**
     * Receives the picked time plus the reminder and index that were given to show.
     */
    public interface TimeSelectedCallback {

        void onTimeSet(int hour, int minute, TodaysReminderDTO reminder, int index);
    }
}
