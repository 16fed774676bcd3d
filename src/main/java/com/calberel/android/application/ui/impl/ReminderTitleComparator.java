/*
 * Orders reminders alphabetically by title, ignoring case.
 */
package com.calberel.android.application.ui.impl;

import com.calberel.android.application.ui.model.Reminder;

import java.util.Comparator;

public final class ReminderTitleComparator implements Comparator {
    public ReminderTitleComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        String lhsTitle = ((Reminder) lhs).getTitle();
        String rhsTitle = ((Reminder) rhs).getTitle();
        // Lower-casing uses the default locale, and a null title throws NullPointerException.
        return lhsTitle.toLowerCase().compareTo(rhsTitle.toLowerCase());
    }
}
