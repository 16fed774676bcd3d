/*
 * Static helpers for the keyboard, screen measures, a notification channel, OS version checks and
 * whether the app's task holds more than its launch screen. They share no state. Most read system
 * services or display metrics from the object passed in, while createVitaminReminderChannel reads
 * its strings from AppContextHolder.appContext. The two delayed keyboard helpers post to a Handler
 * on the calling thread and act 200 ms later.
 */
package com.calberel.android.cui.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calberel.android.framework.font.FontEditText;
import com.calberel.mobile.android.cui.R;

import java.util.Iterator;
import java.util.List;

import app.database2.AppContextHolder;

public final class DeviceUtils
{
  /**
   * Sets the window to keep the keyboard hidden when it regains focus, then hides it now using the
   * token of the field's root view. It does nothing when the root view is null.
   */
  public static void hideKeyboard(FontEditText fontEditText, FragmentActivity fragmentActivity)
  {
    View view = fontEditText.getRootView();
    if (view != null)
    {
      Window window2 = fragmentActivity.getWindow();
      window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      InputMethodManager imm = (InputMethodManager)fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Scales by densityDpi over the 160 dpi baseline and rounds, so 16 at 480 dpi gives 16 * 3 = 48
   * pixels. It reads the system display metrics, not those of a specific window.
   */
  public static int dpToPx(int code) {
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    int px = Math.round(code *
      (displayMetrics.densityDpi / (float)DisplayMetrics.DENSITY_DEFAULT));

    return px;
  }

  /**
   * Returns round(number * value) / value, keeping as many decimals as value allows. For example,
   * value 100 and number 1.234 give round(123.4) = 123, then 1.23.
   */
  public static float roundToPrecision(double value, float number) {
    long value1 = Math.round(number * value);

    return (float)(value1 / value);
  }

  /**
   * The channel id is returned even when the manager is null,
   * so callers always get one. Creating an existing id again only updates its name and
   * description.
   */
  public static String createVitaminReminderChannel(NotificationManager notificationManager) {
    String channelId = AppContextHolder.appContext.getString(R.string.notification_channel_id_vitamin_reminder);
    String channelTitle = AppContextHolder.appContext.getString(R.string.notification_channel_title_vitamin_reminder);
    String channelDescription = AppContextHolder.appContext.getString(R.string.notification_channel_description);
    if (notificationManager != null) {
      NotificationChannel channel = new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription(channelDescription);
      channel.canShowBadge();
      channel.setShowBadge(true);
      notificationManager.createNotificationChannel(channel);
    }
    return channelId;
  }

  /**
   * Returns the display's real height minus its usable height, for example 2400 - 2280 = 120. It
   * returns 0 for a null activity or when the real height is not larger.
   */
  public static int getNavigationBarHeight(FragmentActivity fragmentActivity)
  {
    int paddingBottom = 0;
    if (fragmentActivity != null)
    {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      fragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      int i = displayMetrics.heightPixels;
      fragmentActivity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
      int j = displayMetrics.heightPixels;
      if (j > i)
        paddingBottom = j - i;
    }
    return paddingBottom;

  }

  /**
   * Hides the keyboard for the anchor's window after 200 ms. The Handler binds to the calling
   * thread's Looper, so the caller's thread needs one. A null anchor or missing input service does
   * nothing.
   */
  public static void hideKeyboardDelayed(final View anchor)
  {
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public final void run()
      {
        if (anchor != null)
        {
          InputMethodManager imm = (InputMethodManager)anchor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null)
            imm.hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        }
      }
    }
    , 200L);
  }

  /**
   * The height of the activity's display in pixels, as its default display reports it.
   */
  public static int getScreenHeight(FragmentActivity fragmentActivity)
  {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    fragmentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  /**
   * A null activity counts as not finishing.
   */
  public static boolean isActivityFinishing(Activity activity)
  {
    boolean isFinishing = false;
    if (activity != null)
      isFinishing = activity.isFinishing();
    return isFinishing;
  }

  public static boolean isAndroid12OrLater(){
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S);
  }

  public static boolean isAndroid13OrLater(){
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
  }

  /**
   * Returns true only when this process carries the app's package name and that task's base
   * activity is not .AppStart. The task must also either stack more than one activity or have one
   * fixed class on top.
   */
  public static boolean isAppTaskActive(Application application)
  {
    boolean taskActive = false;
    ActivityManager activityManager = (ActivityManager)application.getSystemService(Context.ACTIVITY_SERVICE);
    int myPid = android.os.Process.myPid();
    String processName = "";
    String appPackage;
    List<ActivityManager.AppTask> appTasks;
    if (activityManager != null){
      List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
      if (appProcesses != null)
      {
        // Finds this process's name by pid. If no entry matches, the name stays empty, the loop
        // below runs out of tasks and the method returns false.
        Iterator<ActivityManager.RunningAppProcessInfo> appProcessInfo = appProcesses.iterator();

        while (appProcessInfo.hasNext())
        {
          ActivityManager.RunningAppProcessInfo appProcess = appProcessInfo.next();
          if ((appProcess != null) && (appProcess.pid == myPid))
          {
            processName = appProcess.processName;
            break;
          }
        }
      }

      appTasks = activityManager.getAppTasks();
      appPackage = application.getPackageName();

      // Only the first task is inspected once the process belongs to this package
      Iterator<ActivityManager.AppTask> appTaskInfo = appTasks.iterator();
      ActivityManager.RecentTaskInfo recentTaskInfo;
      do
      {
        if (!appTaskInfo.hasNext())
          return taskActive;

        ActivityManager.AppTask appTask = appTaskInfo.next();
        recentTaskInfo = appTask.getTaskInfo();
      }
      while (!processName.equals(appPackage));

      // A task with no base activity counts as inactive.
      if (recentTaskInfo.baseActivity != null)
      {
        if(!".AppStart".equals(recentTaskInfo.baseActivity.getShortClassName()) && (recentTaskInfo.numActivities > 1 || recentTaskInfo.topActivity.getClassName().equals("com.nornenix.flagship.android.app.navigation.BootsUriSchemeHandler")))
          taskActive = true;
      }
    }
    return taskActive;
  }

  /**
   * Requests the keyboard implicitly for editText after 200 ms, with the same Handler threading
   * rule as hideKeyboardDelayed. A null editText or missing input service does nothing.
   */
  public static void showKeyboardDelayed(final EditText editText)
  {
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public final void run()
      {
        if (editText != null)
        {
          InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null)
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
      }
    }
    , 200L);
  }
}
