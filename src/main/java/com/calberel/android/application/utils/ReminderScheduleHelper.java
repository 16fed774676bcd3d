/*
 * Holds a bitmask of selected weekdays and turns it into schedule text for reminders.
 * scheduleFromDays rebuilds the mask from day numbers and setDay changes single bits;
 * describeSchedule then combines the mask with a frequency offset into a weekday, weekend,
 * every-day, single-day or comma-list phrase. getSelectedDay and hasAnyDay read the same mask. The
 * static helpers build frequency prefixes and dated week labels from today's calendar.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calberel.android.application.ui.model.ReminderDay;
import com.calberel.mobile.android.pillreminderui.R;
import app.flags.BuildFlags;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ReminderScheduleHelper {
    /**
     * Callers that use this instance share one weekdayMask, so one caller's changes are seen by
     * the others.
     */
    public static final ReminderScheduleHelper sharedInstance = new ReminderScheduleHelper();
    // One bit per day: 1 is Sunday, 2 Monday, ... 64 Saturday.
    public BitFlags weekdayMask = new BitFlags();

    public final String scheduleFromDays(Context context, List<Integer> selectedDays, String offset) {
        // Starts from an empty mask, so days from an earlier call do not carry over. Values
        // outside 1 to 7 are ignored; e.g. days {2, 4} set bits 2 and 8, giving mask 10.
        this.weekdayMask = new BitFlags();
        for (int value : selectedDays) {
            switch (value) {
                case 1:
                    this.weekdayMask.setFlag(1, true);
                    break;
                case 2:
                    this.weekdayMask.setFlag(2, true);
                    break;
                case 3:
                    this.weekdayMask.setFlag(4, true);
                    break;
                case 4:
                    this.weekdayMask.setFlag(8, true);
                    break;
                case 5:
                    this.weekdayMask.setFlag(16, true);
                    break;
                case 6:
                    this.weekdayMask.setFlag(32, true);
                    break;
                case 7:
                    this.weekdayMask.setFlag(64, true);
                    break;
            }
        }
        return describeSchedule(context, offset);
    }

    public final String describeSchedule(Context aContext, String offset) {
        BitFlags bitFlags = this.weekdayMask;
        boolean isWeekDays = bitFlags.isFlagSet(2) && bitFlags.isFlagSet(4) && bitFlags.isFlagSet(8) && bitFlags.isFlagSet(16) && bitFlags.isFlagSet(32);
        boolean hasWeekEndDay = bitFlags.isFlagSet(1) || bitFlags.isFlagSet(64);
        boolean isWeekEnds = bitFlags.isFlagSet(1) && bitFlags.isFlagSet(64);
        boolean hasWeekDay = bitFlags.isFlagSet(2) || bitFlags.isFlagSet(4) || bitFlags.isFlagSet(8) || bitFlags.isFlagSet(16) || bitFlags.isFlagSet(32);
        // An empty mask takes precedence over every other phrase.
        if (bitFlags.flags == 0) {
            return "Please select a day";
        }
        // Only Monday to Friday with no weekend day gives the weekday phrase, and only both
        // weekend days with no weekday gives the weekend phrase.
        if (isWeekDays && !hasWeekEndDay) {
            return describeFrequency(aContext, offset) + "weekday";
        }
        if (isWeekEnds && !hasWeekDay) {
            return describeFrequency(aContext, offset) + "weekends";
        }
        // All seven bits (127) give "Every day" only with offset 1; other offsets fall through to
        // the comma list.
        if (bitFlags.flags == 127L) {
            if ("1".equalsIgnoreCase(offset)) {
                return "Every day";
            }
        }
        int i = 0;
        boolean isSingleDay = false;
        while (true) {
            if (i >= 7) {
                break;
            }
            // Finds whether exactly one bit is set; bit index i selects
            // ReminderDay.Day.values()[i].
            if (this.weekdayMask.flags == ((long) Math.pow(2.0d, (double) i))) {
                isSingleDay = true;
                break;
            }
            i++;
        }
        if (isSingleDay) {
            String dayName = ReminderDay.Day.values()[i].name();
            return describeFrequency(aContext, offset)
                    + (offset != null && ("1".equalsIgnoreCase(offset) || "2".equalsIgnoreCase(offset))
                    ? androidx.compose.foundation.layout.TextTrimmer.trimEnds(dayName, 1, 0) : dayName);
        }
        StringBuilder textBuilder = new StringBuilder();
        textBuilder.append(describeFrequency(aContext, offset));
        StringBuilder daysString = new StringBuilder();
        // Appends short names for the set bits from the lowest bit up, separated by commas; e.g.
        // mask 10 lists indices 1 and 3.
        for (int i2 = 0; i2 < 7; i2++) {
            if (((long) Math.pow(2.0d, (double) i2)) == (((long) Math.pow(2.0d, (double) i2)) & this.weekdayMask.flags)) {
                if (!TextUtils.isEmpty(daysString)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(", ");
                    sb2.append(ReminderDay.toShortName(ReminderDay.Day.values()[i2]));
                    daysString.append(sb2.toString());
                } else {
                    daysString.append(ReminderDay.toShortName(ReminderDay.Day.values()[i2]));
                }
            }
        }
        textBuilder.append(daysString.toString());
        return textBuilder.toString();
    }

    /**
     * Offsets "1" and "2" map to their own strings. Any other value is appended after pill_every
     * with a trailing space, e.g. "3" gives pill_every + "3 ".
     */
    public static String describeFrequency(Context context, String frequency) {
        if ("1".equalsIgnoreCase(frequency)) {
            return context.getString(R.string.pill_every);
        }
        if ("2".equalsIgnoreCase(frequency)) {
            return context.getString(R.string.pill_every_other);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.pill_every));
        sb.append(frequency);
        sb.append(" ");
        return sb.toString();
    }

    /**
     * The first label is for this week, dated at the given weekday; each further label adds 7
     * days. weekCount must be at most 3, the size of weeks. With roiEnabled, the dates for this
     * week and next week are in parentheses, but "week of" labels are not.
     */
    public static ArrayList buildWeekLabels(Context context, int prediction, int weekCount, String format) {
        String[] weeks = {context.getString(R.string.pill_next_week_txt), context.getString(R.string.pill_week_of), context.getString(R.string.pill_week_of)};
        Calendar todayCalendar = calendarForWeekday(prediction);
        DateFormat formatter = new SimpleDateFormat(format);
        ArrayList labels = new ArrayList();
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.pill_this_week_txt));
        if (BuildFlags.roiEnabled) {
            sb.append(" (");
            sb.append(formatter.format(todayCalendar.getTime()));
            sb.append(")");
        } else {
            sb.append(" ");
            sb.append(formatter.format(todayCalendar.getTime()));
        }
        labels.add(sb.toString());

        for (int i = 0; i < weekCount; i++) {
            todayCalendar.add(Calendar.DAY_OF_MONTH, 7);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(weeks[i]);
            if (BuildFlags.roiEnabled) {
                if (weeks[i].equals(context.getString(R.string.pill_week_of))) {
                    sb2.append(" ");
                    sb2.append(formatter.format(todayCalendar.getTime()));
                } else {
                    sb2.append(" (");
                    sb2.append(formatter.format(todayCalendar.getTime()));
                    sb2.append(")");
                }
            } else {
                sb2.append(" ");
                sb2.append(formatter.format(todayCalendar.getTime()));
            }
            labels.add(sb2.toString());
        }
        return labels;
    }

    /**
     * Moves today to the given DAY_OF_WEEK (field 7) within the current Sunday-first week, with no
     * change when they are equal. E.g. today Wednesday (4) and weekday 2 give Monday, two days
     * back.
     */
    public static Calendar calendarForWeekday(int weekday) {
        Calendar calendar = Calendar.getInstance();
        int todayWeekDay = calendar.get(7);
        if (weekday < todayWeekDay) {
            calendar.add(Calendar.DAY_OF_MONTH, weekday - todayWeekDay);
        } else if (weekday > todayWeekDay) {
            calendar.add(Calendar.DAY_OF_MONTH, weekday - todayWeekDay);
        }
        return calendar;
    }

    /**
     * Returns the day for the lowest set bit, or the first enum value when no bit is set.
     */
    public final ReminderDay.Day getSelectedDay() {
        BitFlags bitFlags = this.weekdayMask;
        int i = 0;
        while (true) {
            if (i >= 7) {
                return ReminderDay.Day.values()[0];
            }
            if (Math.pow(2.0d, (double) i) == (((long) Math.pow(2.0d, (double) i)) & bitFlags.flags)) {
                return ReminderDay.Day.values()[i];
            }
            i++;
        }
    }

    /**
     * Sets or clears one day bit and leaves the others as they are.
     */
    public final void setDay(ReminderDay.Day aDay, boolean on) {
        switch (aDay) {
            case SUNDAYS:
                this.weekdayMask.setFlag(1, on);
                return;
            case MONDAYS:
                this.weekdayMask.setFlag(2, on);
                return;
            case TUESDAYS:
                this.weekdayMask.setFlag(4, on);
                return;
            case WEDNESDAYS:
                this.weekdayMask.setFlag(8, on);
                return;
            case THURSDAYS:
                this.weekdayMask.setFlag(16, on);
                return;
            case FRIDAYS:
                this.weekdayMask.setFlag(32, on);
                return;
            case SATURDAYS:
                this.weekdayMask.setFlag(64, on);
                return;
            default:
        }
    }

    /**
     * Checks only the seven day bits, while describeSchedule tests the whole flags value against
     * 0.
     */
    public final boolean hasAnyDay() {
        BitFlags bitFlags = this.weekdayMask;
        return bitFlags.isFlagSet(1) || bitFlags.isFlagSet(2) || bitFlags.isFlagSet(4) || bitFlags.isFlagSet(8) || bitFlags.isFlagSet(16) || bitFlags.isFlagSet(32) || bitFlags.isFlagSet(64);
    }
}
