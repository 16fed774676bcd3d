/*
 * Date and time helpers that combine java.util Calendar and Date with Joda-Time. They truncate to
 * day starts, step by days, minutes and seconds, convert epoch seconds, and encode times of day as
 * HHMM integers such as 1430 for 14:30. Some helpers read fields in the device's default zone and
 * others work in UTC; truncateToDay, which several others call, takes the local date and returns
 * its UTC midnight. isDstChangeDay feeds addDaysKeepingDst, which getStartOfWeek uses to step back
 * to Sunday.
 */
package app.date;

import com.android.volley.toolbox.LogAndTrack;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.appstate.NetworkHelper;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Months;

public final class DateUtils {
    public static final DateFormat dateFormat;
    public static final DateFormat timeFormat;
    public static final DateFormat dayFormat;

    static {
        DateFormat.getTimeInstance(3);
        // Style 3 is DateFormat.SHORT and 2 is DateFormat.MEDIUM; all three formatters print in
        // UTC, not the device zone.
        timeFormat = DateFormat.getTimeInstance(3);
        dateFormat = DateFormat.getDateInstance(2);
        dayFormat = DateFormat.getDateInstance(3);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Checks the local day at 00:00 and 23:59 in the default zone against the zone's standard
     * offset, so a day wholly in daylight time also returns true. A zone without daylight time
     * gives false unless Joda rejects the fields, for example a midnight skipped by a clock
     * change, which the catch turns into true.
     */
    public static boolean isDstChangeDay(Calendar calendar) {
        boolean changesOnDay = true;
        try {
            // Zones behind UTC look at the following calendar day.
            int dayOffset = TimeZone.getDefault().getRawOffset() < 0 ? 1 : 0;
            // MONTH is zero-based, hence the +1.
            // On a month's last day, the dayOffset of 1 gives an out-of-range day; Joda throws,
            // and the catch returns true.
            DateTime dateTime = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH) + dayOffset, 0, 0, DateTimeZone.getDefault());
            DateTime endOfDay = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH) + dayOffset, 23, 59, DateTimeZone.getDefault());
            if (DateTimeZone.getDefault().isStandardOffset(dateTime.getMillis())
                    && DateTimeZone.getDefault().isStandardOffset(endOfDay.getMillis())) {
                changesOnDay = false;
            }
            return changesOnDay;
        } catch (Exception e) {
            String name = DateUtils.class.getName();
            boolean loggingEnabled = NetworkHelper.debug;
            LogAndTrack.logError(e, name);
            // Any failure is logged and counted as a flagged day, so callers such as
            // addDaysKeepingDst treat it as one.
            return true;
        }
    }

    public static boolean isLastWeekOfMonth(Date date) {
        date = roundToDayStart(date);
        // True for the last seven days of the UTC month: in a 30-day month, day 24 gives 31 > 30
        // and day 23 gives 30 > 30, which is false.
        return getDayOfMonth2(date) + 7 > new DateTime(roundToDayStart(date), DateTimeZone.UTC).dayOfMonth().withMaximumValue().getDayOfMonth();
    }

    public static boolean isQuarterHour(Date date) {
        // Reads the minute in the default zone and ignores seconds, so 10:15:59 counts.
        int minuteOfHour = new DateTime(date).getMinuteOfHour();
        if (minuteOfHour == 0 || minuteOfHour == 15 || minuteOfHour == 30 || minuteOfHour == 45) {
            return true;
        }
        return false;
    }

    public static int monthsSince2009(Date date) {
        DateTimeZone dateTimeZone = DateTimeZone.UTC;
        // Counts whole months in UTC from the first instant of the base year: mid-March of that
        // year gives 2, and earlier dates give negative counts.
        return Months.monthsBetween(new DateTime(2009, 1, 1, 0, 0, 0, 0, dateTimeZone), new DateTime(date, dateTimeZone)).getMonths();
    }

    /**
     * Adds i calendar days in the default zone. On a flagged DST day it shifts by the
     * zone's DST savings in milliseconds, depending on whether the neighbouring days
     * are flagged.
     */
    public static Date addDaysKeepingDst(int i, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.DAY_OF_MONTH, i);
        // Zero days returns a new Date with the input time and skips the DST check.
        if (i == 0) {
            return instance.getTime();
        }
        if (TimeZone.getDefault().useDaylightTime() && isDstChangeDay(instance)) {
            int dSTSavings = instance.getTimeZone().getDSTSavings();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(instance.getTime());
            instance2.add(Calendar.DAY_OF_MONTH, -1);
            Calendar instance3 = Calendar.getInstance();
            instance3.setTime(instance.getTime());
            instance3.add(Calendar.DAY_OF_MONTH, 1);
            boolean previousDayChanges = isDstChangeDay(instance2);
            boolean nextDayChanges = isDstChangeDay(instance3);
            // Entering a flagged run, where the previous day is unflagged, moves the time back by
            // the savings, for example 3600000 ms. Leaving a run moves it forward, and inside a
            // run neither applies.
            if (!previousDayChanges) {
                TimeZone.getDefault().getRawOffset();
                instance.add(Calendar.MILLISECOND, -dSTSavings);
            } else if (!nextDayChanges) {
                instance.add(Calendar.MILLISECOND, dSTSavings);
            }
        }
        return instance.getTime();
    }

    public static Date getNextDayStart(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
        instance.add(Calendar.DAY_OF_MONTH, 1);
        // Date.getDate reads the default zone, while truncateToDay returns UTC midnight; if the
        // truncated instant still shows the starting day, one more day is added.
        if (truncateToDay(instance.getTime()).getDate() == dayOfMonth) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        return truncateToDay(instance.getTime());
    }

    public static Date getTimeAfterMinutes(int i) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(new Date());
        gregorianCalendar.add(Calendar.MINUTE, i);
        // Seconds and milliseconds are zeroed after adding, so the result sits on a whole minute.
        gregorianCalendar.set(Calendar.SECOND, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        return gregorianCalendar.getTime();
    }

    public static Date addSeconds(int i, Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.SECOND, i);
        return instance.getTime();
    }

    public static Date dateFromEpochSeconds(double d) {
        Date date = new Date();
        // The cast drops anything below a millisecond: 1.2345 gives 1234 ms.
        date.setTime((long) (1000.0d * d));
        return date;
    }

    public static double toEpochSeconds(Date date) {
        return ((double) date.getTime()) / 1000.0d;
    }

    /**
     * Returns the input as is when minute (12), hour of day (11) and second (13) are all
     * zero. Otherwise it truncates to UTC midnight.
     */
    public static Date roundToDayStart(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // These fields are read in the default zone, so a local midnight is returned unchanged
        // even when it is not UTC midnight.
        if (instance.get(Calendar.MINUTE) == 0 && instance.get(Calendar.HOUR_OF_DAY) == 0 && instance.get(Calendar.SECOND) == 0) {
            return date;
        }
        return truncateToDay(date);
    }

    public static Date getTimeFromHhmmOffset(int i) {
        // The base is getTodayMidnight, which is UTC midnight of the local date.
        return addHhmmOffset(i, getTodayMidnight());
    }

    // i is an HHMM value: hours in the hundreds, minutes in the last two digits.
    public static Date addHhmmOffset(int i, Date date) {
        // 1230 gives 12 * 3600 + 30 * 60 = 45000 seconds; 90 is read as 0 hours and 90 minutes.
        return addSeconds((i / 100) * 60 * 60 + (i % 100) * 60, date);
    }

    public static int getPreviousQuarterHourCode(int i) {
        // Steps an HHMM code back one quarter hour: 0 wraps to 2345, 1300 gives 1245 and 1330
        // gives 1315. Minutes other than 15, 30 or 45, such as 1310, fall to the hour, giving
        // 1300.
        int i2 = i / 100;
        i %= 100;
        if (i2 == 0 && i == 0) {
            return 2345;
        }
        if (i == 0) {
            return (i2 - 1) * 100 + 45;
        }
        return i2 * 100 + (i == 15 ? 0 : i == 30 ? 15 : i == 45 ? 30 : 0);
    }

    @Deprecated
    public static Date midnightOf(int i, int i2, int i3) {
        // i2 is a zero-based month as in Calendar, hence the +1 for Joda's 1-based month; the
        // result is UTC midnight.
        return new DateMidnight(i, i2 + 1, i3, DateTimeZone.UTC).toDate();
    }

    public static int getDayOfMonth2(Date date) {
        return new DateTime(date, DateTimeZone.UTC).getDayOfMonth();
    }

    public static int getDayOfWeekSundayFirst(Date date) {
        // Joda numbers Monday 1 to Sunday 7; the remap gives Sunday 1 through Saturday 7, the
        // Calendar.DAY_OF_WEEK order, read in UTC.
        int dayOfWeek = new DateTime(date, DateTimeZone.UTC).getDayOfWeek();
        if (dayOfWeek == 7) {
            dayOfWeek = 0;
        }
        return dayOfWeek + 1;
    }

    public static Date getStartOfWeek(Date date) {
        // Steps back to Sunday: a Wednesday has code 4 and moves back 3 days.
        return addDaysKeepingDst((getDayOfWeekSundayFirst(roundToDayStart(date)) - 1) * -1, roundToDayStart(date));
    }

    public static DateTime toUtcDateTime(Date date) {
        return new DateTime(date, DateTimeZone.UTC);
    }

    public static Date getTodayMidnight() {
        return truncateToDay(new Date());
    }

    public static double getNowEpochSeconds() {
        // Returns the seconds of today's truncated midnight, not of the current instant.
        return toEpochSeconds(getTodayMidnight());
    }

    public static double getMidnightEpochSeconds(Date date) {
        return toEpochSeconds(truncateToDay(date));
    }

    public static long toMidnightEpochSeconds(long j, TimeUnit timeUnit) {
        // Input may be in milliseconds or seconds, and any other unit returns -1; a valid result
        // is in seconds.
        if (TimeUnit.MILLISECONDS == timeUnit) {
            Date date = new Date();
            date.setTime(j);
            return truncateToDay(date).getTime() / 1000;
        } else if (TimeUnit.SECONDS != timeUnit) {
            return -1;
        } else {
            Date date2 = new Date();
            date2.setTime(j * 1000);
            return truncateToDay(date2).getTime() / 1000;
        }
    }

    public static Date truncateToDay(Date date) {
        // Takes year, month and day in the default zone and rebuilds that date at UTC midnight: in
        // a zone two hours ahead, 01:00 local on the 5th gives 00:00 UTC on the 5th.
        DateTime dateTime = new DateTime(date);
        return new DateMidnight(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(), DateTimeZone.UTC).toDate();
    }

    public static int toHourQuarterCode(Date date) {
        DateTime dateTime = new DateTime(date);
        int hourOfDay = dateTime.getHourOfDay();
        int minuteOfHour = dateTime.getMinuteOfHour();
        // Rounds the local minute down to its quarter: 14:37 gives 1430 and 09:05 gives 900.
        return (hourOfDay * 100) + (minuteOfHour < 15 ? 0 : minuteOfHour < 30 ? 15 : minuteOfHour < 45 ? 30 : minuteOfHour <= 59 ? 45 : 0);
    }

    public static int toHhmm(Date date) {
        DateTime dateTime = new DateTime(date);
        // 9:05 local gives 905; the minutes take the last two digits.
        return (dateTime.getHourOfDay() * 100) + dateTime.getMinuteOfHour();
    }

    public static int toHhmmUtc(Date date) {
        DateTime dateTime = new DateTime(date, DateTimeZone.UTC);
        return (dateTime.getHourOfDay() * 100) + dateTime.getMinuteOfHour();
    }

    public static Date getNextQuarterHour() {
        int minuteOfHour = new DateTime(new Date()).getMinuteOfHour();
        int i = 15;
        if (minuteOfHour > 15) {
            i = 30;
            if (minuteOfHour > 30) {
                i = 45;
                if (minuteOfHour > 45) {
                    i = 0;
                }
            }
        }
        // A minute exactly on 15, 30 or 45 adds nothing: minute 10 adds 5, minute 15 adds 0, and
        // minute 50 adds 10 to reach the next hour.
        minuteOfHour = i != 0 ? i - minuteOfHour : 60 - minuteOfHour;
        Calendar gregorianCalendar = new GregorianCalendar();
        // The calendar starts at the current time; zeroing seconds and milliseconds before adding
        // leaves the result on a whole minute.
        gregorianCalendar.set(Calendar.SECOND, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        gregorianCalendar.add(Calendar.MINUTE, minuteOfHour);
        return gregorianCalendar.getTime();
    }

    public static Date getCurrentMinute() {
        Calendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.set(Calendar.SECOND, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        return gregorianCalendar.getTime();
    }

    public static int getWeekOfMonth(Date date) {
        // Uses the UTC day: days 1 to 7 give 1, day 8 gives 2, and days 29 to 31 give 5.
        return (int) Math.ceil(((double) getDayOfMonth2(date)) / 7.0d);
    }

    /** Today's date at local midnight, to compare with dates parsed without a time of day. */
    public static Date getCurrentDate() {
        // Unlike getTodayMidnight, which gives UTC midnight, this keeps the default zone's
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
