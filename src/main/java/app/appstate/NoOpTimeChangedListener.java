/*
 * Time-change listener that does nothing with any event it receives.
 */
package app.appstate;

import android.widget.TimePicker;

public final class NoOpTimeChangedListener implements TimePicker.OnTimeChangedListener {
    @Override
    public final void onTimeChanged(TimePicker picker, int hour, int minute) {
    }
}
