package com.calberel.android.application.ui.impl;

import app.appstate.TimePickerDialogHelper;
import app.date.DateUtils;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.Calendar;
import java.util.Date;

/**
 * Applies a time picked on the time card detail screen to every taken reminder in the card. It
 * first shows the new taken time on the status widget, then sets each taken reminder's taken time.
 * It then sends up to two updates, one for regular reminders and one for manually entered ones.
 * Each update carries the appended keys of its reminders and today's timestamp at the picked time.
 */
public final class ReminderTimeCardTimePickerListener implements TimePickerDialogHelper.TimeSelectedCallback {
    public final ReminderTimeCardDetailActivity activity;

    public ReminderTimeCardTimePickerListener(ReminderTimeCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(int hour, int minute, TodaysReminderDTO todaysReminderDTO, int i2) {
        int i3 = ReminderTimeCardDetailActivity.DEFAULT_INT;

        ReminderTracking.trackAction(activity, activity.getString(R.string.omnitureEditTakenNotificationDetail));
        // Today's date at the picked hour and minute supplies the timestamp used in both update
        // URIs.
        Calendar now = ReminderUtils.getTodayAt(hour, minute);

        // Only hour and minute are replaced, so this Calendar keeps the current date, seconds and
        // milliseconds.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);

        int str = DateUtils.toHhmm(cal.getTime());
        Date offsetDate = DateUtils.getTimeFromHhmmOffset(str);

        ReminderTimeCardDetailActivity activity = this.activity;

        activity.statusWidget.setTakenTime(ReminderUtils.formatTime
                (activity, offsetDate.getTime()));
        // str2 collects keys of regular taken reminders and str3 keys of manual ones; each stays
        // null until a matching reminder is found.
        String str2 = null;
        String str3 = null;
        for (Reminder reminder : activity.timeCard.getReminders()) {
            if (reminder.isTaken()) {
                reminder.setTakenTime(cal.getTime());
                if (reminder.isManualEntry()) {
                    str3 = ReminderTimeCardDetailActivity.appendReminderKey(str3, reminder);
                } else {
                    str2 = ReminderTimeCardDetailActivity.appendReminderKey(str2, reminder);
                }
            }
        }
        // A null key list means no reminder of that kind was taken, so none is sent, e.g. a card
        // with only manual taken reminders sends just the manual URI.
        if (str2 != null) {
            activity.updateReminder(PRContract.editRegularReminderTakenTimeUri(now.getTime().getTime(), str2));
        }
        if (str3 != null) {
            activity.updateReminder(PRContract.manualReminderInstanceUri(now.getTime().getTime(), str3));
        }
    }

}
