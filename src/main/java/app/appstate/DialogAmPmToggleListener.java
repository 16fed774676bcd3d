/*
 * Click handler that switches the dialog's time picker between AM and PM by shifting the hour by
 * twelve.
 */
package app.appstate;

import android.view.View;

public final class DialogAmPmToggleListener implements View.OnClickListener {
    public final QuarterHourTimePickerDialog dialog;

    public DialogAmPmToggleListener(QuarterHourTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int offset = QuarterHourTimePickerDialog.DEFAULT_OFFSET;
        QuarterHourTimePickerDialog target = this.dialog;
        // Example: hour 9 becomes 21, and 21 becomes 9.
        int newHour = (target.timePicker.getHour() + 12) % 24;
        target.timePicker.setHour(newHour);
    }
}
