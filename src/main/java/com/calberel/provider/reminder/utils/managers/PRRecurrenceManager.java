/*
 * Wraps the system AlarmManager to schedule wake-up alarms for reminders: a repeating alarm for a
 * PendingIntent the caller supplies, and a one-shot alarm that broadcasts the snooze action to the
 * NotificationHandler component. Callers reach it through the static instance, which this class
 * never assigns itself. Other code must construct a manager and store it in instance before
 * getInstance succeeds.
 */
package com.calberel.provider.reminder.utils.managers;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calberel.android.cui.util.DeviceUtils;

import java.util.Date;

public final class PRRecurrenceManager {
    public static PRRecurrenceManager instance;
    /**
     * Static, so each new construction replaces it for every holder of a manager;
     * scheduleSnoozeAlarm builds its PendingIntent from it.
     */
    public static Application application;
    public final AlarmManager alarmManager;
    public final Intent snoozeIntent;

    public PRRecurrenceManager(Application app){
        application=  app;
        alarmManager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        snoozeIntent = new Intent("com.calberel.provider.reminder.NOTIFICATION_HANDLER_SNOOZE");
        snoozeIntent.setComponent(new ComponentName(application, "com.calberel.provider.reminder.notifications.NotificationHandler"));
    }

    /**
     * Throws rather than creating a manager, because construction needs an Application that this
     * method has no access to.
     */
    public static PRRecurrenceManager getInstance() throws InitializationException{
        PRRecurrenceManager current = instance;
        if(current == null){
            throw new InitializationException("Please initialize the manager in application class before using it.");
        }
        return current;
    }

    public final void setupRepeatingAlarm(Date startAt, long interval, PendingIntent pendingIntent){
        Log.i("setUpRepeatingAlarmHandler", "setup reminder for Interval "+interval);
        // RTC_WAKEUP uses wall-clock time and wakes the device; the PendingIntent identifies the
        // alarm, so setting it again with an equal one replaces the earlier schedule.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startAt.getTime(), interval, pendingIntent);
    }

    public final void scheduleSnoozeAlarm(Date time){
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (DeviceUtils.isAndroid12OrLater()) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT; // Adding FLAG_IMMUTABLE
        }
        // Request code 10 with the same snooze intent gives an equal PendingIntent on every call,
        // so AlarmManager replaces the snooze alarm set before and only the latest time stays
        // scheduled.
        final PendingIntent triggerAlarmIntent = PendingIntent.getBroadcast(
                application, 10, snoozeIntent, flag);
        long triggerAt = time.getTime();
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, triggerAlarmIntent);
    }

    public static final class InitializationException extends Exception{
        public InitializationException(String message){
            super(message);
        }
    }
}
