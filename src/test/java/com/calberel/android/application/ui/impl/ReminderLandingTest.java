package com.calberel.android.application.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.google.protobuf.ScreenLauncher;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import app.date.DateUtils;
import run.RunApp;

// A sandbox of its own: the reminder database helper and the alarm manager's holder are static.
// The phone's clock is set through its time zone (the app reads the local time of day from it), so
// that a dose at 10:15 is still to come when it is saved (10:05) and due when its alarm fires (10:20).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderLandingActivity")
public class ReminderLandingTest {

    private final TimeZone zone = TimeZone.getDefault();

    static void localTime(int minuteOfDay) {
        long now = new Date().getTime();
        int utc = (int) (now / 60_000 % 1440);
        // The offset nearest the zone's own, so that a later call (10:05, then 10:20) keeps the same local date.
        int current = TimeZone.getDefault().getOffset(now) / 60_000;
        int offset = current + Math.floorMod(minuteOfDay - utc - current + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }

    private static void runUntil(int steps, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    @Test
    public void aSavedEveryDayReminderIsListedWithTodaysDoseAndItsAlarmPostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        localTime(10 * 60 + 5);
        PrescriptionDTO prescription = new PrescriptionDTO();
        prescription.setTitle("Vitamin D3");
        ReminderDTO reminder = new ReminderDTO();
        reminder.setTitle("Vitamin D3");
        reminder.setPrescriptions(Collections.singletonList(prescription));
        reminder.setType(1024);
        reminder.setTimes(Collections.singletonList(DateUtils.getTimeFromHhmmOffset(1015)));
        Robolectric.buildActivity(ReminderSuccessFeedbackActivity.class, com.adobe.marketing.mobile.edge.consent.AppHelpers.putReminder(
                new Intent(app, ReminderSuccessFeedbackActivity.class), reminder)).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        runUntil(150, () -> shadowOf(alarms).getScheduledAlarms().size() == 2);

        // The landing screen as the app opens it lists the reminder and today's dose card.
        ReminderLandingActivity landing = Robolectric.buildActivity(ReminderLandingActivity.class,
                ScreenLauncher.reminderLandingIntent(app, new Intent())).setup().get();
        runUntil(150, () -> landing.adapter != null);
        assertEquals("Vitamin D3", landing.adapter.reminders.get(0).getTitle());
        assertEquals(1, landing.adapter.timeCards.size());

        // The first save set the generator and the handler alarms; when they fire at the dose time
        // the reminder notification is posted.
        ScheduledAlarm generator = null;
        ScheduledAlarm handler = null;
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
            if (receiver.endsWith("NotificationGeneratorHandler")) {
                generator = alarm;
            } else if (receiver.endsWith("NotificationHandler")) {
                handler = alarm;
            }
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        generator.operation.send();
        runUntil(30, () -> false);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        localTime(10 * 60 + 20);
        handler.operation.send();
        runUntil(150, () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());

        // A tap on the alert opens its time card with the dose.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // activities the earlier screens started
        }
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if (posted.contentIntent != null) {
                posted.contentIntent.send();
            }
        }
        Intent opened = shadowOf(app).getNextStartedActivity();
        ReminderTimeCardDetailActivity card = Robolectric.buildActivity(ReminderTimeCardDetailActivity.class, opened).setup().get();
        assertEquals("Vitamin D3", card.timeCard.getReminders().get(0).getTitle());
    }
}
