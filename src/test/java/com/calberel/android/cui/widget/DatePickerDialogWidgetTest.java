/*
 * Drives DatePickerDialogWidget through onDateChanged on a shown dialog and reads the dialog's
 * title back through Robolectric's shadow. It checks three things: the title shows the picked date
 * in the given pattern, a future date is pulled back to today when restrictFutureDates is set, and
 * an empty pattern leaves the given title unchanged.
 */
package com.calberel.android.cui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogWidgetTest {

    private DatePickerDialogWidget shownWidget() {
        Context context = RuntimeEnvironment.getApplication();
        // Months are zero-based as in Calendar, so 0 here is January.
        DatePickerDialogWidget widget = new DatePickerDialogWidget(context, null, 2020, 0, 1, "Start date", "dd/MM/yyyy");
        widget.show();
        return widget;
    }

    @Test
    public void titleFollowsThePickedDate() {
        DatePickerDialogWidget widget = shownWidget();
        widget.onDateChanged(widget.getDatePicker(), 2021, 2, 14);
        // Month index 2 is March, so 14 March 2021 formats as 14/03/2021 under dd/MM/yyyy.
        assertEquals("14/03/2021", shadowOf(widget).getTitle().toString());
    }

    @Test
    public void aFutureDateFallsBackToTodayWhenFutureDatesAreRestricted() {
        DatePickerDialogWidget widget = shownWidget();
        widget.restrictFutureDates = true;
        Calendar today = Calendar.getInstance();
        DatePicker picker = widget.getDatePicker();
        // A date a year after today is in the future whatever today is, so the result does not
        // depend on the day the test runs.
        widget.onDateChanged(picker, today.get(Calendar.YEAR) + 1, 0, 1);
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(today.getTime()), shadowOf(widget).getTitle().toString());
    }

    @Test
    public void noFormatKeepsTheGivenTitle() {
        Context context = RuntimeEnvironment.getApplication();
        DatePickerDialogWidget widget = new DatePickerDialogWidget(context, null, 2020, 0, 1, "Start date", "");
        widget.show();
        widget.onDateChanged(widget.getDatePicker(), 2021, 2, 14);
        assertEquals("Start date", shadowOf(widget).getTitle().toString());
    }
}
