package com.adobe.marketing.mobile;

/**
 * A month of reminder history as the history screen keeps it: b maps each day (as formatted by
 * ReminderUtils.formatDate) to its reminders, c maps each day to its status, and a holds the
 * reminders the month was built from.
 */
public final class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(Object remindersByDate, Object dayStatuses, Object reminders) {
        this.b = remindersByDate;
        this.c = dayStatuses;
        this.a = reminders;
    }
}
