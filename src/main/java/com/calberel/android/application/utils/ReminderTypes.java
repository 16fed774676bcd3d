/*
 * Five reminder kinds: four times of day and a missed reminder.
 */
package com.calberel.android.application.utils;

public enum ReminderTypes {
    MORNING, AFTERNOON, EVENING, NIGHT, MISSED_REMINDER;
}
