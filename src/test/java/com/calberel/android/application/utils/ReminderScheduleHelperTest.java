/*
 * Checks the wording that ReminderScheduleHelper.scheduleFromDays builds from chosen day numbers
 * and an interval string, and the range check of NumberRangeInputFilter. The expected texts show
 * day 1 as Sunday through day 7 as Saturday, listed in week order whatever order they are given
 * in. Interval "1" reads as every, "2" as every other, and any other interval puts its number
 * after the every prefix.
 */
package com.calberel.android.application.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.SpannedString;

import com.calberel.mobile.android.pillreminderui.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReminderScheduleHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ReminderScheduleHelper helper = new ReminderScheduleHelper();
    /**
     * The prefix is read from the string resources, so the expected texts follow whatever those
     * resources hold.
     */
    private final String every = context.getString(R.string.pill_every);

    @Test
    public void chosenDaysAreDescribedAsTheScheduleTheUserSees() {
        assertEquals(every + "weekday", helper.scheduleFromDays(context, Arrays.asList(2, 3, 4, 5, 6), "1"));
        assertEquals(context.getString(R.string.pill_every_other) + "weekends",
                helper.scheduleFromDays(context, Arrays.asList(1, 7), "2"));
        assertEquals("Every day", helper.scheduleFromDays(context, Arrays.asList(1, 2, 3, 4, 5, 6, 7), "1"));
        assertEquals(every + "Mon, Wed, Sat", helper.scheduleFromDays(context, Arrays.asList(7, 4, 2), "1"));
    }

    @Test
    public void otherIntervalsSingleDaysAndNoDayTakeTheirOwnWording() {
        assertEquals(every + "3 weekends", helper.scheduleFromDays(context, Arrays.asList(1, 7), "3"));
        assertEquals(every + "WEDNESDAY", helper.scheduleFromDays(context, Collections.singletonList(4), "1"));
        assertEquals(every + "3 WEDNESDAYS", helper.scheduleFromDays(context, Collections.singletonList(4), "3"));
        assertEquals(every + "5 Sun, Mon, Tue, Wed, Thu, Fri, Sat",
                helper.scheduleFromDays(context, Arrays.asList(1, 2, 3, 4, 5, 6, 7), "5"));
        // Day 9 lies outside 1 to 7, so it yields the prompt instead of a schedule.
        assertEquals("Please select a day", helper.scheduleFromDays(context, Collections.singletonList(9), "1"));
    }

    @Test
    public void theDoseCountFieldKeepsOnlyNumbersInRange() {
        NumberRangeInputFilter filter = new NumberRangeInputFilter(1, 30);
        // Under the standard InputFilter contract, null keeps the typed text and an empty string
        // drops it. Typing 5 after 2 gives 25, which is inside 1 to 30, so it is kept; typing 1
        // after 3 gives 31, so it is dropped.
        assertNull(filter.filter("5", 0, 1, new SpannedString("2"), 1, 1));
        assertEquals("", filter.filter("1", 0, 1, new SpannedString("3"), 1, 1));
        assertEquals("", filter.filter("-", 0, 1, new SpannedString(""), 0, 0));
        // Bounds given high first still accept 30, the result of typing 0 after 3.
        assertNull(new NumberRangeInputFilter(30, 1).filter("0", 0, 1, new SpannedString("3"), 1, 1));
    }
}
