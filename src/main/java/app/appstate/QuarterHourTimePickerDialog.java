/*
 * A dialog lets the user pick a time whose minute is kept on a quarter hour, then reports the
 * confirmed hour and minute to a QuarterHourSelectionListener. The constructor inflates a layout
 * holding a TimePicker and seeds it with the initial time. It hooks an AM/PM button when one is
 * found and installs minuteSnapListener, which rounds each minute change to 0, 15, 30 or 45 and
 * stores the result in snappedMinute. The positive button runs onClick, which reads the picker.
 * Hour, minute and 24-hour mode survive recreation through the saved-state Bundle.
 */
package app.appstate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import com.calberel.mobile.android.pillreminderui.R;

import java.util.Calendar;

public final class QuarterHourTimePickerDialog extends AlertDialog
        implements DialogInterface.OnClickListener, TimePicker.OnTimeChangedListener {

    /**
     * Copy of the picked time, set in the constructor, in onTimeChanged and on restore; onClick
     * reads the picker directly instead.
     */
    public final Calendar calendar;
    public final TimePicker timePicker;
    public final QuarterHourSelectionListener selectionListener;
    /**
     * The last minute the snap listener settled on. It starts at initialMinute and decides whether
     * the next change counts as moving up or down.
     */
    public int snappedMinute;
    public final NoOpTimeChangedListener noOpListener = new NoOpTimeChangedListener();

    public QuarterHourTimePickerDialog(
            Context context,
            QuarterHourSelectionListener listener,
            int initialHour,
            int initialMinute,
            boolean is24HourView
    ) {
        super(context);
        selectionListener = listener;
        snappedMinute = initialMinute;

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, initialHour);
        calendar.set(Calendar.MINUTE, initialMinute);

        // Clicks on the positive button go to this dialog's onClick; the negative button has no
        // listener and only closes the dialog.
        setButton(
                DialogInterface.BUTTON_POSITIVE,
                context.getString(R.string.datetimeselector_btnset).toUpperCase(),
                this
        );
        setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getString(R.string.datetimeselector_cancel).toUpperCase(),
                (DialogInterface.OnClickListener) null
        );

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pickerView = inflater.inflate(R.layout.quarterly_time_picker_layout, null);
        setView(pickerView);

        timePicker = (TimePicker) pickerView.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(is24HourView);
        timePicker.setHour(initialHour);
        timePicker.setMinute(initialMinute);
        timePicker.setOnTimeChangedListener(this);

        // Looks up an AM/PM button by its position in the picker's view tree; if either child is
        // missing or of another type, no toggle is hooked.
        View amPmContainer = timePicker.getChildAt(0);
        if (amPmContainer instanceof ViewGroup) {
            View amPmView = ((ViewGroup) amPmContainer).getChildAt(2);
            if (amPmView instanceof Button) {
                amPmView.setOnClickListener(new DialogAmPmToggleListener(this));
            }
        }

        timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Replaces the dialog itself as the picker's listener, so from here on every change goes
        // through the quarter-hour rounding.
        timePicker.setOnTimeChangedListener(minuteSnapListener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button is wired here; without a listener the click reports nothing.
        if (selectionListener != null) {
            timePicker.clearFocus();
            int selectedHour = timePicker.getHour();
            int selectedMinute = timePicker.getMinute();
            selectionListener.onTimeSelected(timePicker, selectedHour, selectedMinute);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // Reads the keys that onSaveInstanceState writes; a missing key gives 0 or false.
        int restoredHour = state.getInt("hour");
        int restoredMinute = state.getInt("minute");

        timePicker.setHour(restoredHour);
        timePicker.setMinute(restoredMinute);
        timePicker.setIs24HourView(state.getBoolean("is24hour"));
        timePicker.setOnTimeChangedListener(minuteSnapListener);

        calendar.set(Calendar.HOUR_OF_DAY, restoredHour);
        calendar.set(Calendar.MINUTE, restoredMinute);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.putInt("hour", timePicker.getHour());
        bundle.putInt("minute", timePicker.getMinute());
        bundle.putBoolean("is24hour", timePicker.is24HourView());
        return bundle;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
    }

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    public final TimePicker.OnTimeChangedListener minuteSnapListener =
        new TimePicker.OnTimeChangedListener() {
            @Override
            public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
                int adjustedMinute;
                if (minute == 0) {
                    adjustedMinute = 0;
                } else {
                    // The change counts as moving back when the minute drops below the last
                    // snapped value or wraps from 0 to 59, and then it rounds down. For example,
                    // 30 stepped to 29 gives 15, and 59 after 0 gives 45 with the hour unchanged.
                    boolean crossesHour =
                            (snappedMinute == 0 && minute == 59) || minute < snappedMinute;
                    if (crossesHour) {
                        if (minute >= 45) {
                            adjustedMinute = 45;
                        } else if (minute < 30) {
                            adjustedMinute = (minute >= 15) ? 15 : 0;
                        } else {
                            adjustedMinute = 30;
                        }
                    } else if (minute <= 45) {
                        if (minute > 30) {
                            adjustedMinute = 45;
                        } else if (minute > 15) {
                            adjustedMinute = 30;
                        } else {
                            adjustedMinute = (minute > 0) ? 15 : 0;
                        }
                    } else {
                        // past the last quarter: on to the next full hour
                        adjustedMinute = 0;
                        // Wraps at midnight: 23:46 becomes 0:00.
                        hourOfDay = (hourOfDay + 1) % 24;
                    }
                }
                snappedMinute = adjustedMinute;
                // Setting the picker would fire this listener again, so the no-op listener stands
                // in until the snapped time is written.
                picker.setOnTimeChangedListener(noOpListener);
                picker.setHour(hourOfDay);
                picker.setMinute(adjustedMinute);
                picker.setOnTimeChangedListener(minuteSnapListener);
            }
        };

    public interface QuarterHourSelectionListener {
        /** The time the user confirmed, with the minute as the picker shows it. */
        void onTimeSelected(TimePicker view, int selectedHour, int selectedMinute);
    }
}
