package com.adobe.marketing.mobile;

/**
 * A month of reminder history as the history screen keeps it: remindersByDate maps each day (as
 * formatted by ReminderUtils.formatDate) to its reminders, dayStatuses maps each day to its
 * status, and reminders holds the reminders the month was built from.
 */
public final class ReminderHistoryMonth {
    public final Object reminders;
    public final Object remindersByDate;
    public final Object dayStatuses;

    public ReminderHistoryMonth(Object remindersByDate, Object dayStatuses, Object reminders) {
        this.remindersByDate = remindersByDate;
        this.dayStatuses = dayStatuses;
        this.reminders = reminders;
    }
}
