/*
 * Click handler for the helper's AM/PM button that moves the picker's time by twelve hours, so 14
 * becomes 2 and 2 becomes 14.
 */
package app.appstate;

import android.view.View;

public final class PickerAmPmToggleListener implements View.OnClickListener {

    public final TimePickerDialogHelper helper;

    public PickerAmPmToggleListener(TimePickerDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        int hour = this.helper.timePicker.getHour();
        int newHour = (hour + 12) % 24;
        this.helper.timePicker.setHour(newHour);
    }
}
