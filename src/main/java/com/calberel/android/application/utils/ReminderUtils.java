/*
 * Static helpers behind the pill reminder screens and notifications. They group a day's reminders
 * under "day-month-year" keys and derive a status code per day. They format times, dates and
 * dosages, and build instruction text from three-item string-array resources chosen through
 * DosageCodeMap. They also draw letter, circle and stacked icons. Finally, they build
 * ReminderActionDTO payloads, which submitAction sends to the reminder provider as an asynchronous
 * UPDATE. groupRemindersByDate, formatDate and setCalendarFromDateString all share the same
 * unpadded key format. markCardTaken changes the card's reminders in memory first, then builds and
 * submits the TAKE action in that order.
 */
package com.calberel.android.application.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.appstate.NetworkHelper;
import app.date.DateUtils;
import app.flags.BuildFlags;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.PRContract.Action;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderActionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;
import quasatra.QuasaTraPrefs;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Non-instantiable holder of static helpers, plus a nested comparator for sorting ReminderDTO
 * lists by their first prescription's title.
 */
public final class ReminderUtils {
    
    public final static int DEFAULT_VALUE = 0;

    public static String formatTimeOfDay(Date timeOfDay) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // UTC zone means the wall time stored in the Date is shown unchanged whatever the device
        // zone is.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(timeOfDay);
    }
    
    /**
     * Drops seconds and milliseconds by formatting the instant to minute precision in UTC and
     * parsing the text back.
     */
    public static long truncateToMinute(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateString = sdf.format(timeInMillis);
        // The deprecated Date(String) constructor parses text that has no zone marker, so it reads
        // the text in the JVM default zone.
        Date d = new Date(dateString);
        return d.getTime();
    }
    
    /**
     * Buckets reminders by calendar day, read in UTC. The LinkedHashMap keeps keys in first-seen
     * order, so buckets follow the order of the input list. Each value is a raw ArrayList of
     * TodaysReminderDTO in input order. The result is the input expected by computeDayStatuses.
     */
    public static LinkedHashMap groupRemindersByDate(List<TodaysReminderDTO> reminders) {
        LinkedHashMap rmap = new LinkedHashMap();
        Iterator it = reminders.iterator();
        while (it.hasNext()) {
            TodaysReminderDTO reminder = (TodaysReminderDTO) it.next();
            DateTime nextAppointmentDate  = DateUtils.toUtcDateTime(reminder.getDate());
            // Joda months are 1-based, so no adjustment is needed and the key matches formatDate.
            // Parts are not zero-padded: the 5th day of the 3rd month of year Y becomes "5-3-Y".
            String key = String.format("%d-%d-%d", nextAppointmentDate.getDayOfMonth(), nextAppointmentDate.getMonthOfYear(),
                    nextAppointmentDate.getYear());
            // The first reminder seen for a day creates its list; later reminders for the same day
            // are appended to it.
            if (!rmap.containsKey(key)) {
                ArrayList slist = new ArrayList();
                slist.add(reminder);
                rmap.put(key, slist);
            } else {
                ((List) rmap.get(key)).add(reminder);
            }
        }
        return rmap;
    }
    
    /**
     * Maps each day key from groupRemindersByDate to 0 (a reminder missed), 1 (taken) or 2 (only
     * skipped). Missed outranks taken, and taken outranks skipped. Reminders are walked in list
     * order. Skipped then taken gives 2 then 1. Taken then skipped stays 1. Skipped then missed
     * ends at 0. A day whose reminders are all still pending and not missed gets no entry. Pending
     * DTOs also have their missed flag rewritten in place.
     */
    public static LinkedHashMap computeDayStatuses(LinkedHashMap dayReminders) {
        LinkedHashMap rmap = new LinkedHashMap();
        Iterator it = dayReminders.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Iterator it2 = ((List<TodaysReminderDTO>) entry.getValue()).iterator();
            while(it2.hasNext()) {
                TodaysReminderDTO next = (TodaysReminderDTO) it2.next();
                // A reminder counts as resolved once it is taken, missed or skipped; only pending
                // ones are re-checked for being overdue.
                boolean lastReminderStatus = next.isHasBeenTaken() || next.isHasBeenMissed() || next.getWasSkipped();
                if (!lastReminderStatus) {
                    // The isMissed verdict is written back to the DTO, so callers holding the same
                    // objects also see reminders that have turned missed.
                    boolean dateOnly = isMissed(next);
                    next.setHasBeenMissed(dateOnly);
                    if (dateOnly) {
                        // A newly missed reminder forces the day to 0 regardless of what earlier
                        // reminders set.
                        rmap.put(entry.getKey(), Integer.valueOf(0));
                    }
                } else {
                    Integer dayReminderStatusValue = (Integer) rmap.get(entry.getKey());
                    // Once a day holds 0 nothing in this branch changes it, which keeps missed
                    // sticky for the rest of that day's list.
                    if ((dayReminderStatusValue == null) || (dayReminderStatusValue.intValue() != 0)) {
                        if (next.getWasSkipped()) {
                            // A skip keeps a day already marked taken (1) at 1; otherwise the day
                            // becomes 2.
                            if (dayReminderStatusValue != null && dayReminderStatusValue.intValue() == 1) {
                                rmap.put(entry.getKey(), Integer.valueOf(1));
                            } else {
                                rmap.put(entry.getKey(), Integer.valueOf(2));
                            }
                        }
                        if (next.isHasBeenTaken()) {
                            rmap.put(entry.getKey(), Integer.valueOf(1));
                        }
                        if (next.isHasBeenMissed()) {
                            rmap.put(entry.getKey(), Integer.valueOf(0));
                        }
                    }
                }
            }
        }
        return rmap;
    }
    
    /**
     * Returns a File handle for name inside a cache subdirectory; the file itself is not created.
     * Any exception from NetworkHelper.getCacheDirectory is rethrown wrapped in an IOException.
     */
    public static File getImageFile(Activity activity, String path, String name) throws IOException{
        File dir = null;
        try {
            dir = NetworkHelper.getCacheDirectory(activity.getApplication(), path);
        } catch (Exception e) {
            throw new IOException(e);
        }
        // mkdirs returns false both when creation fails and when the directory already exists, so
        // exists() separates the two cases. Null is returned only when the directory is still
        // absent afterwards.
        if (dir != null && !dir.mkdirs()) {
            if (!dir.exists()){
                return null;
            }
        }
        File file = new File(dir + "/" + name);
        return file;
    }
    
    /**
     * A prescription counts as having details when it has a manual doctor name, a prescription
     * number, or a positive count alert threshold. A null prescription gives false.
     */
    public static boolean hasPrescriptionDetails(PrescriptionDTO prescription ) {
        if( prescription == null) {
            return false;
        }
        return !TextUtils.isEmpty(prescription.getManualDrName()) || !TextUtils.isEmpty(prescription.getPrescriptionNumber()) ||  prescription.getKeepTrackOfCountAlertThreshhold() > 0; 
    }
    
    public static boolean isToday(DateTime dateTime) {
        Calendar today = Calendar.getInstance();
        // Compares the DateTime's own day, month and year fields, in its own zone, against the
        // device-local date. Calendar months are 0-based, hence the +1 to match Joda.
        return dateTime.getDayOfMonth() == today.get(Calendar.DAY_OF_MONTH) && dateTime.getMonthOfYear() == today.get(Calendar.MONTH) + 1 
                && dateTime.getYear() == today.get(Calendar.YEAR);
    }
    
    /**
     * True when the calendar falls in the current year and month of the device-local clock.
     */
    public static boolean isSameMonth(Calendar dateTime) {
        Calendar today = Calendar.getInstance();
        return dateTime.get(Calendar.YEAR) == today.get(Calendar.YEAR) && today.get(Calendar.MONTH) == dateTime.get(Calendar.MONTH);
    }
    
    /**
     * True only for moments after now that also fall on a later calendar day. For example, 23:00
     * today when it is now 22:00 passes the first check but fails the same-day check, so it gives
     * false.
     */
    public static boolean isUpcomingDay(Calendar dateTime) {
        if (dateTime.before(Calendar.getInstance())) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        return !(dateTime.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                && dateTime.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && dateTime.get(Calendar.YEAR) == today.get(Calendar.YEAR));
    }
    
    /**
     * Decides whether a reminder counts as missed. An existing missed flag wins. A reminder that
     * is not snoozed and is dated on another day is missed when that day lies before today.
     * Otherwise, the date, or the snooze date for snoozed reminders, must fall before today's
     * midnight. A null date gives false. So a reminder due earlier today is not reported as missed
     * here.
     */
    public static boolean isMissed(TodaysReminderDTO reminderDTO) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(DateUtils.toUtcDateTime(reminderDTO.getDate()).toDate());
        if(reminderDTO.isHasBeenMissed()){
            return true;
        }
        return !isToday(DateUtils.toUtcDateTime(reminderDTO.getDate())) && !reminderDTO.isHasBeenSnoozed() ? 
                isBefore(DateUtils.toUtcDateTime(reminderDTO.getDate())) : (!reminderDTO.isHasBeenSnoozed() ? 
                        (reminderDTO.getDate() != null ? reminderDTO.getDate().before(DateUtils.getTodayMidnight()) : false) : (reminderDTO.getSnoozeDate() != null ? 
                                reminderDTO.getSnoozeDate().before(DateUtils.getTodayMidnight()) : false));
    }
    
    // True when the given day lies before today.
    private static boolean isBefore(DateTime dateTime) {
        boolean isBefore = false;
        Calendar todayCal = Calendar.getInstance();
        // Both calendars get the same time fields zeroed so that after() rests on the date and not
        // the time of day.
        todayCal.set(Calendar.HOUR, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        Calendar dateCal = Calendar.getInstance();
        dateCal.set(Calendar.DAY_OF_MONTH, dateTime.getDayOfMonth());
        // Joda months are 1-based and Calendar months are 0-based, hence the -1.
        dateCal.set(Calendar.MONTH, dateTime.getMonthOfYear() - 1);
        dateCal.set(Calendar.YEAR, dateTime.getYear());
        dateCal.set(Calendar.HOUR, 0);
        dateCal.set(Calendar.MINUTE, 0);
        dateCal.set(Calendar.SECOND, 0);
        dateCal.set(Calendar.MILLISECOND, 0);
        if(todayCal.after(dateCal)) {
            isBefore = true;
        }
        return isBefore;
    }
    
    /**
     * True for a non-null, non-empty list.
     */
    public static boolean hasPrescriptions(List<PrescriptionDTO> prescriptions) {
        return prescriptions != null && !prescriptions.isEmpty();
    }

    /**
     * Reverses formatDate: reads "d-M-yyyy" keys such as "5-3-Y" into the calendar's day, month
     * (minus 1, since Calendar is 0-based) and year, leaving the time fields untouched. Fewer than
     * three parts or non-numeric parts throw.
     */
    public static void setCalendarFromDateString(Calendar cal, String lastReminderDate){
        String dateComponents[] = lastReminderDate.split("-");
        cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateComponents[0]));
        cal.set(Calendar.MONTH, Integer.parseInt(dateComponents[1])-1);
        cal.set(Calendar.YEAR, Integer.parseInt(dateComponents[2]));        
    }
    
    /**
     * Shows the gray round background with the treatment's first character upper-cased over it.
     * Nothing changes when either view is null or the name is empty.
     */
    public static void setLetterPlaceholder(ImageView bg, TextView iv, String treatmentName) {
        if (bg == null || iv == null || TextUtils.isEmpty(treatmentName)) {
            return;
        }
        
        bg.setImageResource(R.drawable.round_gray_64x64);
        iv.setText(String.valueOf(treatmentName.charAt(0)).toUpperCase());
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the container a 100 ms pressed flash. The no-argument Handler binds to the calling
     * thread's Looper, so this must be called from a thread that has one, such as the main thread.
     */
    public static void setPressedWithDelay(final ViewGroup container) {
        if (container == null) {
            return;
        }
        container.setPressed(true);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                container.setPressed(false);
            }
        }, 100);
    }
    
    /**
     * Marks every reminder on the card as taken and clears its skipped, snoozed and missed flags
     * before the TAKE action is built. The action therefore reflects the card's reminders, and the
     * in-memory card already shows the new state before the provider answers. 40011 is passed as
     * the async task's result code.
     */
    public static void markCardTaken(TimeCard card, Context context) {
        if (card == null) {
            return;
        }
        card.setTimeCardStatus(1);
        Iterator it = card.getReminders().iterator();
        Reminder reminder;
        while(it.hasNext()) {
            reminder = (Reminder) it.next();
            reminder.setTaken(true);
            reminder.setSkipped(false);
            reminder.setSnoozed(false);
            reminder.setMissed(false);
        }
        submitAction(context, buildActionDTO(card.getReminders(), Action.TAKE), Action.TAKE, 40011);
    }
    
    /**
     * Picks the time format from the device's 24-hour setting. 24-hour mode uses formatTimeOfDay
     * in UTC. 12-hour mode with roiEnabled formats "hh:mm a" in UTC, then strips periods and
     * upper-cases, so "01:30 p.m." becomes "01:30 PM". Other cases, including a null context, use
     * DateUtils.timeFormat.
     */
    public static String formatTime(Context context, long dateInMillis) {
        String result;
        Date date = new Date(dateInMillis);
        if (context != null) {
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                result = formatTimeOfDay(date);
            } else {
                if(BuildFlags.roiEnabled){
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String time = sdf.format(date);
                    result = time.replace(".", "").toUpperCase();
                }else{
                    result = DateUtils.timeFormat.format(date);
                }                
            }
        } else {
            result = DateUtils.timeFormat.format(date);
        }
        return result;
    }
    
    public static String formatDate(Calendar cal) {
        // Builds the same unpadded "day-month-year" key that groupRemindersByDate uses; the +1
        // turns Calendar's 0-based month into 1-based.
        return String.format("%d-%d-%d", cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
    }
    
    /**
     * Flattens today's entries of every reminder into one list. Reminders that are switched on
     * contribute all entries. Switched-off reminders contribute only entries already taken,
     * missed, skipped or snoozed. Each added entry is changed in place to carry its parent's type
     * and prescriptions.
     */
    public static ArrayList collectTodayReminders(List<ReminderDTO> reminders) {
        ArrayList todayReminders = new ArrayList();
        Iterator it = reminders.iterator();
        ReminderDTO reminder;
        List<TodaysReminderDTO> todays;
        while(it.hasNext()) {
            reminder = (ReminderDTO) it.next();
            todays = reminder.getTodayReminders();
            if(reminder.isOn()) {
                Iterator itTodays =  todays.iterator();
                while(itTodays.hasNext()) {
                    TodaysReminderDTO record = (TodaysReminderDTO) itTodays.next();
                    record.setType(reminder.getType());
                    record.setPrescriptions(reminder.getPrescriptions());
                    todayReminders.add(record);
                }
            } else { //Show only: taken, missed, skipped or snoozed
                Iterator itTodays =  todays.iterator();
                while(itTodays.hasNext()) {
                    TodaysReminderDTO record = (TodaysReminderDTO) itTodays.next();
                    if(record.isHasBeenTaken() || record.isHasBeenMissed() || record.getWasSkipped() || record.isHasBeenSnoozed()) {
                        record.setType(reminder.getType());
                        record.setPrescriptions(reminder.getPrescriptions());
                        todayReminders.add(record);
                    }
                }
            }
        }
        return todayReminders;
    }
    
    /**
     * Serializes the action to JSON under "Query_Request" and sends it as an UPDATE to the
     * provider URI base/action/<action name>, for example .../action/TAKE. The task runs
     * asynchronously, so this returns before the provider has applied the change. actionToken
     * comes back as the task's result code.
     */
    public static void submitAction(Context context, ReminderActionDTO allReminders, Action action, int actionToken) {
        ContentValues ctv = new ContentValues();
        ctv.put("Query_Request", allReminders.toJson());
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder(context);
        builder.values = ctv;
        builder.uri = PRContract.baseUri.buildUpon().appendEncodedPath("action").appendEncodedPath(action.name()).build();
        builder.operationType = AsyncQueryTask.Type.UPDATE;
        builder.resultCode = actionToken;
        new AsyncQueryTask(builder).execute();
    }
    
    /**
     * Returns a bare Intent carrying only the "launchComponent" string extra, and only when the
     * source has it. The source's other extras, action and data are not copied.
     */
    public static Intent copyLaunchComponent(Intent source) {
        Intent intent = new Intent();
        String component = "launchComponent";
        if (source.getExtras() != null && source.getExtras().containsKey(component)) {
            String value = source.getExtras().getString(component);
            intent.putExtra(component, value);
        }
        return intent;
    }
    
    /**
     * Reads hhmm as hours*100+minutes. 1159 gives MORNING, 1200 and 1659 give AFTERNOON, 1700 to
     * 2059 give EVENING, and 2100 or later give NIGHT. Any value below 1200, including negatives,
     * counts as MORNING.
     */
    public static ReminderTypes getReminderType(long hhmm) {
        ReminderTypes result;
        if (hhmm < 1200) {
            result = ReminderTypes.MORNING;
        } else if (hhmm >= 1200 && hhmm < 1700) {
            result = ReminderTypes.AFTERNOON;
        } else if (hhmm >= 1700 && hhmm < 2100) {
            result = ReminderTypes.EVENING;
        } else {
            result = ReminderTypes.NIGHT;
        }
        return result;
    }  
    
    /**
     * Rewrites "HH:mm" times as "hour minute" pairs with leading zeros dropped by parseInt. For
     * example, "08:30, 14:05" becomes "8 30, 14 5". Empty input gives "". Any malformed time, such
     * as one without a colon, is logged and the whole result becomes "".
     */
    public static String formatTimeList(String timeOfDays) {
        if (TextUtils.isEmpty(timeOfDays)) {
            return "";
        }
        StringBuilder builder = new StringBuilder("");
        try {
            if (timeOfDays.contains(",")) {
                String tokens[] = timeOfDays.split(",");
                for (int i = 0, len = tokens.length; i < len; i++) {
                    if(!TextUtils.isEmpty(tokens[i])) {
                        String tmp[] = tokens[i].trim().split(":");
                        builder.append(Integer.parseInt(tmp[0])).append(" ").append(Integer.parseInt(tmp[1]));
                        // The separator follows every token except the last one by index, so items
                        // stay joined by ", " with none after the final time.
                        if ( i != (len - 1)) {
                            builder.append(", ");
                        }
                    }
                }
            } else {
                String tmp[] = timeOfDays.trim().split(":");
                builder.append(Integer.parseInt(tmp[0])).append(" ").append(Integer.parseInt(tmp[1]));
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ReminderUtils.class.getSimpleName());
            return "";
        }
        return builder.toString();
    }
    
    @NonNull
    public static Calendar getTodayAt(int hourOfDay, int minute) {
        // Today is taken as the UTC calendar date of the current instant. LocalDate.toDate then
        // gives that date's midnight in the default zone. Near midnight, where the UTC date
        // differs from the local date, the returned day follows UTC.
        DateTime currentDateTime = new DateTime(Calendar.getInstance().getTimeInMillis(), DateTimeZone.UTC);
        LocalDate currentDate = currentDateTime.toDateMidnight().toLocalDate();
        currentDate.toDate();
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(currentDate.toDate());
        // Hour and minute are set on top of midnight, so seconds and milliseconds stay 0.
        todayCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        todayCal.set(Calendar.MINUTE, minute);
        return todayCal;
    }
    
    /**
     * Takes the text after the last space, or the whole string when there is none, turns '@' into
     * spaces, and parses it with the given format in the default zone. A parsed year of 0 or 1970,
     * which is what a format without a year field yields, is replaced by the current year. The
     * result is DateUtils.midnightOf that year, month and day.
     */
    public static Date parseReminderDate(String dateTime, String format) {
        int offset = dateTime.lastIndexOf(" ");
        // The substring starts at the space itself, which is why the parse input is trimmed.
        String fullTimeString = dateTime.substring(offset == -1 ? 0 : offset, dateTime.length()).replace("@", " ");
        DateFormat dateFormat = new SimpleDateFormat(format);
        Calendar now = Calendar.getInstance();
        now.setTime(now.getTime());
        try {
            Date date = dateFormat.parse(fullTimeString.trim());
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            int year = (cal.get(Calendar.YEAR) == 0 || cal.get(Calendar.YEAR) == 1970 ) ? now.get(Calendar.YEAR) : cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) < 0 || cal.get(Calendar.MONTH) > 11 ? now.get(Calendar.MONTH) : cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH) < 0 || cal.get(Calendar.DAY_OF_MONTH) > 31 ? now.get(Calendar.DAY_OF_MONTH) : cal.get(Calendar.DAY_OF_MONTH);
            date = DateUtils.midnightOf(year, month, day);
            return date;
        } catch (ParseException e) {
            if(NetworkHelper.debug)
                Log.e("", "error while parsing date");
            // On a parse failure the current instant is returned, not a midnight, so callers get
            // today with the present time of day.
            return now.getTime();
        }
    }
   
    /**
     * Renders a dosage number as short text; null or empty input gives "". With roiEnabled the
     * text is split at '.', and a fraction is kept only when nonzero and is cut to two digits:
     * "2.0" gives "2", "2.50" stays "2.50", "1.125" gives "1.12" and "1.005" gives "1". Otherwise
     * "#.##" rounds half-even, so 2.0 gives "2", 2.5 gives "2.5" and 1.125 gives "1.12". String
     * input must parse as a double.
     */
    public static String formatDosage(Object drugDosage) {
        if (drugDosage == null || drugDosage.toString().length() == 0) {
            return "";
        }
        if(BuildFlags.roiEnabled){
            String dosage = String.valueOf(drugDosage);
            String tokens[] = dosage.split("\\.");
            
            if(tokens.length > 1){
                dosage = tokens[0];
                String fractional = tokens[1];                
                if(Double.parseDouble(fractional)!= 0d){
                    if(fractional.length()> 2){
                        fractional = fractional.substring(0,2);
                        if(Double.parseDouble(fractional)!= 0d)
                            dosage = new StringBuilder(dosage).append(".").append(fractional).toString();
                    }else{
                        dosage = new StringBuilder(dosage).append(".").append(fractional).toString();
                    }
                }
            }
            return dosage;
        }
        else{
            DecimalFormat df = new DecimalFormat("#.##");
            Object dval = (drugDosage instanceof String) ? Double.valueOf(Double.parseDouble(drugDosage.toString())) : drugDosage; 
            return df.format(dval);
        }
    }
    
    /**
     * Builds the dosage instruction text for one reminder. Each dosage entry is passed through
     * buildInstructionText with the reminder's notes and the dosage code mapped from the first
     * prescription's form id. dosageArrayCount marks entries with a zero count, and
     * additionalNotes turns true when such an entry appears. When it stays false, the joined text
     * is replaced by the first entry's instruction alone. The reminder must have at least one
     * dosage and one prescription.
     */
    public static String buildDosageText(Context ctx, ReminderDTO reminder) {
        boolean additionalNotes;
        additionalNotes = false;
        StringBuilder sb = new StringBuilder("");
        String[] dosageInstructionText = new String[reminder.getDosage().size()];
        int additionInstructionCount=0;
        int dosageToalCount = reminder.getDosage().size();
        boolean[] dosageArrayCount = new boolean[dosageToalCount];
        for(int i=0 ; i < reminder.getDosage().size() ; i++){
            double dosage = reminder.getDosage().get(i).getDOSAGE_COUNT();
            if (Double.compare(dosage, 0d)==0) {
                dosageArrayCount[i] = true;
                if(!additionalNotes){
                    additionalNotes = true;
                }
            }else{
                if(Double.compare(dosage, reminder.getDosage().get(i).getDOSAGE_COUNT())!=0){
                    additionalNotes = true;
                }
            }
            // The first instruction is appended bare and later ones after a space, giving "A B C"
            // for three entries.
            if(sb.toString().isEmpty()){
                sb.append(ReminderUtils.buildInstructionText(ctx, InstructionNotes.fromJson(reminder.getNote()), reminder.getDosage().get(i).getDOSAGE_COUNT(), DosageCodeMap.dosageCodes.get(""+reminder.getPrescriptions().get(0).getFormId()), ""));
            }else{
                sb.append(" " + ReminderUtils.buildInstructionText(ctx, InstructionNotes.fromJson(reminder.getNote()), reminder.getDosage().get(i).getDOSAGE_COUNT(), DosageCodeMap.dosageCodes.get(""+reminder.getPrescriptions().get(0).getFormId()), ""));
            }
            
            // With roiEnabled each entry's text is also kept separately by index, for the
            // de-duplication pass below.
            if(BuildFlags.roiEnabled){
                dosageInstructionText[i] = ReminderUtils.buildInstructionText(ctx, InstructionNotes.fromJson(reminder.getNote()), reminder.getDosage().get(i).getDOSAGE_COUNT(), DosageCodeMap.dosageCodes.get(""+reminder.getPrescriptions().get(0).getFormId()), "");
            }
        }
        if(!additionalNotes){
            sb = new StringBuilder();
            sb.append(ReminderUtils.buildInstructionText(ctx, InstructionNotes.fromJson(reminder.getNote()), reminder.getDosage().get(0).getDOSAGE_COUNT(), DosageCodeMap.dosageCodes.get(""+reminder.getPrescriptions().get(0).getFormId()), ""));
        }

        if(BuildFlags.roiEnabled){
            StringBuilder labelInstructions = new StringBuilder();
            String noAdditional = ctx.getString(R.string.no_additional_instructions) + ".";
            StringBuilder fullText = new StringBuilder("");
            
            String notesList = "";
            StringBuilder builder = new StringBuilder("");
            // Joins the note's instructions and additional notes with ", ", capitalizes the result
            // and adds a final period if it lacks one; this becomes the notes suffix.
            InstructionNotes inotes = InstructionNotes.fromJson(reminder.getNote());
            if (inotes != null && !TextUtils.isEmpty(inotes.toJson())) {
                
                if (inotes.getInstructions() != null && !inotes.getInstructions().isEmpty()) {
                    Iterator it = inotes.getInstructions().iterator();
                    String s;
                    while (it.hasNext()) {
                        s = (String) it.next();
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        builder.append(s);
                    }
                }   
                if (!TextUtils.isEmpty(inotes.getAdditionalNotes())) {
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(inotes.getAdditionalNotes());
                }
            }  
            
            if(!TextUtils.isEmpty(builder.toString())){
                String notesListPeriod = builder.toString().endsWith(".") ? "" : ".";
                notesList = TelreZaNavigator.capitalize(builder.toString()) + notesListPeriod;
            }                
            HashSet hset = new HashSet();
            
            // Concatenates the per-dose texts other than the "no additional instructions." phrase.
            // It also counts zero-count entries whose text is exactly that phrase, ignoring case.
            for(int i=0 ; i < dosageInstructionText.length ;i++){
                hset.add(dosageInstructionText[i]);
                if(!dosageInstructionText[i].equalsIgnoreCase(noAdditional)){
                    fullText.append(dosageInstructionText[i]);
                }else if(dosageArrayCount[i]){
                    additionInstructionCount = additionInstructionCount + 1;
                }
            }
           
            // When every entry produced the same text, that single text replaces the
            // concatenation. For example, two "Take 1 tablet. " entries yield it once.
            if(hset.size()==1){
                Iterator itr = hset.iterator();
                fullText = new StringBuilder();
                while(itr.hasNext()){
                    labelInstructions = new StringBuilder();
                    labelInstructions.append(itr.next());
                    fullText.append(labelInstructions);
                }
            }
            // When every entry is a zero-count "no additional instructions." entry, the phrase
            // alone is used if there are no notes. If there are notes, the text starts empty and
            // only the notes suffix follows.
            if(additionInstructionCount==dosageToalCount){
                fullText = new StringBuilder(noAdditional);
                if(!TextUtils.isEmpty(builder.toString()))
                    fullText = new StringBuilder();
                else
                    notesList = "";
            }
            fullText.append(notesList);
            sb = fullText;
        }
        return ((sb.toString()));
    }
    
    /**
     * Formats the first prescription's count alert threshold through formatDosage; a null reminder
     * gives "".
     */
    public static String formatAlertThreshold(ReminderDTO reminderDTO) {
        return reminderDTO != null ? formatDosage(reminderDTO.getPrescriptions().get(0).getKeepTrackOfCountAlertThreshhold())
                : "";
    }
    
    /**
     * Builds "strength unit" from the first prescription. Whole values drop the decimal part, so
     * 500.0 with unit U gives "500 U", while 2.5 gives "2.5 U". A null reminder gives "".
     */
    public static String formatStrength(ReminderDTO reminderDTO) {
        String dosage = "";
        if (reminderDTO != null) {
            Double drugdosage = reminderDTO.getPrescriptions().get(0).getStrength();
            if (drugdosage.intValue() == drugdosage.doubleValue()) {
                dosage = String.valueOf(drugdosage.intValue());
            } else {
                dosage = String.valueOf(drugdosage);
            }
            
            dosage = dosage.concat(" ");

            dosage = dosage + reminderDTO.getPrescriptions().get(0).getUnitName();
        }
        return dosage;
    }
    
    /**
     * With roiEnabled the caller's formatter is used and its zone is switched to UTC; that change
     * stays on the caller's instance. Otherwise sdf is ignored and DateUtils.dateFormat is used.
     */
    public static String formatDateWith(SimpleDateFormat sdf, Date date) {
        if(BuildFlags.roiEnabled){
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return sdf.format(date);
        }else{
            return DateUtils.dateFormat.format(date);
        }
        
    }    
    
    /**
     * A non-empty dosage list is returned as the same instance. Otherwise one new DosageDTO is
     * made per time, with count 0 under roiEnabled and 1 otherwise. An empty list is returned when
     * both inputs are null or empty.
     */
    public static List<DosageDTO> defaultDosages(List<DosageDTO> dosages, List<Date> times) {
        List<DosageDTO> reminderDosages = new ArrayList();
        if (dosages != null && !dosages.isEmpty()) {
            return dosages;
        }
        if (times != null && !times.isEmpty()) {
            for (int i = 0; i < times.size(); i++) {
                DosageDTO dosageDTO2 = new DosageDTO();

                if(BuildFlags.roiEnabled)
                    dosageDTO2.setDOSAGE_COUNT(0d);
                else
                    dosageDTO2.setDOSAGE_COUNT(1d);

                reminderDosages.add(dosageDTO2);
            }
        }
        return reminderDosages;
    }
    
    /**
     * Looks up an array resource by name in the app's own package. Returns null when the name is
     * null or empty, or when getIdentifier finds nothing and returns 0.
     */
    public static String[] getStringArrayByName(Context ctx, String arrayName) {
        int arrayId = 0;
        if(arrayName != null && !TextUtils.isEmpty(arrayName)) {
            arrayId = ctx.getResources().getIdentifier(arrayName, "array", ctx.getPackageName());
        }

        if (arrayId != 0) {
            return ctx.getResources().getStringArray(arrayId);
        }
        return null;
    }
    
    /**
     * Produces one dose sentence. dosageCode names a string array that must have exactly three
     * items (action label, singular noun, plural noun); otherwise the default strings apply. ctx
     * must be an Activity because of the cast below. The joined instructions and notes only decide
     * the zero-count, no-code case and do not appear in any returned text.
     */
    public static String buildInstructionText(Context ctx, InstructionNotes notes, double dosageCount, String dosageCode, String comment) {
        StringBuilder builder = new StringBuilder();
        String actionLabel, singular, plural;
        if (notes != null && !TextUtils.isEmpty(notes.toJson())) {
            if (notes.getInstructions() != null && !notes.getInstructions().isEmpty()) {
                Iterator it = notes.getInstructions().iterator();
                while (it.hasNext()) {
                    String s = (String) it.next();
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(s);
                }
            }
            if (!TextUtils.isEmpty(notes.getAdditionalNotes())) {
                if (builder.toString().isEmpty()) {
                    builder.append(notes.getAdditionalNotes());
                } else {
                    // Additional notes follow the instructions after ". ", or stand alone when
                    // there are no instructions.
                    builder.append(". ").append(notes.getAdditionalNotes());
                }
                
            }
        }
        String textString[] = getStringArrayByName((Activity) ctx, dosageCode);
        if (dosageCode != null && textString != null && textString.length > 0 && textString.length == 3) {
            actionLabel = textString[0];
            singular = textString[1];
            plural = textString[2];
        } else {
            actionLabel = ctx.getResources().getString(R.string.Default_drug_action_label);
            singular = ctx.getResources().getString(R.string.Default_drug_singular_noun);
            plural = ctx.getResources().getString(R.string.Default_drug_plural_noun);
        }
        
        if (!TextUtils.isEmpty(builder.toString())) {
            builder = new StringBuilder(TelreZaNavigator.capitalize(builder.toString()));
        }
        
        String noAdditional = ctx.getString(R.string.no_additional_instructions);
        
        // Zero count with a code gives "action singular. ". Zero count without a code gives ""
        // when notes exist, else "no additional instructions.". A nonzero count without a code
        // gives "action N. ".
        if (Double.compare(dosageCount, 0d) == 0 && dosageCode != null) {
            return actionLabel + " " + singular + ". ";
        }else if (Double.compare(dosageCount, 0d) == 0 && dosageCode == null) {
            return !TextUtils.isEmpty(builder.toString())?"":noAdditional + ".";
        }else if(Double.compare(dosageCount, 0d)!= 0 && dosageCode == null){
            return actionLabel + " "  + formatDosage(dosageCount) + ". ";
        }else{
            // The plural noun is used only for counts above 1: 1.5 takes the plural, while 1 and
            // 0.5 take the singular. The count goes through formatDosage, and a non-empty comment
            // is appended in parentheses.
            String doseInstruction = dosageCount > 1 ? formatDosage(dosageCount) + " " + plural : formatDosage(dosageCount) + " " + singular;
            return actionLabel + " "  + String.format(ctx.getString(R.string.pill_time_card_instruction_format), doseInstruction) + ". " + 
                    (!TextUtils.isEmpty(comment) ? " (" + comment + ")" : "");
        }
    }
    
    /**
     * Builds one summary line for several reminders shown together. Reminders whose dosage codes
     * resolve to different string arrays give the generic details_instructions text. So do notes
     * whose additional notes differ; a null note and a non-null note count as different.
     * Instructions are merged without duplicates in first-seen order. note keeps the last
     * reminder's additional notes. The list must not be empty because the first reminder supplies
     * the dosage code.
     */
    public static String buildSummaryText(Context ctx, List<Reminder> reminders) {
        Iterator it;
        Reminder reminder;
        
        LinkedHashSet<String> ainstructions = new LinkedHashSet();
        LinkedHashSet<String> anotes = new LinkedHashSet();
        LinkedHashSet<Double> doseCounts = new LinkedHashSet();

        String actionLabel = null, singular, plural, textString[] = null;
        double total = 0d;
        String note = "";
        it = reminders.iterator();
        while (it.hasNext()) {
            reminder = (Reminder) it.next();
            String dosageCode = DosageCodeMap.dosageCodes.get(Integer.toString(reminder.getDrugDosageCode()));
            if ( textString == null ) {
                textString = getStringArrayByName(ctx, dosageCode);
            } else {
                String[] strArray = getStringArrayByName(ctx, dosageCode);
                if( !Arrays.equals(textString, strArray)) {
                    return ctx.getString(R.string.details_instructions);
                }
            }
            InstructionNotes notes = reminder.getInstructionNotes();
            if ( notes != null && !TextUtils.isEmpty(notes.toJson())) {
                Iterator nit = notes.getInstructions().iterator();
                while(nit.hasNext()) {
                    ainstructions.add((String) nit.next());
                }
                anotes.add(notes.getAdditionalNotes());
                note = notes.getAdditionalNotes();
            }
            doseCounts.add(reminder.getDosageCount());
        }
        if (anotes.size() > 1) {
            return ctx.getString(R.string.details_instructions);
        }
        
        // The merged instructions are given to TextTrimmer.trimEnds as the set's toString form,
        // such as "[Take with food, Avoid alcohol]", with 1 and 1.
        String notesList = ainstructions.isEmpty() ? "" : androidx.compose.foundation.layout.TextTrimmer.trimEnds(ainstructions.toString(), 1, 1);
        it = reminders.iterator();
        // total sums every reminder's dosage count and decides between the zero and nonzero
        // wording below. For example, two reminders of 1 each give 2.
        while (it.hasNext()) {
            Reminder r = (Reminder) it.next();
            total = total + r.getDosageCount();
        }
        
        String dosageCode = DosageCodeMap.dosageCodes.get("" + reminders.get(0).getDrugDosageCode());
        textString = getStringArrayByName(ctx, dosageCode);
        if (dosageCode != null && textString != null && textString.length > 0 && textString.length == 3) {
            actionLabel = textString[0];
            singular = textString[1];
            plural = textString[2];
        } else {
            actionLabel = ctx.getResources().getString(R.string.Default_drug_action_label);
            singular = ctx.getResources().getString(R.string.Default_drug_singular_noun);
            plural = ctx.getResources().getString(R.string.Default_drug_plural_noun);
        }
        String doseText;
        String dosageString;
        // With a zero total and a dosage code, the plural noun is used whenever there is more than
        // one reminder; otherwise the singular noun is used.
        if (Double.compare(total, 0d) == 0 && dosageCode != null) {
            dosageString = actionLabel + " " + ((reminders.size() > 1) ? plural : singular) + ".";
        }else if(Double.compare(total, 0d) == 0 && dosageCode == null){
            dosageString = (TextUtils.isEmpty(notesList) && TextUtils.isEmpty(note))? ctx.getString(R.string.no_additional_instructions) + "." : "";
        }else if(Double.compare(total, 0d) != 0 && dosageCode == null){
            // Without a code, one reminder gives "default action N.". Several reminders that share
            // one dosage count, checked through HashMap keys, give just "default action.". Any mix
            // of counts gives details_instructions, which is returned at once without notes.
            if(reminders.size()==1){
                dosageString = ctx.getResources().getString(R.string.Default_drug_action_label) + " " + formatDosage(total) + ".";
            }else{
                HashMap datePrescriptionMaps = new HashMap();
                for(Reminder r : reminders){
                    datePrescriptionMaps.put(r.getDosageCount(), "");
                }
                if(datePrescriptionMaps.size()==1){
                    dosageString = ctx.getResources().getString(R.string.Default_drug_action_label) + ".";
                }else{
                    dosageString = ctx.getString(R.string.details_instructions);
                }
            }
            if(dosageString.equals(ctx.getString(R.string.details_instructions))){
                return dosageString;
            }
        }else{
            // With a code and several reminders the noun follows the total, so two reminders of 1
            // each give "action plural" with no period. A single reminder uses the instruction
            // format with the formatted count.
            if(reminders.size() > 1){
                String reminderSize =  ((total > 1) ? plural : singular);
                dosageString = actionLabel + " " + reminderSize ;
            }else{
                dosageString = actionLabel + " "  +
                        String.format(ctx.getString(R.string.pill_time_card_instruction_format), (total > 1) ? formatDosage(total) + " " + plural + "." : formatDosage(total) + " " + singular + ".");
            }
            
        }
        doseText = dosageString;
        
        String tempNote = "";
        String endPeriod = notesList.endsWith(".")? "" : ".";
        String notePeriod = note.endsWith(".")? "" : ".";
        // Appends the merged instructions and the capitalized last note, each with a period added
        // only when it lacks one.
        return doseText + (!TextUtils.isEmpty(notesList) ? " " + notesList + endPeriod : "") + (!TextUtils.isEmpty(note) ?  " " + TelreZaNavigator.capitalize(note) + notePeriod : tempNote);
    }
    
    /**
     * Draws a square tile, sized by defaultimagewidth_full, with one centered white character.
     * appendPlus turns "3" into "3+"; otherwise the first character is upper-cased. A color of -1
     * selects the light gray fallback. Since -1 is also opaque white as an ARGB int, white itself
     * cannot be requested.
     */
    public static Bitmap createLetterBitmap(String letter, int color, Context context, boolean appendPlus) {
        Bitmap bitmap = Bitmap.createBitmap((int)context.getResources().getDimension(R.dimen.defaultimagewidth_full),
                (int)context.getResources().getDimension(R.dimen.defaultimagewidth_full), Bitmap.Config.ARGB_8888);

        if(appendPlus){
            letter = String.valueOf(letter.charAt(0)).concat("+");
        }else{
            letter = String.valueOf(letter.charAt(0)).toUpperCase();
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        if (color == -1) {
            paint.setColor(Color.rgb(210,213,215));
        } else {
            try {
                paint.setColor(color);
            } catch (IllegalArgumentException e) {
                paint.setColor(Color.rgb(210,213,215));
                NetworkHelper.logCommon("getLetterRoundedBitmap", "IllegalArgumentException", "Unknown Color");
            }
        }

        int textsize = (int)context.getResources().getDimension(R.dimen.notificationtextsizeinimage);
        Rect rect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        // Fills the whole square, then draws a 1-pixel white outline on it.
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        canvas.drawRect(rect, paint);
        // With SRC_IN, later drawing shows only where the tile already has pixels. The square is
        // fully painted, so the text stays visible.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));           
        Rect textBounds = new Rect();
        paint.getTextBounds(letter, 0, 1, textBounds);
        paint.setTextSize(textsize);
        paint.getTextBounds(letter, 0, letter.length(), textBounds);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(letter, 0, letter.length(), textBounds);

        int y = canvas.getClipBounds().height();
        int x = canvas.getClipBounds().width();
        // Centers the text using its measured bounds. For a 100-pixel tile and bounds 40 wide with
        // left 2, x = 50 - 20 - 2 = 28. The baseline y is half the height plus half the text
        // height, minus bounds.bottom.
        x = (int) ((x / 2.0f) - (textBounds.width() / 2.0f) - (textBounds.left));
        y = (int) ((textBounds.height() / 2.0f) + (y / 2.0f) - (textBounds.bottom));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(letter, x, y, paint);

        return bitmap;
    }
    
    
    /**
     * Draws a filled circle of radius width/2 at (radius, radius), with the first character of
     * name in white on top. The character's case is kept as given. A backgroundColor of -1 selects
     * the light gray fallback.
     */
    public static Bitmap createCircleLetterBitmap(final Context context, int backgroundColor, String name) {
        final int size = (int)context.getResources().getDimension(R.dimen.defaultimagewidth) ;
        Bitmap bitmap = Bitmap.createBitmap(size, (int)context.getResources().getDimension(R.dimen.defaultimageheight), Bitmap.Config.ARGB_8888) ;

        String letter = String.valueOf(name.charAt(0));
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        final int radius = size / 2;

        paint.setAntiAlias(true);
        if (backgroundColor == -1) {
            paint.setColor(Color.rgb(210, 213, 215));
        } else {
            try {
                paint.setColor(backgroundColor);
            } catch (IllegalArgumentException e) {
                paint.setColor(Color.rgb(210, 213, 215));
                NetworkHelper.logCommon("getLetterRoundedBitmap", "IllegalArgumentException", "Unknown Color");
            }
        }

        int textsize = (int)context.getResources().getDimension(R.dimen.defaulttextsizeinimage) ;
        paint.setTextSize(textsize);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect textBounds = new Rect();
        paint.getTextBounds(letter, 0, 1, textBounds);

        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int y = 0, x = 0;
        // letter always holds one char, so the text is centered directly. For a 64-pixel bitmap
        // and text 20 wide and 24 high, x = 22 and the baseline y = 44.
        if(letter.length() == 1) {
            x = (bWidth - textWidth) / 2;
            y = (bHeight + textHeight) / 2;
        } else {
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            paint.setTextSize(bWidth * 48.0f / textBounds.width());
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(letter, 0, letter.length(), textBounds);

            y = canvas.getClipBounds().height();
            x = canvas.getClipBounds().width();
            x = (int) ((x / 2.0f) - (textBounds.width() / 2.0f) - (textBounds.left));
            y = (int) ((textBounds.height() / 2.0f) + (y / 2.0f) - (textBounds.bottom));
        }

        paint.setColor(Color.WHITE);
        canvas.drawText(letter, x, y, paint);

        return bitmap;
    } 
    
    
    /**
     * Unlike formatTime, these formatters keep the default zone. The same millis can therefore
     * show a different clock time than formatTime gives for them.
     */
    public static String formatTimeDisplay(Context context, long dateInMillis) {
        String result;        
        Date date = new Date(dateInMillis);
        if (context != null) {
            if(android.text.format.DateFormat.is24HourFormat(context)){
                result = new SimpleDateFormat("HH:mm").format(date);                
            }else{
                SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
                if(BuildFlags.roiEnabled){
                    result  = sdf.format(date).replace(".", "").toUpperCase();
                }else{
                    result = sdf.format(date);
                }
            }
        } else {
            result = DateUtils.timeFormat.format(date);
        }
        return result;
    }
    
    /**
     * Builds the notification's medication names, only when the QuasaTraPrefs setting to show them
     * is on; otherwise it returns "". A single reminder shows its full title. Several reminders
     * show their non-empty titles joined by ", ", each cut to seven characters plus "..." when
     * longer, so "Vitamin D3" becomes "Vitamin...".
     */
    public static String buildTitleText(Context ctx, List<Reminder> reminders) {
        StringBuilder builder = new StringBuilder();
        if (QuasaTraPrefs.isShowingMedName(ctx)) {
            if (reminders.size() == 1) {
                if (!TextUtils.isEmpty(reminders.get(0).getTitle())) {
                    builder.append(reminders.get(0).getTitle());
                }
            } else {
                for (int i = 0; i < reminders.size(); i++) {
                    if (!TextUtils.isEmpty(reminders.get(i).getTitle())) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        if(reminders.get(i).getTitle().length() > 7) {
                            builder.append(reminders.get(i).getTitle().substring(0, 7).concat("..."));
                        } else {
                            builder.append(reminders.get(i).getTitle());
                        }
                    }
                }
            }
        }
        return builder.toString();
    }
    
    /**
     * 
     * Build the Medication Reminder composite icon for the notification manager.
     * 
     * @param context           The context from which the building the icon takes place.
     * @param reminders         This is a list of Reminder objects referenced in the notification
     * @return                  The combined Bitmap containing images for each prescription
     *                          in the medication reminder, or null if no reminder images exist.
     * 
     */
    public static Bitmap buildStackedIcon(final Context context, final List<Reminder> reminders) {
        ArrayList<Bitmap> iconList = new ArrayList<Bitmap>();
        // The count text is reminders.size() - 2 whether or not those reminders have images, so
        // five reminders give "3".
        String countText = String.valueOf((reminders.size() - 2)) ;
        final int size = (int)context.getResources().getDimension(R.dimen.defaultimagewidth_full);
        
        // Iterate over the reminders; at most two images plus a count icon are kept.
        int lenth = reminders.size();
        for (int i = 0; i < lenth; i++) {
            // If a prescription image exists for the item add it to the list.
            if (reminders.get(i).hasPrescriptionImage()) {
                final Bitmap prescriptionImage = BitmapCacheLoader.getInstance(context)
                        .loadBitmapFromProvider(reminders.get(i).getReminderID());
                if (prescriptionImage != null) {
                    iconList.add(Bitmap.createScaledBitmap(prescriptionImage, size, size, true));
                }
            }
            
            // With five reminders that all have images, the third image is removed once added and
            // replaced by a "3+" tile, and the loop stops.
            if (iconList.size() > 2) {
                iconList.remove(iconList.size() - 1);
                
                final Bitmap countIcon = ReminderUtils.createLetterBitmap( countText,ContextCompat.getColor(context, 
                        R.color.notification_image_bg_color), context, true) ;
                iconList.add(Bitmap.createScaledBitmap(countIcon, size, size, true)) ;
                break ;
            }
        }
        
        // Stays null when no reminder produced an image, which callers receive as the documented
        // null result.
        Bitmap stackedIconBitmap = null;
        
        // If there are any icons available
        if (!iconList.isEmpty()) {
            // Create an empty bitmap on which the icons will be drawn.
            final int iconSize = (int)context.getResources().getDimension(R.dimen.defaultimagewidth_full);
            // The canvas is one icon wide per kept bitmap and one icon tall, so two images plus a
            // count tile need three widths.
            final int bitmapWidth = iconSize * iconList.size() ;
            stackedIconBitmap = Bitmap.createBitmap(bitmapWidth, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(stackedIconBitmap);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setStrokeWidth(1);
            
            int iconOffset = 0;
            // Icons are drawn left to right at x = 0, iconSize, 2*iconSize, with no gaps between
            // them.
            for (int i = 0; i < iconList.size(); i++) {
                
                if (i == 0) {
                    iconOffset = 0;
                } else {
                    iconOffset += iconSize;
                }
                
                canvas.drawBitmap(iconList.get(i), iconOffset, 0, paint);
            }
        }
        
        // Return the icon bitmap
        return stackedIconBitmap;
    }

    /**
     * 
     * Build the Reminder Notification Title. Uses the offset time of the first reminder
     * to determine Morning, Afternoon, Evening, or Bedtime and the number of meds for the title,
     * choosing the format depending on the value of isSecondMessage.
     * 
     * @param context           The context used providing access to String Resources.
     * @param remindersForTime  A index safe List of reminders that share the same time of day.
     * @param isSecondMessage   Boolean value indicating if the notification title is 
     *                          for ticker or content text.
     * @return                  The Notification Title
     */
    public static String buildNotificationTitle(final Context context, List<Reminder> remindersForTime, boolean isSecondMessage) {
        long reminderTimeInMillis = 0;
        
        StringBuilder builder = new StringBuilder();
        
        // With an empty list the title text stays empty and the time shown is formatted from 0
        // milliseconds.
        if (!remindersForTime.isEmpty()) {
            int numberOfMeds = remindersForTime.size();
            
            // The first reminder's offset time is read as an hhmm value by getReminderType. The
            // plural string is chosen by the number of reminders, for example a morning string for
            // one medicine or for several.
            switch (getReminderType(remindersForTime.get(0).getOffSetTime())) {
                case MORNING:
                    builder.append(context.getResources().getQuantityString(R.plurals.morning_meds, numberOfMeds));
                    break;
                case AFTERNOON:
                    builder.append(context.getResources().getQuantityString(R.plurals.afternoon_meds, numberOfMeds));
                    break;
                case EVENING:
                    builder.append(context.getResources().getQuantityString(R.plurals.evening_meds, numberOfMeds));
                    break;
                case NIGHT:
                    builder.append(context.getResources().getQuantityString(R.plurals.bedtime_meds, numberOfMeds));
                    break;
                default:
                break;
            }
            
            Date date = remindersForTime.get(0).getTime();
            reminderTimeInMillis = date.getTime();
        }
    
        // Both formats take the period text and the first reminder's time, as formatted by
        // formatTime, in that order.
        return isSecondMessage ? 
                        String.format(context.getString(R.string.pill_second_notification_title_format),
                                builder.toString(), ReminderUtils.formatTime(context,reminderTimeInMillis)) : 
                        String.format(context.getString(R.string.pill_notification_title_format),
                                builder.toString(), ReminderUtils.formatTime(context,reminderTimeInMillis));
                   
    }

    /**
     * 
     * Converts the individual reminder given to a reminder action.
     * 
     * @param actionKey            The action name (SKIP, TAKE or MISSED)
     * @param todaysReminderTaken  The object to convert to a reminder action DTO
     * @return                     The Reminder Action DTO converted from the given reminder.
     * 
     */
    public static ReminderActionDTO buildReminderAction(String actionKey, TodaysReminderDTO todaysReminderTaken) {
        // Populate pill action
        Date convertedDate = DateUtils.addHhmmOffset(todaysReminderTaken.getOffsetTime(), todaysReminderTaken.getDate());
        ReminderActionDTO action = new ReminderActionDTO();
        action.setReminderID(new int[] {todaysReminderTaken.getReminderId()});
        action.setDateTime(new long[] {convertedDate.getTime()});
        // Only SKIP, TAKE or MISSED set the action; any other key leaves it unset on the returned
        // DTO.
        if (actionKey.equals(Action.SKIP.name())) {
            action.setAction(Action.SKIP.name());
        } else if (actionKey.equals(Action.TAKE.name())) {
            action.setAction(Action.TAKE.name());
        } else if (actionKey.equals(Action.MISSED.name())) {
            action.setAction(Action.MISSED.name());
        }
        return action;
    }
    
    /**
     * 
     * Create a Reminder Action DTO
     * 
     * @param reminders			The source list of reminders to use to convert to the Action DTO
     * @param action			The action type to be created
     * @return                  The created Reminder Action DTO.
     * 
     */
    public static ReminderActionDTO buildActionDTO(List<Reminder> reminders, Action action) {
        // ids and dTimes are parallel arrays in list order, so entry i of each describes
        // reminders.get(i).
        int index =  0;
        int[] ids = new int[reminders.size()];
        long[] dTimes = new long[reminders.size()];
        for (Reminder reminder : reminders) {
            ids[index] = reminder.getReminderID();
            // Only for a SNOOZE action does a snoozed reminder report its snooze date plus snooze
            // time. All other cases report the scheduled date plus the hhmm offset.
            if (reminder.isSnoozed() && action == Action.SNOOZE) {
                Date ddd = reminder.getSnoozedDate();
                dTimes[index] = DateUtils.addHhmmOffset(reminder.getSnoozeTime(), ddd).getTime();
            } else {
                Date ddd = reminder.getDate();
                dTimes[index] = DateUtils.addHhmmOffset(reminder.getOffSetTime(), ddd).getTime();
            }
            index++;
        }
        ReminderActionDTO rAction = new ReminderActionDTO();
        rAction.setReminderID(ids);
        rAction.setDateTime(dTimes);
        rAction.setAction(action.name());
        return rAction;
    }
    
    /**
     * Converts the bitmap into circular bitmap.
     * @param bitmap  The bitmap to convert
     * @return Circular Bitmap
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        
        if (null == bitmap) {
            // A null input is returned as is, so callers can pass a missing image straight
            // through.
            return bitmap;
        }

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        int radius;
        
        paint.setShader(shader);

        // The radius is half of the smaller side, so a 100x60 bitmap gets a 30-pixel circle
        // centered at (50, 30). Pixels outside the circle stay transparent in the output.
        radius = bitmap.getWidth() / 2;

        if (bitmap.getWidth() > bitmap.getHeight()) {
            radius = bitmap.getHeight() / 2;
        } 
        
        new Canvas(output).drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, radius, paint);

        return output;
    }
    
    /**
     * 
     * Composes the start and end range between the calendar's day and the given day offset.
     * The calendar is moved by the offset.
     * 
     * @param addToSetDay      Day offset to be added to the calendar.
     * @param calendar         The calendar to compose the range for.
     * @return                 The start and end range in milliseconds.
     * 
     */
    public static long[] getDayRange(int addToSetDay, final Calendar calendar) {
        final long[] dates = new long[2];
        
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        
        DateMidnight midnight;
        // The range starts at midnight of the calendar's day, computed by DateMidnight in the
        // default zone.
        midnight = new DateMidnight(year, month, day);
        dates[0] = midnight.getMillis();
       
        // The passed calendar is moved in place. The end keeps its time of day rather than
        // midnight. For example, a calendar at 15:00 with an offset of 1 gives a range from
        // today's midnight to 15:00 tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, addToSetDay);
        dates[1] = calendar.getTimeInMillis();
        
        // A negative offset yields an end before the start, so the two values are swapped to keep
        // the earlier instant first.
        if (addToSetDay < 0) {
            long temp = dates[0];
            dates[0] = dates[1];
            dates[1] = temp;
        }
        
        return dates;
    }
    
    /**
     * 
     * Composes the start and end range of the calendar's month.
     * 
     * @param calendar         The calendar to compose the range for.
     * @return                 The start and end range in milliseconds.
     * 
     */
    
    public static long[] getMonthRange(final Calendar calendar) {
        
        // Moves the calendar to day 1 of its month and keeps its time of day. The calendar passed
        // in is changed.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
            
        // Adding the month's length from day 1 lands on day 1 of the next month. For a 30-day
        // month, the 1st plus 30 days is the next 1st, so the range covers the whole month.
        int addToSetDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return getDayRange(addToSetDay , calendar);
    }
    
    public static int getTextSizeForLength(String valueString) {

        // Returns a dimension resource id, not a pixel size. One or two characters map to 24sp,
        // three to 20sp, four to 16sp and five to 14sp. Longer, empty or null text maps to 12sp.
        int cutoffLength = TextUtils.isEmpty(valueString) ? 0 : valueString.length();
        int result = 0;

        if (cutoffLength > 0) {
            switch (cutoffLength) {

                case 1:
                case 2:
                    result = R.dimen.text_size_24sp;
                    break;
                case 3:
                    result = R.dimen.text_size_20sp;
                    break;
                case 4:
                    result = R.dimen.text_size_16sp;
                    break;
                case 5:
                    result = R.dimen.text_size_14sp;
                    break;
                default:
                    result = R.dimen.text_size_12sp;
                    break;
            }
        } else {
            result = R.dimen.text_size_12sp;
        }

        return result;
    }
    
    /**
     * Orders reminders by their first prescription's title, ignoring case with the default-locale
     * lower-casing.
     */
    public static final class ReminderTitleComparator implements Comparator<ReminderDTO>{

        @Override
        public int compare(ReminderDTO first,ReminderDTO second) {
            String prescription1;
            String prescription2;
            int result=0;
            if (first.getPrescriptions() == null && second.getPrescriptions() == null){
                return 0;
            }else{
                // When either side's prescriptions are null or empty, the pair counts as equal, so
                // such reminders keep their relative order in a stable sort.
                if (first.getPrescriptions() == null || second.getPrescriptions() == null){
                    return 0;
                }else{
                    if (first.getPrescriptions().isEmpty() && second.getPrescriptions().isEmpty()){
                        return 0;
                    }else{
                        if (first.getPrescriptions().isEmpty() || second.getPrescriptions().isEmpty()){
                            return 0;
                        }else{
                            prescription1 = first.getPrescriptions().get(0).getTitle();
                            prescription2 = second.getPrescriptions().get(0).getTitle();
                            result=prescription1.toLowerCase().compareTo(prescription2.toLowerCase());
                            return result;
                        }
                    }
                }
            }
            
        }
        
    }
                                                                                                                                         
}
