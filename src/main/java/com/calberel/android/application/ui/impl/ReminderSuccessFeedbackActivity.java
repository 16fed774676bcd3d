/*
 * Shows the confirmation screen after a reminder is created. onCreate puts up a saving dialog the
 * user cannot cancel, starts an insert of the reminder taken from the launch intent, and fills in
 * time-of-day labels plus a sentence naming the next dose. The insert result comes back through
 * onEvent(ValueHolder), which may load the first prescription's image and insert it as a second
 * step before it dismisses the dialog and tracks the creation. onEvent(IEvent) with id 40018
 * updates a stored creation counter, then either reveals the root container or moves on at once.
 * openNextScreen picks the landing or history screen, sometimes with a message screen in between,
 * and finishes this activity; bus registration runs from onStart to onStop.
 */
package com.calberel.android.application.ui.impl;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.widget.LoadingDialog;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import app.appstate.NetworkHelper;
import app.flags.BuildFlags;
import app.date.DateUtils;
import data.cache.ValueHolder;
import image.loader.BitmapLoadTask;
import navigation.router.IntentFactory;
import logging.NavigationTarget;
import quasatra.QuasaTraPrefs;
import app.images.AppUtils;
import app.reminder.notify.ReminderScheduleHelper;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

/**
 * State is filled in by onCreate and read later by the event handlers, the click handler and
 * openNextScreen, all on this activity instance.
 */
public class ReminderSuccessFeedbackActivity extends ToolbarActivity
  implements DialogInterface.OnCancelListener
{
  public static final int UNSET_VALUE = 0;
  /**
   * Receives the next-dose sentence built at the end of onCreate; its text is left unchanged when
   * no sentence is built.
   */
  public TextView reminderMessageView;
  /**
   * Read from the launch intent in onCreate. When it is null, no insert starts, the saving dialog
   * is never dismissed by the save chain, and the schedule views stay untouched.
   */
  public ReminderDTO reminder;
  /**
   * Saving dialog shown from onCreate until dismissProgress runs at the end of the insert chain.
   */
  public LoadingDialog progressDialog;
  /**
   * Made visible by the 40018 handler when the success screen should stay on screen instead of
   * moving on.
   */
  public RelativeLayout rootContainer;
  /**
   * Set to 0, 1 or 2 by the 40018 handler; the value 2 routes openNextScreen through
   * ReminderMessageActivity.
   */
  public int creationCount;
  public Timer bttTimer;
  /**
   * Set by dismissProgress; until then onBackPressed ignores the back key.
   */
  public boolean dialogDismissed = false;
  /**
   * True for reminder type 8192. Such reminders skip the schedule text and always leave through
   * ReminderMessageActivity.
   */
  public boolean asNeeded = false;
  /**
   * Patterns come from string resources in onCreate. In 12-hour mode normalFormat parses the time
   * text and railwayFormat rewrites it; railwayFormat also parses both sides of the
   * upcoming/passed comparison.
   */
  public SimpleDateFormat railwayFormat = null;
  public SimpleDateFormat normalFormat = null;
  /**
   * remainderDateFormat and dateFormat use the same pattern resource. remainderDateFormat formats
   * start and next dates for text comparison with today, and dateFormat parses today and tomorrow
   * strings back into dates.
   */
  public SimpleDateFormat remainderDateFormat = null;
  public SimpleDateFormat monthDayFormat = null;
  public SimpleDateFormat dateFormat = null;

  /**
   * Handles two steps of the save chain, chosen by the event's count: 40001, the result code given
   * to the reminder insert in onCreate, and 40016, the code given to the image insert below. Other
   * counts are ignored.
   */
  public void onEvent(final ValueHolder event)
  {
    int eventId = event.count;
    if (eventId == 40001)
    {
      // The broadcast with task.id 1000 goes out only while this flag is unset; once it is stored
      // true, later creations skip it.
      if (!AppPreferences.getBooleanValue(this, "IS_NEED_TO_START_PILL_REMINDER_SERVICE"))
      {
        AppPreferences.putBooleanValue(this, "IS_NEED_TO_START_PILL_REMINDER_SERVICE", true);
        Intent intent = IntentFactory.create(this);
        intent.putExtra("task.id", 1000);
        // setPackage limits delivery of the broadcast to components in this app's package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
      }
      // A sticky event stays on the default bus until it is removed; removing it here keeps a
      // later sticky registration from receiving this result again.
      NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      // Expects the reminder to have at least one prescription; only the first one's image is
      // stored.
      String imageUrl = this.reminder.getPrescriptions().get(0).getImageUrl();
      Uri uri = (Uri) event.value;
      // Without an image URL, or without an inserted Uri that has a last path segment, there is
      // nothing to attach, so the chain ends here: the dialog closes and the creation is tracked.
      if (TextUtils.isEmpty(imageUrl) || uri == null || uri.getLastPathSegment() == null)
      {
        dismissProgress();
        app.fensalin.ReminderUtils.trackReminderCreated(this, this.reminder);
        return;
      }
      // The target size is the camera_focus_size dimension, truncated to whole pixels by the cast.
      new BitmapLoadTask(this, imageUrl, (int) getResources().getDimension(R.dimen.camera_focus_size))
      {
        @Override
        public void onPostExecute(Bitmap bitmap)
        {
          ReminderSuccessFeedbackActivity activity = ReminderSuccessFeedbackActivity.this;
          // A null bitmap means loading failed; the chain then ends the same way as in the
          // no-image case.
          if (bitmap != null)
          {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting; the whole byte array becomes the
            // Query_Request value.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            Object value = event.value;
            if (value != null)
            {
              // The reminder id is the last path segment of the Uri from the first insert, so a
              // segment of "42" gives id 42; parseInt throws if the segment is not a decimal
              // integer.
              int reminderId = Integer.parseInt(((Uri) value).getLastPathSegment());
              ContentValues values = new ContentValues();
              values.put("Query_Request", imageBytes);
              AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(activity);
              // 40016 matches the else-if branch of this handler, which closes the dialog, so the
              // dialog stays up while the image insert runs.
              taskBuilder.resultCode = 40016;
              taskBuilder.values = values;
              taskBuilder.operationType = AsyncQueryTask.Type.INSERT;
              taskBuilder.uri = PRContract.imageUri(reminderId);
              new AsyncQueryTask<>(taskBuilder).execute();
            }
          }
          else
          {
            activity.dismissProgress();
            app.fensalin.ReminderUtils.trackReminderCreated(activity, activity.reminder);
          }
        }
      }
      .execute(new Void[0]);
    }
    else if (eventId == 40016)
    {
      // End of the chain when an image was stored: the same closing steps as the paths without an
      // image.
      dismissProgress();
      NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      app.fensalin.ReminderUtils.trackReminderCreated(this, this.reminder);
    }
  }

  /**
   * Reacts only to a non-null event with id 40018; any other event is ignored.
   */
  public void onEvent(IEvent event)
  {
    if (event != null && event.getEventID() == 40018)
    {
      int count;
      // Bumps the stored creation count while it is below 2; in every other case the count is 0.
      countUpdate:
      {
        if (!BuildFlags.roiEnabled)
        {
          Context application = getApplication();
          // Both the read and the write of the stored count go through QuasaTraPrefs.lock.
          Object lock = QuasaTraPrefs.lock;
          synchronized (lock)
          {
            count = application.getSharedPreferences("CalberelQuasaTraPrefs", 0)
                .getInt("REMINDER_CREATION_COUNT", 0);
          }
          if (count < 2)
          {
            Context context = getApplication();
            count++;
            synchronized (lock)
            {
              SharedPreferences.Editor editor = context.getSharedPreferences("CalberelQuasaTraPrefs", 0).edit();
              editor.putInt("REMINDER_CREATION_COUNT", count);
              editor.commit();
              break countUpdate;
            }
          }
        }
        count = 0;
      }
      // Stored 0 becomes 1 and stored 1 becomes 2. Once the stored count is 2 or more the value
      // kept here is 0, and with roiEnabled it is always 0. creationCount is therefore 2 only on
      // the creation that moved the stored count to 2.
      this.creationCount = count;
      // The success screen stays unless the reminder is as-needed, or this is that second creation
      // while med names are not shown; in those cases openNextScreen moves on at once.
      if (!this.asNeeded && (count != 2 || QuasaTraPrefs.isShowingMedName(this)))
        this.rootContainer.setVisibility(View.VISIBLE);
      else
        openNextScreen();
      NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(IEvent.class));
    }
  }

  /**
   * Does nothing while the activity is finishing, so dialogDismissed then stays false. Otherwise
   * the flag is set even when the dialog is already gone.
   */
  public final void dismissProgress()
  {
    if (!isFinishing())
    {
      this.dialogDismissed = true;
      Dialog dialog = this.progressDialog;
      if (dialog != null && dialog.isShowing())
        this.progressDialog.dismiss();
    }
  }

  /**
   * Reads launchComponent from the launch intent's extras, so those extras must be present. The
   * destination is RxHistoryDetailsActivity when it launched this screen and
   * ReminderLandingActivity otherwise; the same name goes into MESSAGE_CLASS_COMPONENT.
   */
  public final void openNextScreen()
  {
    Intent intent = new Intent();
    Intent launchIntent = getIntent();
    NavigationTarget navigationTarget = AppUtils.LOG;
    String componentName;
    if ("com.calberel.android.application.pharmacy.ui.activity.impl.RxHistoryDetailsActivity"
        .equals(launchIntent.getExtras().getString("launchComponent")))
    {
      intent.putExtra("MESSAGE_CLASS_COMPONENT",
          "com.calberel.android.application.pharmacy.ui.activity.impl.RxHistoryDetailsActivity");
      componentName = "com.calberel.android.application.pharmacy.ui.activity.impl.RxHistoryDetailsActivity";
    }
    else
    {
      intent.putExtra("MESSAGE_CLASS_COMPONENT",
          "com.calberel.android.application.ui.impl.ReminderLandingActivity");
      componentName = "com.calberel.android.application.ui.impl.ReminderLandingActivity";
    }
    // The direct route is taken only for a scheduled reminder that is not the second creation.
    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and removes the
    // activities above it.
    if (!this.asNeeded && this.creationCount != 2)
    {
      intent.setComponent(new ComponentName(this, componentName));
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
    else
    {
      // The intent is replaced here, so the extra set above is dropped and set again below;
      // ReminderMessageActivity gets the final destination through MESSAGE_CLASS_COMPONENT.
      intent = new Intent(this, ReminderMessageActivity.class);
      // Matches the second-creation part of the condition that skipped the success screen in the
      // 40018 handler.
      if (this.creationCount == 2 && !QuasaTraPrefs.isShowingMedName(this))
        intent.putExtra("REMINDER_CREATION_COUNT", true);
      intent.putExtra("MESSAGE_CLEAR_TOP", true);
      intent.putExtra("MESSAGE_ICON", R.drawable.reminder_added);
      intent.putExtra("MESSAGE_TITLE", getString(R.string.pill_reminder_added_label));
      // As-needed reminders get a different description string; every other reminder gets the
      // regular notify label.
      if (this.asNeeded)
        intent.putExtra("MESSAGE_DESC", getString(R.string.pill_reminder_asneeded_notify_label));
      else
        intent.putExtra("MESSAGE_DESC", getString(R.string.pill_reminder_notify_label));
      if ("com.calberel.android.application.pharmacy.ui.activity.impl.RxHistoryDetailsActivity"
          .equals(getIntent().getExtras().getString("launchComponent")))
        intent.putExtra("MESSAGE_CLASS_COMPONENT",
            "com.calberel.android.application.pharmacy.ui.activity.impl.RxHistoryDetailsActivity");
      else
        intent.putExtra("MESSAGE_CLASS_COMPONENT",
            "com.calberel.android.application.ui.impl.ReminderLandingActivity");
    }
    // finish runs after startActivity so this screen leaves the back stack, and the fade pair
    // replaces the default transition.
    startActivity(intent);
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    finish();
  }

  /**
   * Click handler for the two buttons, chosen by view id; other ids do nothing. Each button first
   * tracks an action whose name comes from a string resource.
   */
  public void navigationOnClick(View view)
  {
    int viewId = view.getId();
    if (viewId == R.id.add_reminder_button)
    {
      com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this,
          getResources().getString(R.string.omniture_successfeedback_add_another_reminder));
      Intent intent = new Intent(this, ReminderHomeActivity.class);
      intent.putExtra("isFromSuccessFeedBack", true);
      // Unlike the done button, this path does not call finish. CLEAR_TOP removes this screen only
      // if a ReminderHomeActivity instance sits below it.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
    }
    else if (viewId == R.id.done_for_now_button)
    {
      com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this,
          getResources().getString(R.string.omniture_successfeedback_done_for_now));
      openNextScreen();
    }
  }

  /**
   * super is never called, so back never closes the screen directly. While the save dialog is up
   * the key is ignored; after that it acts like the done button, without the tracking call.
   */
  @Override
  public final void onBackPressed()
  {
    if (this.dialogDismissed)
      openNextScreen();
  }

  /**
   * Registered as the dialog's cancel listener, but the dialog is made non-cancelable and this
   * callback does nothing.
   */
  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
  }

  /**
   * Returns right after super when DeviceUtils reports the activity finishing, which leaves every
   * field at its default.
   */
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    if (DeviceUtils.isActivityFinishing(this))
      return;
    setContentView(R.layout.activity_success_feedback);
    // Null when the launch intent has no BTT_TIMER extra; the value is passed unchanged to
    // LorvoFenTimerUtils in onStart and onResume.
    this.bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
    getSupportActionBar().hide();
    this.railwayFormat = new SimpleDateFormat(getString(R.string.railway_format));
    this.normalFormat = new SimpleDateFormat(getString(R.string.normal_format));
    this.remainderDateFormat = new SimpleDateFormat(getString(R.string.remainder_date_format));
    this.monthDayFormat = new SimpleDateFormat(getString(R.string.month_day_format));
    // Same pattern as remainderDateFormat, but a separate instance used only for parsing.
    this.dateFormat = new SimpleDateFormat(getString(R.string.remainder_date_format));
    LoadingDialog loadingDialog = new LoadingDialog(this, R.style.ProgressHUD);
    loadingDialog.setTitle("");
    loadingDialog.setContentView(R.layout.progress_hud);
    ((TextView) loadingDialog.findViewById(R.id.message)).setText("Saving...");
    loadingDialog.setCancelable(false);
    loadingDialog.setOnCancelListener(this);
    // Centres the HUD.
    loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
    WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
    // dimAmount 0.2 lightly darkens what is behind the dialog, on the scale where 0 is no dimming
    // and 1 is fully dark.
    layoutParams.dimAmount = 0.2F;
    loadingDialog.getWindow().setAttributes(layoutParams);
    // Shown before the insert starts so it covers the whole save; dismissProgress closes it.
    loadingDialog.show();
    this.progressDialog = loadingDialog;
    ReminderDTO reminderFromIntent = com.adobe.marketing.mobile.edge.consent.AppHelpers.reminderFrom(getIntent());
    this.reminder = reminderFromIntent;
    if (reminderFromIntent != null)
    {
      if (reminderFromIntent.getPrescriptions() != null)
      {
        List<PrescriptionDTO> prescriptions = this.reminder.getPrescriptions();
        this.reminder.setPrescriptions(prescriptions);
      }
      // Inserts the reminder's JSON at the provider's base Uri; result code 40001 matches the
      // first branch of onEvent(ValueHolder).
      AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(this);
      taskBuilder.resultCode = 40001;
      taskBuilder.queryRequest = this.reminder.toJson();
      taskBuilder.operationType = AsyncQueryTask.Type.INSERT;
      taskBuilder.uri = PRContract.baseUri;
      new AsyncQueryTask<>(taskBuilder).execute();
    }
    TextView morningTextView = (TextView) findViewById(R.id.mor_TextView);
    TextView afternoonTextView = (TextView) findViewById(R.id.afternoon_TextView);
    TextView eveningTextView = (TextView) findViewById(R.id.evening_TextView);
    TextView nightTextView = (TextView) findViewById(R.id.night_TextView);
    RelativeLayout morningLayout = (RelativeLayout) findViewById(R.id.mor_RelativeLayout);
    RelativeLayout afternoonLayout = (RelativeLayout) findViewById(R.id.afternoon_RelativeLayout);
    RelativeLayout eveningLayout = (RelativeLayout) findViewById(R.id.evening_RelativeLayout);
    RelativeLayout nightLayout = (RelativeLayout) findViewById(R.id.night_RelativeLayout);
    this.reminderMessageView = (TextView) findViewById(R.id.reminder_msg_TextView);
    this.rootContainer = (RelativeLayout) findViewById(R.id.root_container);
    ReminderDTO currentReminder = this.reminder;
    if (currentReminder != null)
    {
      if (currentReminder.getType() == 8192)
        this.asNeeded = true;
      if (!this.asNeeded)
      {
        ReminderDTO timesReminder = this.reminder;
        int defaultValue = ReminderUtils.DEFAULT_VALUE;
        // A set, so several times in the same period add one label; a capacity of 4 fits the four
        // periods.
        HashSet<String> dayPeriods = new HashSet<>(4);
        if (timesReminder != null && !timesReminder.getTimes().isEmpty())
        {
          for (Date reminderDate : timesReminder.getTimes())
          {
            // In 12-hour mode the text from formatTime is parsed as hh:mm a and rewritten as
            // HH:mm. For example, 07:30 PM becomes 19:30, which the hour check below files under
            // evening.
            String timeText = ReminderUtils.formatTime(this, reminderDate.getTime());
            if (!DateFormat.is24HourFormat(this))
            {
              Date parsedTime;
              try
              {
                parsedTime = new SimpleDateFormat("hh:mm a").parse(timeText);
              }
              catch (ParseException exception)
              {
                boolean debug = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.logError(exception, "l");
                parsedTime = null;
              }
              if (parsedTime != null)
              {
                timeText = new SimpleDateFormat("HH:mm").format(parsedTime);
              }
              else if (BuildFlags.roiEnabled)
              {
                // If that parse fails and roiEnabled is set, the reminder's instant is formatted
                // in UTC as HH:mm; otherwise the text is kept as it is for the HH:mm parse below.
                Date utcDate = new Date(reminderDate.getTime());
                java.text.DateFormat utcTimeFormat = new SimpleDateFormat("HH:mm");
                utcTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                timeText = utcTimeFormat.format(utcDate);
              }
            }
            Date parsedTime;
            try
            {
              parsedTime = new SimpleDateFormat("HH:mm").parse(timeText);
            }
            catch (ParseException exception)
            {
              boolean debug = NetworkHelper.debug;
              com.android.volley.toolbox.LogAndTrack.logError(exception, "l");
              parsedTime = null;
            }
            Calendar timeCalendar = Calendar.getInstance();
            timeCalendar.setTime(parsedTime);
            // HOUR_OF_DAY runs 0 to 23. Morning is 0–11, noon 12–16, evening 17–20 and
            // night 21–23; for example, 16:59 is noon and 17:00 is evening.
            int hour = timeCalendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 0 && hour < 12)
              dayPeriods.add(getString(R.string.moring_med));
            else if (hour >= 12 && hour < 17)
              dayPeriods.add(getString(R.string.noon_med));
            else if (hour >= 17 && hour < 21)
              dayPeriods.add(getString(R.string.evening_med));
            else if (hour >= 21 && hour < 24)
              dayPeriods.add(getString(R.string.night_med));
          }
        }
        // Each label turns on its own row, so the set's iteration order does not change the
        // result.
        for (Object dayPeriod : dayPeriods)
        {
          String periodLabel = dayPeriod.toString();
          if (periodLabel.equalsIgnoreCase(getString(R.string.moring_med)))
          {
            morningLayout.setVisibility(View.VISIBLE);
            morningTextView.setText(periodLabel);
          }
          else if (periodLabel.equalsIgnoreCase(getString(R.string.noon_med)))
          {
            afternoonLayout.setVisibility(View.VISIBLE);
            afternoonTextView.setText(periodLabel);
          }
          else if (periodLabel.equalsIgnoreCase(getString(R.string.evening_med)))
          {
            eveningLayout.setVisibility(View.VISIBLE);
            eveningTextView.setText(periodLabel);
          }
          else if (periodLabel.equalsIgnoreCase(getString(R.string.night_med)))
          {
            nightLayout.setVisibility(View.VISIBLE);
            nightTextView.setText(periodLabel);
          }
        }
        // The second pass splits the times into upcoming and passed relative to now. Both sides
        // are railwayFormat text parsed back, so only the fields that pattern keeps are compared.
        java.text.DateFormat railway = this.railwayFormat;
        java.text.DateFormat timeFormat = DateUtils.timeFormat;
        Date now = new Date();
        // With no railwayFormat the current time is empty text, its parse fails, and every time
        // counts as passed.
        String currentTime = railway == null ? "" : railway.format(now);
        List<Date> times = this.reminder.getTimes();
        List<Date> upcomingTimes = new ArrayList<>();
        List<Date> passedTimes = new ArrayList<>();
        List<Date> allTimes = new ArrayList<>();
        java.text.DateFormat utcDateFormat = new SimpleDateFormat(getString(R.string.remainder_date_format));
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date reminderTime = null;
        for (int i = 0; i < times.size(); i++)
        {
          long time = times.get(i).getTime();
          String timeText = ReminderUtils.formatTime(this, time);
          if (!DateFormat.is24HourFormat(this))
          {
            Date parsedTime;
            try
            {
              parsedTime = this.normalFormat.parse(timeText);
            }
            catch (ParseException exception)
            {
              boolean debug = NetworkHelper.debug;
              com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
              parsedTime = null;
            }
            if (parsedTime != null)
            {
              timeText = this.railwayFormat.format(parsedTime);
            }
            else if (BuildFlags.roiEnabled)
            {
              Date utcDate = new Date(time);
              java.text.DateFormat utcTimeFormat = new SimpleDateFormat("HH:mm");
              utcTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
              timeText = utcTimeFormat.format(utcDate).replace(".", "").toUpperCase();
            }
          }
          try
          {
            reminderTime = this.railwayFormat.parse(timeText);
          }
          catch (ParseException exception)
          {
            boolean debug = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
          }
          boolean before;
          try
          {
            // A time equal to now counts as passed, because before is strict.
            before = this.railwayFormat.parse(currentTime).before(this.railwayFormat.parse(timeText));
          }
          catch (ParseException exception)
          {
            boolean debug = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
            before = false;
          }
          if (before)
            upcomingTimes.add(reminderTime);
          else
            passedTimes.add(reminderTime);
          allTimes.add(reminderTime);
        }
        String emptyText = "";
        // Sorted ascending, so index 0 of each list is its earliest time. With times 08:00 and
        // 20:00 and now 12:00, upcoming is 20:00; at 21:00 both are passed and 08:00 comes first.
        Collections.sort(upcomingTimes);
        Collections.sort(passedTimes);
        Collections.sort(allTimes);
        String todayText = DateUtils.dateFormat.format(DateUtils.getTodayMidnight());
        // Today's midnight as text, formatted in UTC through the remainder format when roiEnabled.
        // It is matched as text against the start or next date formatted with remainderDateFormat.
        String today = BuildFlags.roiEnabled ? utcDateFormat.format(DateUtils.getTodayMidnight()) : todayText;
        Date todayDate;
        try
        {
          todayDate = this.dateFormat.parse(today);
        }
        catch (ParseException exception)
        {
          boolean debug = NetworkHelper.debug;
          com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
          todayDate = null;
        }
        Calendar calendar = Calendar.getInstance();
        String message;
        // Type 1024 uses the earliest time still ahead today, or else the earliest time tomorrow;
        // with no times at all no message is set.
        if (this.reminder.getType() == 1024)
        {
          if (!upcomingTimes.isEmpty())
            message = getString(R.string.reminder_msg) + getString(R.string.today_content)
                + ReminderUtils.formatTimeDisplay(this, upcomingTimes.get(0).getTime());
          else if (!passedTimes.isEmpty())
            message = getString(R.string.reminder_msg) + getString(R.string.morrow_content)
                + ReminderUtils.formatTimeDisplay(this, passedTimes.get(0).getTime());
          else
            message = null;
        }
        else if (this.reminder.getType() == 4096)
        {
          // Type 4096 goes by the start date. Starting today with a time still ahead gives today;
          // starting today with every time passed gives today plus the interval; starting tomorrow
          // gives tomorrow; any later start gives that date. Each case uses the earliest time of
          // day.
          Date startDate = this.reminder.getStartDate();
          String startText = ReminderUtils.formatDateWith(this.remainderDateFormat, startDate);
          if (today.equals(startText) && !upcomingTimes.isEmpty())
          {
            message = getString(R.string.reminder_msg) + getString(R.string.today_content)
                + ReminderUtils.formatTimeDisplay(this, upcomingTimes.get(0).getTime());
          }
          else if (today.equals(startText) && upcomingTimes.isEmpty())
          {
            calendar.setTime(todayDate);
            // The next occurrence is today plus the repeat interval; for example,
            // interval 3 on day 10 gives day 13.
            calendar.add(Calendar.DATE, this.reminder.getEveryXDaysOccursEveryXInterval());
            StringBuilder builder = new StringBuilder().append(getString(R.string.reminder_msg))
                .append(getString(R.string.on));
            java.text.DateFormat monthDay = this.monthDayFormat;
            Date nextDate = calendar.getTime();
            message = builder.append(monthDay != null ? monthDay.format(nextDate) : emptyText).append(getString(R.string.at))
                .append(ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime())).toString();
          }
          else
          {
            // Calendar field 5 is DATE, so this is tomorrow's midnight, formatted the same way as
            // today for the text match.
            calendar.setTime(DateUtils.getTodayMidnight());
            calendar.add(5, 1);
            java.text.DateFormat defaultDateFormat = DateUtils.dateFormat;
            String tomorrowText = defaultDateFormat.format(calendar.getTime());
            boolean roiEnabled = BuildFlags.roiEnabled;
            if ((roiEnabled ? utcDateFormat.format(calendar.getTime()) : tomorrowText).equals(startText))
            {
              message = getString(R.string.reminder_msg) + getString(R.string.morrow_content)
                  + ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime());
            }
            else
            {
              Date startDay;
              try
              {
                startDay = roiEnabled ? new SimpleDateFormat(getString(R.string.remainder_date_format)).parse(startText)
                    : defaultDateFormat.parse(startText);
              }
              catch (ParseException exception)
              {
                boolean debug = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
                startDay = null;
              }
              StringBuilder builder = new StringBuilder().append(getString(R.string.reminder_msg))
                  .append(getString(R.string.on));
              java.text.DateFormat monthDay = this.monthDayFormat;
              message = builder.append(monthDay != null ? monthDay.format(startDay) : emptyText).append(getString(R.string.at))
                  .append(ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime())).toString();
            }
          }
        }
        else if (this.reminder.getType() == 2048)
        {
          // Type 2048 first searches for the next scheduled day from today's midnight, trying at
          // most getRemainingDays days; if no day qualifies, nextDay is where the search stopped.
          calendar.setTime(DateUtils.getTodayMidnight());
          calendar.add(5, 1);
          String tomorrowText = DateUtils.dateFormat.format(calendar.getTime());
          if (BuildFlags.roiEnabled)
            tomorrowText = utcDateFormat.format(calendar.getTime());
          ReminderDTO weeklyReminder = this.reminder;
          int weeklyDefaultValue = ReminderUtils.DEFAULT_VALUE;
          Date nextDay = DateUtils.getTodayMidnight();
          int remainingDays = ReminderScheduleHelper.getRemainingDays(weeklyReminder, nextDay);
          double startSeconds = DateUtils.toEpochSeconds(weeklyReminder.getStartDate());
          // Advances day by day until a day on which the weekly reminder is scheduled.
          for (int i = 0; i < remainingDays && (!(startSeconds <= DateUtils.toEpochSeconds(nextDay))
              || !ReminderScheduleHelper.isDueByWeeklyInterval(weeklyReminder, nextDay)
              || !ReminderScheduleHelper.isScheduledForDay(weeklyReminder, nextDay));
              nextDay = DateUtils.getNextDayStart(nextDay), i++)
          {
          }
          String nextText = ReminderUtils.formatDateWith(this.remainderDateFormat, nextDay);
          // The same split as the other types, made against nextDay: today with a time ahead;
          // today with every time passed, which checks tomorrow or the next listed weekday;
          // tomorrow; or a later date.
          if (today.equals(nextText) && !upcomingTimes.isEmpty())
          {
            message = getString(R.string.reminder_msg) + getString(R.string.today_content)
                + ReminderUtils.formatTimeDisplay(this, upcomingTimes.get(0).getTime());
          }
          else if (today.equals(nextText) && upcomingTimes.isEmpty() && !allTimes.isEmpty())
          {
            Date tomorrowDate;
            try
            {
              tomorrowDate = this.dateFormat.parse(tomorrowText);
            }
            catch (ParseException exception)
            {
              boolean debug = NetworkHelper.debug;
              com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
              tomorrowDate = null;
            }
            Calendar tomorrowCalendar = Calendar.getInstance();
            if (tomorrowDate != null)
              tomorrowCalendar.setTime(tomorrowDate);
            // DAY_OF_WEEK counts Sunday as 1. Values from getDays are compared in that
            // numbering.
            int tomorrowDayOfWeek = tomorrowCalendar.get(Calendar.DAY_OF_WEEK);
            List<Integer> days = this.reminder.getDays();
            boolean scheduledTomorrow = false;
            // Any listed day equal to tomorrow's weekday marks tomorrow as scheduled; duplicates
            // do no harm.
            for (int k = 0; k < days.size(); k++)
            {
              if (days.get(k).intValue() == tomorrowDayOfWeek)
                scheduledTomorrow = true;
            }
            if (scheduledTomorrow)
            {
              message = getString(R.string.reminder_msg) + getString(R.string.morrow_content)
                  + ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime());
            }
            else
            {
              Calendar nextCalendar = Calendar.getInstance();
              nextCalendar.setTime(todayDate);
              // With one listed weekday the next dose is occurEveryX weeks from today; for
              // example, every 2 weeks gives today plus 14 days.
              int size = days.size();
              if (size == 1)
              {
                nextCalendar.add(5, this.reminder.getOccurEveryX() * 7);
              }
              else if (size > 1)
              {
                // Field 7 is DAY_OF_WEEK. The last entry equal to today sets index, 0 if none
                // does, and the entry after it, wrapping to the first, is the target. With days 2,
                // 4, 6 and today 6, the wrap gives 2, offset -4, plus 7 for occurEveryX 1 makes 3
                // days; with today 4 the offset is 2.
                int todayDayOfWeek = nextCalendar.get(7);
                int index = 0;
                for (int k = 0; k < size; k++)
                {
                  if (days.get(k).intValue() == todayDayOfWeek)
                    index = k;
                }
                int offset = (++index < size ? days.get(index).intValue() : days.get(0).intValue()) - todayDayOfWeek;
                nextCalendar.add(5, offset < 0 ? offset + this.reminder.getOccurEveryX() * 7 : offset);
              }
              StringBuilder builder = new StringBuilder().append(getString(R.string.reminder_msg))
                  .append(getString(R.string.on));
              java.text.DateFormat monthDay = this.monthDayFormat;
              Date nextDate = nextCalendar.getTime();
              message = builder.append(monthDay == null ? "" : monthDay.format(nextDate)).append(getString(R.string.at))
                  .append(ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime())).toString();
            }
          }
          else if (tomorrowText.equals(nextText))
          {
            message = getString(R.string.reminder_msg) + getString(R.string.morrow_content)
                + ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime());
          }
          else
          {
            // A later date is parsed back with the same format that produced nextText in each
            // mode.
            Date nextDate;
            try
            {
              nextDate = BuildFlags.roiEnabled ? new SimpleDateFormat(getString(R.string.remainder_date_format)).parse(nextText)
                  : DateUtils.dateFormat.parse(nextText);
            }
            catch (ParseException exception)
            {
              boolean debug = NetworkHelper.debug;
              com.android.volley.toolbox.LogAndTrack.logError(exception, "ReminderSuccessFeedbackActivity");
              nextDate = null;
            }
            StringBuilder builder = new StringBuilder().append(getString(R.string.reminder_msg))
                .append(getString(R.string.on));
            java.text.DateFormat monthDay = this.monthDayFormat;
            message = builder.append(monthDay != null ? monthDay.format(nextDate) : emptyText).append(getString(R.string.at))
                .append(ReminderUtils.formatTimeDisplay(this, allTimes.get(0).getTime())).toString();
          }
        }
        else
        {
          message = null;
        }
        // The dot resource is appended at the end; when no message was built, the view keeps its
        // layout text.
        if (message != null)
          this.reminderMessageView.setText(new StringBuilder(message).append(getString(R.string.dot)).toString());
      }
    }
  }

  /**
   * Ends the timer from the launch intent, which onStart has already marked as interactive.
   */
  @Override
  public final void onResume()
  {
    super.onResume();
    LorvoFenTimerUtils.endTimer(this.bttTimer);
  }

  /**
   * Registers this activity so its onEvent methods receive bus events; onStop removes the
   * registration.
   */
  @Override
  public final void onStart()
  {
    super.onStart();
    LorvoFenTimerUtils.markInteractive(this.bttTimer);
    NetworkHelper.registerStickyBus(this);
  }

  /**
   * Unregisters from the bus, so events sent while the screen is stopped do not reach the
   * handlers.
   */
  @Override
  public final void onStop()
  {
    super.onStop();
    NetworkHelper.unregisterBus(this);
  }
}
