package com.calberel.android.application.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import run.RunApp;

// The last step of adding a reminder: the confirmation screen hands the reminder to the success
// screen (as onConfirmationClick does), which stores it through the reminder provider.
@RunWith(RobolectricTestRunner.class)
public class ReminderSaveTest {

    @Test
    public void aSavedEveryDayReminderIsStoredAndItsFirstStartIsAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        PrescriptionDTO prescription = new PrescriptionDTO();
        prescription.setTitle("Vitamin D3");
        prescription.setStrength(2);
        prescription.setUnitId(2);
        List<PrescriptionDTO> prescriptions = new ArrayList<>();
        prescriptions.add(prescription);
        ReminderDTO reminder = new ReminderDTO();
        reminder.setTitle("Vitamin D3");
        reminder.setPrescriptions(prescriptions);
        reminder.setType(1024);
        List<Date> times = new ArrayList<>();
        times.add(new Date(System.currentTimeMillis() + 3_600_000L));
        reminder.setTimes(times);
        Intent save = com.adobe.marketing.mobile.edge.consent.AppHelpers.putReminder(
                new Intent(app, ReminderSuccessFeedbackActivity.class), reminder);
        Robolectric.buildActivity(ReminderSuccessFeedbackActivity.class, save).setup();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The provider answers with one row holding the reminders as JSON; the unit's name comes from the
        // unit table that the shipped data files fill.
        try (Cursor rows = app.getContentResolver().query(PRContract.baseUri, null, null, null, null)) {
            rows.moveToFirst();
            List<ReminderDTO> stored = ReminderDTOList.fromJson(rows.getString(rows.getColumnIndex("Query_Response"))).getReminderList();
            assertEquals(1, stored.size());
            assertEquals("mcg", stored.get(0).getPrescriptions().get(0).getUnitName());
        }
        // The first reminder asks the reminder receiver to schedule its alarms (task 1000).
        boolean asked = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            asked |= sent.getIntExtra("task.id", -1) == 1000;
        }
        assertTrue(asked);
    }
}
