/*
 * Orders TodaysReminderDTO items by offset time ascending and ignores the date.
 */
package com.calberel.android.application.utils;

import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Comparator;

public final class ReminderOffsetComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        TodaysReminderDTO dto1 = (TodaysReminderDTO) o1;
        TodaysReminderDTO dto2 = (TodaysReminderDTO) o2;
        // E.g. offsets 5 and 9 give -1, so the item with 5 sorts first; equal offsets give 0.
        return dto1.getOffsetTime() == dto2.getOffsetTime() ? 0 : dto1.getOffsetTime() < dto2.getOffsetTime() ? -1 : 1;
    }
}
