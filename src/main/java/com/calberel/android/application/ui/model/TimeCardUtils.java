/*
 * Static helpers that group reminder data into time cards and answer questions about them.
 * buildTimeCards walks each switched-on ReminderDTO and its today's entries and turns those due at
 * a given hhmm into Reminder objects. It groups them into TimeCards keyed by their scheduled
 * instant and returns the cards sorted by card time through TimeCardComparator.
 * getReminderDateTime and getDateWithOffset turn a stored date plus an hhmm-style offset into a
 * concrete instant. The remaining methods scan a card's reminders for taken times and status
 * flags.
 */
package com.calberel.android.application.ui.model;

import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import app.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.joda.time.base.AbstractDateTime;

public final class TimeCardUtils {

    /**
     * Reads offsetTime as hhmm: 1430 gives hour 14 and minute 30, so 52200 seconds are added to
     * midnight. Year, month and day are read in UTC, but the Calendar uses the default zone, so
     * that midnight is local.
     */
    public static Date getDateWithOffset(final int offsetTime, final Date date) {
        final int offsetHour = (int) (offsetTime / 100);
        final int offsetMinute = (int) (offsetTime % 100);
        final AbstractDateTime dateTime = DateUtils.toUtcDateTime(date);
        final int year = dateTime.getYear();
        final int month = dateTime.getMonthOfYear();
        final int day = dateTime.getDayOfMonth();
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DATE, day);
        // Joda months run 1 to 12 while Calendar months run 0 to 11.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // add() normalizes the result, so a minute part above 59 rolls into the next hour.
        cal.add(Calendar.SECOND, ((offsetHour * 60) * 60) + (offsetMinute * 60));

        return cal.getTime();
    }

    /**
     * Returns the earliest taken time among the card's reminders as hhmm, or -1 when none has a
     * taken time.
     */
    public static int getEarliestTakenHour(final TimeCard timeCard) {
        long minTakenTime = -1;

        for (final Reminder reminder : timeCard.getReminders()) {
            final Date takenTime = reminder.getTakenTime();

            if (null == takenTime) {
                continue;
            }

            final long takenTimeMillis = takenTime.getTime();

            // The first non-null taken time replaces the -1 start value; after that, only a
            // smaller time replaces it.
            if (-1 == minTakenTime || minTakenTime > takenTimeMillis) {
                minTakenTime = takenTimeMillis;
            }
        }

        if (-1 == minTakenTime) return -1;

        final Date takenTime = new Date(); takenTime.setTime(minTakenTime);

        return DateUtils.toHhmm(takenTime);
    }

    /**
     * Returns the latest taken time among the card's reminders as hhmm, or -1 when none has been
     * taken.
     */
    public static int getLatestTakenHour(final TimeCard timeCard) {
        // Starting at -1 lets any taken time after the epoch replace it on the first match.
        long maxTakenTime = -1;

        for (final Reminder reminder : timeCard.getReminders()) {
            final Date takenTime = reminder.getTakenTime();

            if (null != takenTime && takenTime.getTime() > maxTakenTime) {
                maxTakenTime = takenTime.getTime();
            }
        }

        return -1 == maxTakenTime ? -1 : DateUtils.toHhmm(new Date(maxTakenTime));
    }

    /**
     * Returns reminder date time for given reminder
     *
     * @return returns date on which reminder falls.
     */
    public static Date getReminderDateTime(Reminder reminder) {
        Date snoozedDate = reminder.getSnoozedDate();

        // A snoozed date, when present, wins over the scheduled date.
        Date localSnoozeDate = null != snoozedDate ? snoozedDate : reminder.getDate();

        int localSnoozeTime = reminder.getSnoozeTime();
        // A snooze time of zero or less falls back to the scheduled offset; for example, snooze 0
        // and offset 800 give 08:00 on the chosen date.
        int snoozeTime = localSnoozeTime <= 0 ? reminder.getOffSetTime()
                : localSnoozeTime;
        return getDateWithOffset(snoozeTime, localSnoozeDate);
    }

    /**
     * returns whether a reminder is currently passed.
     *
     * @return true if reminder is currently passed
     */
    public static boolean isOverdue(TimeCard timeCard) {
        // A card with any reminder already marked as passed is never reported overdue.
        for (Reminder reminder : timeCard.getReminders()) {
            if (reminder.isPassedReminder()) {
                return false;
            }
        }

        Date reminderDateCompletelyElapsed;

        // Only the first reminder decides the result, and an empty card throws
        // IndexOutOfBoundsException here.
        Reminder reminder = timeCard.getReminders().get(0);

        if (reminder.isSnoozed()) {
            reminderDateCompletelyElapsed = reminder.getSnoozedDate();
        } else {
            reminderDateCompletelyElapsed = reminder.getDate();
        }

        if (null != reminderDateCompletelyElapsed) {
            // Overdue means the relevant date falls before the instant DateUtils.getTodayMidnight
            // returns.
            return reminderDateCompletelyElapsed.before(DateUtils.getTodayMidnight());
        }

        return false;
    }

    /**
     * Collects every today's entry due at todayHhmm and groups entries sharing the same shifted
     * date into one card. forHistory also treats snoozed entries as acted on and admits those
     * snoozed to this time.
     */
    public static ArrayList<TimeCard> buildTimeCards(int todayHhmm,
        List<ReminderDTO> reminderDtos, boolean forHistory) {

        final TreeMap<Long, TimeCard> todayTimeCard = new TreeMap<Long, TimeCard>();

        for (final ReminderDTO reminderModel : reminderDtos) {
            /* Ignore reminders that are turned OFF */
            if (!reminderModel.isOn()) {
                continue;
            }

            for (final TodaysReminderDTO todaysReminderModel: reminderModel.getTodayReminders())
            {
                final List<Date> timeAllReminders = reminderModel.getTimes();

                Date todayReminderDateCompletelyElapsed = todaysReminderModel.getDate();

                // The entry's date shifted by its offset becomes the map key that groups reminders
                // into cards.
                final Date reminderDateCompletelyElapsedWithOffsetTime = DateUtils.addHhmmOffset(
                todaysReminderModel.getOffsetTime(), todayReminderDateCompletelyElapsed);

                final long reminderDateCompletelyElapsedWithOffsetTimeMillis =
                    reminderDateCompletelyElapsedWithOffsetTime.getTime();
                boolean action = todaysReminderModel.isHasBeenMissed()
                    || todaysReminderModel.isHasBeenTaken()
                    || todaysReminderModel.getWasSkipped();

                // Snoozed reminders also count as acted upon
                if (forHistory) {
                    action |= todaysReminderModel.isHasBeenSnoozed();
                }

                // An entry matches when either its scheduled offset or its snooze time equals the
                // requested hhmm.
                boolean matchesTime = todaysReminderModel.getOffsetTime() == todayHhmm
                    || todaysReminderModel.getSnoozeTime() == todayHhmm;

                /*
                 * If the reminder has been snoozed, then show only
                 * that reminder in its snooze time. Do not show the originally
                 * scheduled reminder.
                 */
                boolean snoozedToTime = forHistory
                    && todaysReminderModel.isHasBeenSnoozed()
                    && todaysReminderModel.getSnoozeTime() == todayHhmm;

                // && binds tighter than ||: with forHistory true and an entry snoozed to 1500, a
                // request for 1500 admits it even though it counts as acted on.
                if (snoozedToTime || !action && matchesTime) {
                    if (todayTimeCard.containsKey(reminderDateCompletelyElapsedWithOffsetTimeMillis)) {
                        TimeCard timeCard = todayTimeCard.get(reminderDateCompletelyElapsedWithOffsetTimeMillis);
                        // indexOf relies on Date.equals, so only an exact millisecond match finds
                        // a dosage. A miss gives -1, and toReminder then leaves the dosage count
                        // at 0.
                        int dosageIndex = timeAllReminders.indexOf(reminderDateCompletelyElapsedWithOffsetTime);
                        Reminder reminder = Reminder.toReminder(reminderModel, todaysReminderModel, dosageIndex);
                        timeCard.getReminders().add(reminder);
                    } else {
                        Reminder reminder = Reminder.toReminder(reminderModel, todaysReminderModel,
                        timeAllReminders.indexOf(reminderDateCompletelyElapsedWithOffsetTime));
                        // The card's time comes from getReminderDateTime, which may be the snooze
                        // time, so it can differ from the map key.
                        TimeCard timeCard = new TimeCard(getReminderDateTime(reminder));
                        timeCard.getReminders().add(reminder);

                        todayTimeCard.put(reminderDateCompletelyElapsedWithOffsetTimeMillis, timeCard);
                    }
                }
            }

        }
        // The TreeMap orders cards by key, so this sort reorders them by card time, which can
        // differ for snoozed reminders.
        final List<TimeCard> todayTimeCards = new ArrayList<TimeCard>(todayTimeCard.values());
        Collections.sort(todayTimeCards, new TimeCardComparator());

        // The cast holds because the list was created as an ArrayList.
        return (ArrayList<TimeCard>) todayTimeCards;
    }



    /**
     * Returns true if any of this card's reminders is pending
     *
     * @param timeCard {@link TimeCard}
     * @return true if has any pending
     */
    public static boolean hasPendingReminder(TimeCard timeCard) {
        // A reminder is pending when it is none of taken, missed, snoozed or skipped.
        for (Reminder reminder : timeCard.getReminders()) {
            if (!reminder.isReminderHasStatus()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true if all reminders of this timeCard has skipped
     *
     * @return true if is skipped
     */
    public static boolean allSkipped(TimeCard timeCard) {
        // An empty card keeps the initial true and so counts as all skipped.
        boolean isSkipped = true;
        for (Reminder reminder : timeCard.getReminders()) {
            isSkipped = reminder.isSkipped();

            if (!isSkipped) {
                return false;
            }
        }

        return isSkipped;
    }

    /**
     * Returns true if any of the reminder has taken.
     * @return true if any of the reminder has taken
     */
    public static boolean anyTaken(final TimeCard timeCard) {
        for (final Reminder reminder : timeCard.getReminders()) {
            if (reminder.isTaken()) return true;
        }

        return false;
    }

    /**
     * Returns true if any of the reminder has missed.
     * @return true if any of the reminder has missed
     */
    public static boolean anyMissed(final TimeCard timeCard) {
        for (final Reminder reminder : timeCard.getReminders()) {
            if (reminder.isMissed()) return true;
        }

        return false;
    }


    /**
     * Orders cards by ascending reminder time; a card with a null time throws
     * NullPointerException.
     */
    public static final class TimeCardComparator implements Comparator<TimeCard> {

        @Override
        public final int compare(final TimeCard first, final TimeCard second) {
            if (first.getReminderTime().after(second.getReminderTime())) {
                return 1;
            } else if (first.getReminderTime().before(second.getReminderTime())) {
                return -1;
            } else {
                return 0;
            }
        }
    }

}
