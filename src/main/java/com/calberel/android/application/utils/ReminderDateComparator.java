/*
 * Orders TodaysReminderDTO items newest first: by date descending, then by offset time descending
 * for the same date.
 */
package com.calberel.android.application.utils;

import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Comparator;

public final class ReminderDateComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        TodaysReminderDTO dto1 = (TodaysReminderDTO) o1;
        TodaysReminderDTO dto2 = (TodaysReminderDTO) o2;
        if (dto1.getDate().getTime() == dto2.getDate().getTime() && dto1.getOffsetTime() == dto2.getOffsetTime()) return 0;
        // E.g. same date, offsets 10 and 20: the call returns 1, so the offset-20 item sorts
        // first.
        return (dto1.getDate().getTime() <= dto2.getDate().getTime() && (dto1.getDate().getTime() != dto2.getDate().getTime() || dto1.getOffsetTime() <= dto2.getOffsetTime())) ? 1 : -1;
    }
}
