/*
 * Shows the reminder landing screen: reminders with today's dose cards, or an empty-state picture,
 * plus a weekly status strip. Loading is a chain of AsyncQueryTask requests whose results return
 * through onEvent, keyed by result code. loadReminders asks for all reminders (40002). That result
 * asks for today's doses (40006), which either shows cards and requests this week's history
 * (40007) or, when nothing exists, requests this month's history (40023) to pick the empty state.
 * The bus and the dismissal receiver live only from onStart to onStop. Add-reminder results, new
 * intents, dismissals and manual doses (40028) restart the chain.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calberel.android.application.ui.adapter.ReminderListAdapter2;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.model.Reminder;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.ui.widget.ReminderStatusWidget;
import com.calberel.android.application.utils.ReminderDateComparator;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import data.cache.ValueHolder;
import app.date.DateUtils;
import app.flags.BuildFlags;
import app.itemclick.PositionListener;
import logging.NavigationTarget;
import app.quasatra.ReminderNotifications;
import app.images.AppUtils;
import app.toolbar.BaseToolbarActivity;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class ReminderLandingActivity extends BaseToolbarActivity
    implements PositionListener
{
  public RecyclerView recyclerView;
  public TextView viewHistoryView;
  /**
   * Held so each new dialog can replace the previous one; set back to null only when
   * dismissProgress closes a showing dialog.
   */
  public ProgressDialog progressDialog;
  public static final int DEFAULT_CODE = 0;
  public RelativeLayout addReminderLayout;
  public ReminderListAdapter2 adapter;
  public ViewGroup noRemindersLayout = null;
  /**
   * Reminders currently shown, with the on ones before the off ones; each all-reminders result
   * replaces this list, and showTimeCards and AdapterRefreshTask hand it to the adapter.
   */
  public LinkedList reminders = new LinkedList();

  public ImageView noRemindersImage;
  /**
   * Set after a manual dose is recorded, and cleared once the today result that follows shows the
   * snackbar.
   */
  public boolean pendingSnackbar;
  public DismissedReceiver dismissedReceiver;
  /**
   * Read from the launching intent in onCreate, marked interactive in onStart and ended in
   * onResume.
   */
  public Timer bttTimer;

  /**
   * Returns false whatever the id.
   */
  @Override
  public final boolean handleMenuItemId(int paramInt)
  {
    boolean bool = false;
    if (paramInt == 16908332)
      super.onBackPressed();
    return bool;
  }

  @Override
  public final View getScrollableView()
  {
    return this.recyclerView;
  }

  /**
   * Opens the add-reminder screen with request code 1009, which onActivityResult checks to reload.
   * The timer extra is started here, and the launchComponent extra names this activity.
   */
  public final void launchAddReminder()
  {
    Intent localIntent1 = new Intent();
    localIntent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    localIntent1.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Add Reminder"));
    NavigationTarget localNavigationTarget = AppUtils.LOG;
    Intent localIntent2 = localIntent1.putExtra("launchComponent",
        "com.calberel.android.application.ui.impl.ReminderLandingActivity");
    // Copies the prepared flags and extras into a new intent that then gets an explicit component.
    Intent localIntent3 = new Intent(localIntent2);
    localIntent3.setComponent(new ComponentName(this, "com.calberel.android.application.ui.impl.ReminderHomeActivity"));
    startActivityForResult(localIntent3, 1009);
    com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureCreateReminder));
  }

  /**
   * Asks for history, deleted entries included, from the first element of getDayRange for the
   * given day up to 24 hours from now; the 40007 result fills the week strip. Callers pass the
   * first day of the current week.
   */
  public final void loadWeekHistory(Calendar paramCalendar)
  {
    long l1 = ReminderUtils.getDayRange(0, paramCalendar)[0];
    Calendar localCalendar = Calendar.getInstance();
    // The end bound is exactly 24 hours from now.
    localCalendar.add(Calendar.DAY_OF_MONTH, 1);
    long l2 = localCalendar.getTimeInMillis();
    AsyncQueryTask.TaskBuilder localQueryTaskParams = new AsyncQueryTask.TaskBuilder(this);
    localQueryTaskParams.resultCode = 40007;
    localQueryTaskParams.operationType = AsyncQueryTask.Type.GET_WITH_DELETED;
    localQueryTaskParams.uri = PRContract.historyUri(l1, l2);
    new AsyncQueryTask(localQueryTaskParams).execute();
  }

  /**
   * Closes the dialog only if an activity is given and the dialog is showing; a dialog that exists
   * but is hidden keeps its reference until the next show replaces it.
   */
  public final void dismissProgress(Activity paramActivity)
  {
    if ((paramActivity != null) && (this.progressDialog != null) && (this.progressDialog.isShowing()))
    {
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
  }

  /**
   * Starts the load chain: shows a non-cancelable progress dialog, then queries all reminders with
   * result code 40002. The dialog is closed when the 40006 or 40028 result arrives.
   */
  public final void loadReminders()
  {
    String str = getString(R.string.progress_default_title);
    // Closes any earlier dialog first, so its reference is not lost when the field is overwritten.
    dismissProgress(this);
    this.progressDialog = ProgressDialog.show(this, str, getString(R.string.progress_rx_msg), false, false);
    this.progressDialog.setOnKeyListener(new ConsumeAllKeysListener());
    runOnUiThread(new Runnable()
    {
      @Override
      public final void run()
      {
        ReminderLandingActivity.this.getClass();
      }
    });
    AsyncQueryTask.TaskBuilder localQueryTaskParams = new AsyncQueryTask.TaskBuilder(this);
    localQueryTaskParams.resultCode = 40002;
    localQueryTaskParams.operationType = AsyncQueryTask.Type.GET;
    localQueryTaskParams.uri = PRContract.baseUri;
    new AsyncQueryTask(localQueryTaskParams).execute();
  }

  /**
   * The first flag means there is something to list. When it is true the list shows and the empty
   * layout is gone. When it is false the empty layout starts INVISIBLE and turns VISIBLE only
   * 50 ms after its image loads, so it never appears without the picture. If the load fails it
   * stays invisible. The second flag shows the history link.
   */
  public final void showEmptyState(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (!paramBoolean1)
    {
      // Loads the empty-state image and reveals the layout shortly after it is set
      com.bumptech.glide.RequestBuilder<Bitmap> localBuilder =
          com.bumptech.glide.Glide.with(this).asBitmap().load(R.drawable.no_reminders).fitCenter();
      localBuilder.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(this.noRemindersImage)
      {
        @Override
        protected final void setResource(Bitmap paramBitmap)
        {
          ReminderLandingActivity localActivity = ReminderLandingActivity.this;
          localActivity.noRemindersImage.setImageBitmap(paramBitmap);
          localActivity.noRemindersLayout.postDelayed(new Runnable()
          {
            @Override
            public final void run()
            {
              ReminderLandingActivity.this.noRemindersLayout.setVisibility(View.VISIBLE);
            }
          }, 50L);
        }

        @Override
        public final void onLoadFailed(@Nullable Drawable paramDrawable)
        {
        }
      });
    }
    // This runs right away, before the image callback, so a later setResource can still switch the
    // empty layout to VISIBLE.
    this.noRemindersLayout.setVisibility(paramBoolean1 ? View.GONE : View.INVISIBLE);
    this.recyclerView.setVisibility(paramBoolean1 ? View.VISIBLE : View.GONE);
    this.viewHistoryView.setVisibility(paramBoolean2 ? View.VISIBLE : View.GONE);
  }

  /**
   * Fills the list with today's time cards. The first call creates the adapter and registers this
   * activity as its take listener; later calls swap the data into the existing adapter.
   */
  public final void showTimeCards(ArrayList paramArrayList)
  {
    // Only with the roi flag are each card's reminders sorted with ReminderTitleComparator.
    if (BuildFlags.roiEnabled)
      for (int i = 0; i < paramArrayList.size(); i++)
        Collections.sort(((TimeCard)paramArrayList.get(i)).getReminders(), new ReminderTitleComparator());
    if (this.adapter == null)
    {
      ReminderListAdapter2 localAdapter = new ReminderListAdapter2(this, this.reminders, paramArrayList);
      this.adapter = localAdapter;
      // Makes onPositionSelected receive the positions the adapter reports.
      localAdapter.takeListener = this;
      this.recyclerView.setAdapter(localAdapter);
    }
    else
    {
      List localList = this.reminders;
      if ((localList != null) && (!localList.isEmpty()))
      {
        ReminderListAdapter2 localAdapter = this.adapter;
        localAdapter.reminders = this.reminders;
        localAdapter.timeCards = paramArrayList;
        localAdapter.notifyDataSetChanged();
      }
      else
      {
        // With no reminders the list is scrolled to the top and the refresh waits 1000 ms.
        // AdapterRefreshTask reads this.reminders when it runs, so it uses the list as it is then.
        this.recyclerView.scrollTo(0, 0);
        this.recyclerView.postDelayed(new AdapterRefreshTask(this, paramArrayList), 1000L);
      }
    }
  }

  /**
   * Records a manual dose by inserting an instance at the current time for the given position,
   * sent as its decimal string, so 2 becomes "2". The 40028 result closes the dialog, sets
   * pendingSnackbar and reloads.
   */
  @Override
  public final void onPositionSelected(int paramInt)
  {
    String str = getString(R.string.progress_default_title);
    dismissProgress(this);
    this.progressDialog = ProgressDialog.show(this, str, getString(R.string.progress_rx_msg), false, false);
    this.progressDialog.setOnKeyListener(new ConsumeAllKeysListener());
    AsyncQueryTask.TaskBuilder localQueryTaskParams = new AsyncQueryTask.TaskBuilder(this);
    localQueryTaskParams.resultCode = 40028;
    localQueryTaskParams.operationType = AsyncQueryTask.Type.INSERT;
    String position = Integer.toString(paramInt);
    DateFormat localDateFormat = DateUtils.dateFormat;
    localQueryTaskParams.uri = PRContract.manualReminderInstanceUri(new Date().getTime(), position);
    new AsyncQueryTask(localQueryTaskParams).execute();
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // A null result intent never reloads. Extras holding is_remdinder_edited=false skip the first
    // reload, while extras without that key, or no extras at all, reload.
    if (paramIntent != null)
    {
      // Reload unless the result explicitly says the reminder was not edited
      if ((paramIntent.getExtras() != null) && (paramIntent.getExtras().containsKey("is_remdinder_edited"))
          ? paramIntent.getExtras().getBoolean("is_remdinder_edited") : true)
        loadReminders();
      // Request code 1009 comes from launchAddReminder, and -1 is Activity.RESULT_OK. This check
      // is independent of the one above.
      if ((paramInt1 == 1009) && (paramInt2 == -1) && (paramIntent.getBooleanExtra("isFromReminderHome", false)))
        loadReminders();
    }
  }

  /**
   * Sets up the screen and starts the first load. The application is stored in AppContextHolder
   * before the finishing check, and the views must be found before loadReminders because its
   * results touch them.
   */
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    AppContextHolder.application = getApplication();
    if (DeviceUtils.isActivityFinishing(this))
      return;
    this.bttTimer = ((Timer)getIntent().getParcelableExtra("BTT_TIMER"));
    // A non-empty NOTIFICATION_TAG must be a decimal long, or Long.parseLong throws
    // NumberFormatException; for example "123" sends an update broadcast for 123.
    String str1 = getIntent().getStringExtra("NOTIFICATION_TAG");
    if (!TextUtils.isEmpty(str1))
      ReminderNotifications.sendUpdateBroadcast(this, Long.parseLong(str1));
    setContentView(R.layout.reminder_landing_layout);
    if (getIntent().hasExtra("fromStatusBarNotification"))
      com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureNotificationClick));
    com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureQuasaTraFeature));
    // With the roi flag only the title is set; otherwise a styled toolbar is set up with no
    // elevation and no divider.
    if (BuildFlags.roiEnabled)
    {
      setTitleFromResource(R.string.medicine_remainder);
    }
    else
    {
      setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, R.color.permission_background, R.drawable.back_blue_arrow);
      // 0 dp converts to 0 px, so the toolbar has no
      // elevation or shadow.
      float f = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0F, getResources().getDisplayMetrics());
      this.toolbar.setElevation(f);
      this.toolbar.setTranslationZ(f);
      hideDivider();
    }
    this.recyclerView = ((RecyclerView)findViewById(R.id.reminder_landing_recyclerview));
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(this);
    this.recyclerView.setLayoutManager(localLinearLayoutManager);
    this.noRemindersLayout = ((ViewGroup)findViewById(R.id.no_reminders_layout));
    this.addReminderLayout = ((RelativeLayout)findViewById(R.id.add_reminder_layout));
    this.viewHistoryView = ((TextView)findViewById(R.id.view_history_tv));
    this.noRemindersImage = ((ImageView)findViewById(R.id.noreminders_img));
    this.viewHistoryView.setOnClickListener(new MonthlyHistoryLaunchListener(this));
    this.addReminderLayout.setOnClickListener(new ReminderLandingClickListener(this));
    attachScrollListener();
    loadReminders();
    // Created here and registered in onStart, which runs after onCreate.
    this.dismissedReceiver = new DismissedReceiver();
  }

  /**
   * Keeps the icon of the first menu item, when there is one, in the inherited tintedDrawable
   * field.
   */
  @Override
  public final boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(R.menu.add_reminder_menu, paramMenu);
    if (paramMenu.size() > 0)
      this.tintedDrawable = paramMenu.getItem(0).getIcon();
    return true;
  }

  /**
   * Receives each query result and dispatches on its count field, which carries the task's result
   * code. Branches that read a list first remove the sticky ValueHolder from the default EventBus,
   * so the same result is not delivered again when the bus is re-registered in onStart.
   */
  public void onEvent(ValueHolder paramValueHolder)
  {
    LinkedList localLinkedList = new LinkedList();
    int code = paramValueHolder.count;
    int i = 1;
    if (code == 40002)
    {
      ReminderDTOList localReminderDTOList = (ReminderDTOList)paramValueHolder.value;
      if (EventBus.getDefault().getStickyEvent(ValueHolder.class) != null)
        NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      // A null list leaves this.reminders as it was, and the today query below still runs.
      if (localReminderDTOList != null)
      {
        localLinkedList.addAll(localReminderDTOList.getReminderList());
        this.reminders.clear();
        int defaultValue = ReminderUtils.DEFAULT_VALUE;
        // Group reminders by on/off state; enabled ones are listed first
        LinkedHashMap localGroups = new LinkedHashMap();
        LinkedList localSorted = new LinkedList();
        // Keys are "true" or "false", from String.valueOf on isOn, and the LinkedHashMap keeps
        // them in first-seen order.
        for (ReminderDTO localReminderDTO : (LinkedList<ReminderDTO>)localLinkedList)
        {
          String key = String.valueOf(localReminderDTO.isOn());
          if (localGroups.containsKey(key))
          {
            ((ArrayList)localGroups.get(key)).add(localReminderDTO);
            continue;
          }
          ArrayList localGroup = new ArrayList();
          localGroup.add(localReminderDTO);
          localGroups.put(key, localGroup);
        }
        if (!localGroups.isEmpty())
        {
          ArrayList localKeys = new ArrayList();
          localKeys.addAll(localGroups.keySet());
          // Two keys mean both states occur, so both gets are non-null, and the on group is added
          // first whatever order was seen. Example: off B, on A, on C give true=[A, C] and
          // false=[B], so the list holds A and C (after sorting), then B.
          if (localKeys.size() > 1)
          {
            ArrayList localOnList = (ArrayList)localGroups.get("true");
            Collections.sort(localOnList, new ReminderUtils.ReminderTitleComparator());
            localSorted.addAll(localOnList);
            ArrayList localOffList = (ArrayList)localGroups.get("false");
            Collections.sort(localOffList, new ReminderUtils.ReminderTitleComparator());
            localSorted.addAll(localOffList);
          }
          else
          {
            // One key means a single state, and its group is used alone. An empty result leaves
            // the map empty, so reminders becomes an empty list.
            ArrayList localOnlyList = (ArrayList)localGroups.get(localKeys.get(0));
            Collections.sort(localOnlyList, new ReminderUtils.ReminderTitleComparator());
            localSorted.addAll(localOnlyList);
          }
        }
        this.reminders = localSorted;
      }
      AsyncQueryTask.TaskBuilder localQueryTaskParams = new AsyncQueryTask.TaskBuilder(this);
      localQueryTaskParams.resultCode = 40006;
      localQueryTaskParams.operationType = AsyncQueryTask.Type.GET;
      // Today's doses are always requested next, with result code 40006, after the reminder list
      // is stored.
      localQueryTaskParams.uri = PRContract.baseUri.buildUpon().appendEncodedPath("today").build();
      new AsyncQueryTask(localQueryTaskParams).execute();
    }
    else if (code == 40006)
    {
      // The dialog from loadReminders closes here, once today's doses arrive.
      dismissProgress(this);
      ReminderDTOList localReminderDTOList6 = (ReminderDTOList)paramValueHolder.value;
      if (EventBus.getDefault().getStickyEvent(ValueHolder.class) != null)
        NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      // A null result is treated as an empty list.
      List<ReminderDTO> localReminderList = (localReminderDTOList6 != null)
          ? localReminderDTOList6.getReminderList() : new ArrayList<ReminderDTO>();
      TreeMap localTreeMap = new TreeMap();
      // Build one time card per scheduled time of today's active reminders
      for (ReminderDTO localReminderDTO : localReminderList)
      {
        if (localReminderDTO.isOn())
        {
          for (TodaysReminderDTO localTodaysReminderDTO : localReminderDTO.getTodayReminders())
          {
            List<Date> localTimes = localReminderDTO.getTimes();
            // Manual entries are skipped, so only scheduled doses make cards.
            if (!localTodaysReminderDTO.isManualEntry())
            {
              Date localDate = localTodaysReminderDTO.getDate();
              // The card key is the dose date plus its hh:mm offset, in milliseconds, so doses of
              // different reminders at the same instant share one card. Example: two reminders due
              // at 08:00 and one at 20:00 give two cards, the first holding two reminders.
              Date localOffsetDate = DateUtils.addHhmmOffset(localTodaysReminderDTO.getOffsetTime(), localDate);
              long l1 = localOffsetDate.getTime();
              if (localTreeMap.containsKey(l1))
              {
                TimeCard localTimeCard = (TimeCard)localTreeMap.get(l1);
                // indexOf returns -1 when the offset time is not among the reminder's times.
                Reminder localReminder = Reminder.toReminder(localReminderDTO, localTodaysReminderDTO, localTimes.indexOf(localOffsetDate));
                localTimeCard.getReminders().add(localReminder);
                continue;
              }
              Reminder localReminder = Reminder.toReminder(localReminderDTO, localTodaysReminderDTO, localTimes.indexOf(localOffsetDate));
              TimeCard localTimeCard = new TimeCard(TimeCardUtils.getReminderDateTime(localReminder));
              localTimeCard.getReminders().add(localReminder);
              localTreeMap.put(l1, localTimeCard);
            }
          }
        }
      }
      // The TreeMap already yields cards in ascending key order; the list is then sorted again
      // with TimeCardComparator.
      ArrayList localArrayList = new ArrayList(localTreeMap.values());
      Collections.sort(localArrayList, new TimeCardUtils.TimeCardComparator());
      // With nothing at all to show, this asks for this month's history, deleted entries included,
      // from the first element of getMonthRange to 24 hours from now; the 40023 result picks the
      // empty state.
      if (this.reminders.isEmpty() && localArrayList.isEmpty())
      {
        long l = ReminderUtils.getMonthRange(Calendar.getInstance())[0];
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.add(Calendar.DAY_OF_MONTH, 1);
        long l2 = localCalendar.getTimeInMillis();
        AsyncQueryTask.TaskBuilder localQueryTaskParams3 = new AsyncQueryTask.TaskBuilder(this);
        localQueryTaskParams3.resultCode = 40023;
        localQueryTaskParams3.operationType = AsyncQueryTask.Type.GET_WITH_DELETED;
        localQueryTaskParams3.uri = PRContract.historyUri(l, l2);
        new AsyncQueryTask(localQueryTaskParams3).execute();
      }
      else if (this.reminders.isEmpty() && !localArrayList.isEmpty())
      {
        // Here there are cards but no reminders: the cards are shown and the week strip is loaded,
        // without calling showEmptyState.
        showTimeCards(localArrayList);
        Calendar localCalendar = Calendar.getInstance();
        // This steps back to the first day of the week; for example,
        // Wednesday (4) minus 3 gives Sunday (1).
        localCalendar.add(Calendar.DAY_OF_WEEK, -(localCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        loadWeekHistory(localCalendar);
      }
      else
      {
        // Any other case, including reminders with no cards today, shows the list and hides the
        // empty layout and the history link.
        showEmptyState(true, false);
        showTimeCards(localArrayList);
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.add(Calendar.DAY_OF_WEEK, -(localCalendar.get(Calendar.DAY_OF_WEEK) - 1));
        loadWeekHistory(localCalendar);
      }
      if (this.pendingSnackbar)
      {
        // Find a suitable parent and show the "taken" snackbar
        // Snackbar.make finds the parent from the content view (a CoordinatorLayout, or the
        // content FrameLayout) and picks the snackbar layout for the theme. The action text is
        // white.
        String str = getString(R.string.snack_message_taken);
        Snackbar localSnackbar = Snackbar.make(findViewById(16908290), str, Snackbar.LENGTH_LONG);
        localSnackbar.setActionTextColor(-1);
        localSnackbar.show();
        // Cleared so later reloads do not show the snackbar again.
        this.pendingSnackbar = false;
        return;
      }
    }
    else if (40023 == code)
    {
      // Month-history result: any entry this month shows the empty state with the history link,
      // and a null or empty list shows it without.
      ReminderDTOList localReminderDTOList5 = (ReminderDTOList)paramValueHolder.value;
      if (EventBus.getDefault().getStickyEvent(ValueHolder.class) != null)
        NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      if (localReminderDTOList5 != null)
      {
        List localList1 = localReminderDTOList5.getReminderList();
        if ((localList1 != null) && (!localList1.isEmpty()))
        {
          showEmptyState(false, true);
          return;
        }
      }
      showEmptyState(false, false);
    }
    else if (40028 == code)
    {
      // Manual dose stored: close the dialog and reload, flagging the snackbar for the next today
      // result.
      dismissProgress(this);
      this.pendingSnackbar = true;
      loadReminders();
    }
    else if (40011 == code)
    {
      // A 40011 result only triggers a reload.
      loadReminders();
    }
    else if (40007 == code)
    {
      // Week-history result that fills the status strip. It uses adapter.statusWidget, and the
      // adapter exists because the 40006 branch always calls showTimeCards before loadWeekHistory.
      ReminderDTOList localReminderDTOList1 = (ReminderDTOList)paramValueHolder.value;
      if (EventBus.getDefault().getStickyEvent(ValueHolder.class) != null)
        NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
      if (localReminderDTOList1 != null)
      {
        List localList = localReminderDTOList1.getReminderList();
        if ((localList != null) && (!localList.isEmpty()))
        {
          ArrayList localArrayList1 = ReminderUtils.collectTodayReminders(localReminderDTOList1.getReminderList());
          Collections.sort(localArrayList1, new ReminderDateComparator());
          // Maps each formatted date to a status, built from today-reminder entries sorted by date
          // and grouped by date.
          LinkedHashMap localLinkedHashMap2 = ReminderUtils.computeDayStatuses(ReminderUtils.groupRemindersByDate(localArrayList1));
          new LinkedHashMap();
          new LinkedHashMap();
          new ArrayList();
          Calendar localCalendar = Calendar.getInstance();
          // The calendar starts on the first day of the week and moves one day per pass, so j runs
          // 0 to 6 over the week; with Sunday as day 1, j 0 is Sunday and j 6 is Saturday.
          localCalendar.add(Calendar.DAY_OF_WEEK, -(localCalendar.get(Calendar.DAY_OF_WEEK) - 1));
          String[] arrayOfString = new String[7];
          ReminderStatusWidget localReminderStatusWidget = this.adapter.statusWidget;
          for (int j = 0; j < 7; j++)
          {
            arrayOfString[j] = ReminderUtils.formatDate(localCalendar);
            localCalendar.add(Calendar.DAY_OF_MONTH, 1);
            // Days with no entry keep whatever status the widget already has.
            if (localLinkedHashMap2.get(arrayOfString[j]) != null)
              localReminderStatusWidget.setDayStatus(j, (Integer)localLinkedHashMap2.get(arrayOfString[j]));
          }
        }
      }
      // 0 is View.VISIBLE, so the strip is shown even when the history list was null or empty.
      this.adapter.statusWidget.setHistoryWidgetVisibility(0);
    }
  }

  /**
   * Hides the empty layout, then refreshes. When is_remdinder_edited is present, only a true value
   * refreshes and a false one does nothing more; without it the screen always refreshes. With the
   * roi flag the refresh finishes this activity and starts its intent again, otherwise it reloads.
   */
  @Override
  public final void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
    View localView = this.noRemindersLayout;
    if (localView != null)
      localView.setVisibility(View.GONE);
    if ((paramIntent != null) && (paramIntent.getExtras() != null) && (paramIntent.hasExtra("is_remdinder_edited")))
    {
      if (paramIntent.getExtras().getBoolean("is_remdinder_edited"))
      {
        if (BuildFlags.roiEnabled)
        {
          finish();
          startActivity(getIntent());
        }
        else
        {
          loadReminders();
        }
      }
    }
    else if (BuildFlags.roiEnabled)
    {
      finish();
      startActivity(getIntent());
    }
    else
    {
      loadReminders();
    }
  }

  /**
   * Opens the add screen for the add_reminder item, and returns false for every item.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    int i = paramMenuItem.getItemId();
    if (i == R.id.add_reminder)
      launchAddReminder();
    if (i == 16908332)
      onBackPressed();
    handleMenuItemId(paramMenuItem.getItemId());
    return false;
  }

  /**
   * On each resume the feedback controller is started and told about the page change, and the
   * launch timer is ended after onStart marked it interactive.
   */
  @Override
  public final void onResume()
  {
    super.onResume();
    GetFeedbackController.start2(this);
    GetFeedbackController.Builder localBuilder = GetFeedbackController.builderFor(this);
    localBuilder.pageName = "QuasaTraPage";
    localBuilder.build().handlePageChange("QuasaTraPage");
    LorvoFenTimerUtils.endTimer(this.bttTimer);
    NetworkHelper.setFirebaseScreen(this, getResources().getString(R.string.reminder_landing_activity_tag));
  }

  /**
   * Registration here pairs with onStop, so results and dismissal broadcasts are handled only
   * between onStart and onStop.
   */
  @Override
  public final void onStart()
  {
    super.onStart();
    NetworkHelper.registerStickyBus(this);
    LorvoFenTimerUtils.markInteractive(this.bttTimer);
    IntentFilter localIntentFilter = new IntentFilter();
    localIntentFilter.addAction("com.calberel.provider.reminder.DISMISSED");
    LocalBroadcastManager.getInstance(this).registerReceiver(this.dismissedReceiver, localIntentFilter);
  }

  @Override
  public final void onStop()
  {
    super.onStop();
    NetworkHelper.unregisterBus(this);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(this.dismissedReceiver);
  }

  /**
   * Reloads the screen when a reminder is dismissed; the action is checked again, ignoring case,
   * before the reload.
   */
  public final class DismissedReceiver extends BroadcastReceiver
  {
    @Override
    public final void onReceive(Context paramContext, Intent paramIntent)
    {
      if ("com.calberel.provider.reminder.DISMISSED".equalsIgnoreCase(paramIntent.getAction()))
      {
        int code = ReminderLandingActivity.DEFAULT_CODE;
        ReminderLandingActivity.this.loadReminders();
      }
    }
  }
}
