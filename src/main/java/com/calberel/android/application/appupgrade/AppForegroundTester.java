/*
 * Checks whether an app upgrade is due, keeps the app config fresh, and refreshes holding-page
 * content. scheduleAppConfigCheck decides, 500 ms after it is called, whether to request upgrade
 * content through TargetLoader, with responseCallback receiving the reply. responseCallback parses
 * the reply on a worker thread, stores the upgrade notification in AppPreferences, and writes the
 * cache timeout to the config provider and ConfigCache. It then messages handler, which dismisses
 * any upgrade dialog and may reroute to the app-start screen. State passes between these steps
 * only through AppPreferences, the content provider and ConfigCache, so each step re-reads what
 * the previous one stored.
 */
package com.calberel.android.application.appupgrade;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.google.gson.Gson;
import com.calberel.android.application.appconfig.db.AppConfigContentProvider;
import com.calberel.android.application.appupgrade.model.AppUpgradeNotification;
import com.calberel.android.application.appupgrade.network.response.AppUpgradeResponse;
import com.calberel.android.application.appupgrade.network.response.AppUpgradeServiceResponse;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.ui.BaseActivity;
import com.calberel.mobile.android.appupgrade.R;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.config.ConfigCache;
import configservice.AppConfigService;
import app.upgrade.UpgradeDialogHelper;
import config.AppConfigInitializer;
import app.storelocator.network.RequestHelper;
import target.ContentCallback;
import target.TargetLoader;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public final class AppForegroundTester {

  /**
   * Used for SharedPreferences and for starting TargetLoader requests.
   */
  public final Application application;

  public final Context context;

  /**
   * Keeps both the application and its application context. Preference and content-resolver calls
   * go through the context.
   */
  public AppForegroundTester(BootsApp bootsApp) {
    this.application = bootsApp;
    this.context = bootsApp.getApplicationContext();
  }

  /** Handles the app upgrade service response; on error the stored notification is cancelled */
  public final ContentCallback responseCallback = new ContentCallback() {
    @Override
    public void onContent(final JSONObject response) {
      // Parsing and storage run off the callback's thread. The result reaches the UI only through
      // a handler message.
      Thread appUpgradeConfigThread = new Thread(new Runnable() {
        @Override
        public void run() {

          try {

            // Parse App Upgrade resposne
            AppUpgradeServiceResponse appUpgradeServiceResponse = new Gson().fromJson(response.toString(), AppUpgradeServiceResponse.class);

            // A successful reply that carries no upgrade payload removes the stored notification,
            // so a stale upgrade prompt is not shown again.
            if (appUpgradeServiceResponse != null && appUpgradeServiceResponse.isSuccess() &&
                appUpgradeServiceResponse.getAppUpgradeConfigResponse() != null &&
                appUpgradeServiceResponse.getAppUpgradeConfigResponse().isSuccess() &&
                appUpgradeServiceResponse.getAppUpgradeConfigResponse().getAppUpgradeResponse() == null) {
              // Writes are serialized on AppPreferences.lock with other holders of that lock, and
              // commit writes synchronously before the lock is released.
              synchronized (AppPreferences.lock) {
                SharedPreferences.Editor editor = context.getSharedPreferences(AppPreferences.prefsName, 0).edit();
                editor.remove("StoreKeyAppUpgradeNotification");
                editor.commit();
              }
            }

            // Must be dotted numbers: the version comparison below throws otherwise, and the catch
            // discards the whole response.
            String currentAppVersion = NetworkHelper.getAppVersionName(context);

            // check app upgrade needed
            if (appUpgradeServiceResponse != null && appUpgradeServiceResponse.getAppUpgradeConfigResponse() != null && appUpgradeServiceResponse.getAppUpgradeConfigResponse().getAppUpgradeResponse() != null) {

              synchronized (AppPreferences.lock) {
                SharedPreferences.Editor editor = application.getSharedPreferences(AppPreferences.prefsName, 0).edit();
                editor.putBoolean("WSFailedFalg", false);
                editor.commit();
              }

              AppUpgradeResponse appUpgradeResponse = appUpgradeServiceResponse.getAppUpgradeConfigResponse().getAppUpgradeResponse();

              // store upgrade notification
              AppUpgradeNotification storeUpgradeNotification = new AppUpgradeNotification( //
                  appUpgradeResponse.getMessageTitle(), //
                  appUpgradeResponse.getMessage(), //
                  UpgradeDialogHelper.parseFlag(appUpgradeResponse.getMessageRepeat()), //
                  UpgradeDialogHelper.parseFlag(appUpgradeResponse.getAllowAppUse()), //
                  UpgradeDialogHelper.parseFlag(appUpgradeResponse.getIsUpgrade()), //
                  appUpgradeResponse.getCacheTimeOutInHr(), //
                  appUpgradeResponse.getAppVersion(), appUpgradeResponse.getCurrentLiveVersions());

              // check the current app version with live versions array
              boolean checkCurrentVersionWithLiveVersion = false;

              // get the array of live versions
              String[] currentLiveVersions = appUpgradeServiceResponse.getAppUpgradeConfigResponse().getAppUpgradeResponse().getCurrentLiveVersions();
              // Sets the flag only when some live version exactly equals the installed version
              // string. An upgrade is offered only to versions the server still lists as live.
              for (String liveVersion : currentLiveVersions) {

                if (liveVersion.equals(currentAppVersion)) {
                  checkCurrentVersionWithLiveVersion = true;
                }
              }

              // store the notification and notify the main thread
              if ((AppConfigContentProvider.contentUri != null) && ( //
              (checkCurrentVersionWithLiveVersion && compareVersions(currentAppVersion, appUpgradeServiceResponse.getAppUpgradeConfigResponse().getAppUpgradeResponse().getAppVersion()) < 0)
                  || storeUpgradeNotification.isDownTimeMessage())) {

                // A positive timeout stamps BackgroundTime with the current time, which
                // isUpgradeServiceTimeExpired measures from. A non-numeric timeout throws here and
                // ends processing in the catch below.
                if (!TextUtils.isEmpty(storeUpgradeNotification.getCacheTimeOutInHr())) {
                  if (Integer.parseInt(storeUpgradeNotification.getCacheTimeOutInHr()) > 0) {

                    AppPreferences.putLongValue(context.getApplicationContext(), "BackgroundTime", NetworkHelper.getTodayMillis());
                  }
                }

                // The notification must be saved before message 111 is sent, because the handler
                // reads it back from preferences rather than receiving it in the message.
                AppPreferences.putStoreUpgradeNotification(storeUpgradeNotification, context);

                saveCacheTimeOut(AppForegroundTester.this, storeUpgradeNotification);

                handler.sendEmptyMessage(111);
              }
            }
          } catch (Exception e) {
            // Any failure abandons the rest of processing, but preference edits already committed
            // stay in place.
            LogAndTrack.logError(e, "AppForegroundTester");
          }

        }
      });

      appUpgradeConfigThread.start();
    }

    @Override
    public void onError() {
      try {
        // Marking the stored notification cancelled stops a later message 111 from navigating.
        // Message 112 itself only dismisses the dialog.
        AppUpgradeNotification appUpgradeNotification = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(context);
        if (appUpgradeNotification != null) {
          appUpgradeNotification.setCancelled(true);
          AppPreferences.putStoreUpgradeNotification(appUpgradeNotification, context);
        }
      } catch (IOException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }

      handler.sendEmptyMessage(112);
    }
  };

  /**
   * The no-argument Handler binds to the Looper of the thread that constructs this object.
   * Messages from the worker thread are therefore handled on that thread.
   */
  public final Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
      case 112: {
        UpgradeDialogHelper.dismissDialog();
        break;
      }
      case 111: {
        UpgradeDialogHelper.dismissDialog();

        AppUpgradeNotification appUpgradeNotification = null;

        try {
          appUpgradeNotification = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(context);
        } catch (IOException e) {
          LogAndTrack.logError(e, "AppForegroundTester");

        } catch (ClassNotFoundException e) {
          LogAndTrack.logError(e, "AppForegroundTester");
        }

        // Navigation happens only with a stored, uncancelled notification and a current activity
        // whose simple class name differs, ignoring case, from the route_appstart string. The
        // flags clear the task so the app-start route becomes its root.
        if (appUpgradeNotification != null && !appUpgradeNotification.isCancelled()) {
          BaseActivity baseActivity = BaseActivity.current;
          String routeName = null != baseActivity ? baseActivity.getString(R.string.route_appstart) : null;
          if (null != baseActivity && !baseActivity.getClass().getSimpleName().equalsIgnoreCase(routeName)) {
            Intent intent = new Intent();
            intent.putExtra("is_from_app_upgrade", "true");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LaunchIntentManager.navigateToRoute(BaseActivity.current, routeName, intent);
            return;
          }
        }

        break;
      }
      }
    }
  };

  /**
   * Persists the timeout as one feature/key/value row through the content resolver. It then
   * mirrors the value into ConfigCache under "AppUpgrade", so the in-memory map matches the stored
   * row.
   */
  public static void saveCacheTimeOut(AppForegroundTester tester, AppUpgradeNotification storeUpgradeNotification) {
    ContentValues configValues = new ContentValues();
    configValues.put("feature", "AppUpgrade");
    configValues.put("key", "CacheTimeOutInHr");
    configValues.put("value", storeUpgradeNotification.getCacheTimeOutInHr());

    ContentValues[] configValuesArray = new ContentValues[] { configValues };

    tester.context.getContentResolver().bulkInsert(AppConfigContentProvider.contentUri, configValuesArray);

    String cacheTimeOutInHr = storeUpgradeNotification.getCacheTimeOutInHr();
    SimpleArrayMap<String, String> featureValues = (ArrayMap<String, String>) ConfigCache.cache.get("AppUpgrade");
    // A feature with no cached map yet gets a new one, so the put below always has a map to write
    // into.
    if (featureValues == null) {
      featureValues = new ArrayMap<>();
    }
    featureValues.put("CacheTimeOutInHr", cacheTimeOutInHr);
    ((SimpleArrayMap) ConfigCache.cache).put("AppUpgrade", featureValues);
  }

  /**
   * The runnable below runs 500 ms later on the calling thread's Looper. The config-refresh block
   * after it therefore runs first, synchronously.
   */
  public void scheduleAppConfigCheck() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          String cacheTimeOutInHr = AppConfig.value("AppUpgrade", "CacheTimeOutInHr");

          AppUpgradeNotification appUpgradeNotification = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(context);

          if (appUpgradeNotification != null) {
            String cacheTimeOutValueString = appUpgradeNotification.getCacheTimeOutInHr();

            // The config is rewritten only when the stored timeout is non-empty, is not the text
            // "null", and differs, ignoring case, from the configured value.
            if (!TextUtils.isEmpty(cacheTimeOutValueString) && !cacheTimeOutValueString.equalsIgnoreCase("null")) {
              if (!cacheTimeOutInHr.equalsIgnoreCase(cacheTimeOutValueString)) {
                saveCacheTimeOut(AppForegroundTester.this, appUpgradeNotification);
              }
            }
          }

          boolean timeExpired = isUpgradeServiceTimeExpired(AppForegroundTester.this);

          if (appUpgradeNotification != null && !timeExpired) {
            if (timeExpired) {
              appUpgradeNotification.setCancelled(false);
              AppPreferences.putStoreUpgradeNotification(appUpgradeNotification, context);

              AppPreferences.removeValue(context, "BackgroundTime");

              new TargetLoader().loadLocationContent(application, responseCallback, NetworkHelper.getServiceConfigValue(5));
            }
          } else {
            // With no stored notification, or once the interval has passed, BackgroundTime is
            // cleared and upgrade content is requested again. The reply is handled by
            // responseCallback.
            AppPreferences.removeValue(context, "BackgroundTime");

            new TargetLoader().loadLocationContent(application, responseCallback, NetworkHelper.getServiceConfigValue(5));
          }
        } catch (IOException e) {
          LogAndTrack.logError(e, "AppForegroundTester");

        } catch (ClassNotFoundException e) {
          LogAndTrack.logError(e, "AppForegroundTester");
        }
      }
    }, 500);

    // The flag is one-shot: it is cleared at once, so a single set causes at most one refresh
    // check. For example, a last hit at 10:00 and a current time of 10:45 give diff 45, and with
    // an interval of 30 the config is fetched.
    if (AppPreferences.getBooleanValueOr(context, "BackgroundTimeAppConfigCall", false)) {
      FeedbackHelper.getInstance().campaignShown = Boolean.TRUE;

      AppPreferences.putBooleanValue(context, "BackgroundTimeAppConfigCall", false);

      long lastHit = AppPreferences.getLongValue(context, "appconfig_service_hit_time");
      long diff = (NetworkHelper.getTodayMillis() - lastHit) / (60 * 1000);

      int appConfigTimeInterval = Integer.parseInt(RequestHelper.resolveDomainUrl(AppConfig.value("AppConfig", "AppConfigCallInMinutes")));

      if (diff >= appConfigTimeInterval) {
        Application appInstance = AppContextHolder.application;
        AppConfigInitializer.initialize(appInstance);
        AppConfigService.fetchConfig(appInstance, true);
      }
    }
  }

  /**
   * Compares whole hours since BackgroundTime with CacheTimeOutInHr, using integer division. For
   * example, 09:00 to 15:30 is 6 hours, so an interval of 6 counts as expired. If reading fails,
   * the defaults of 0 remain, and an interval of 0 counts as expired whenever BackgroundTime is
   * not in the future.
   */
  public static boolean isUpgradeServiceTimeExpired(AppForegroundTester tester) {
    long lastHit = 0;
    int appUpgradeTimeInterval = 0;
    try {
      lastHit = AppPreferences.getLongValue(tester.context, "BackgroundTime");
      appUpgradeTimeInterval = Integer.parseInt(AppConfig.value("AppUpgrade", "CacheTimeOutInHr"));
    } catch (Exception e) {
      NetworkHelper.logDebug("isUpgradeServiceTimeExpired", "AppForegroundTester", e.toString());
    }

    long diff = NetworkHelper.getTodayMillis() - lastHit;
    long diffHrs = diff / (60 * 60 * 1000);
    return diffHrs >= appUpgradeTimeInterval ? true : false;
  }

  /**
   * Reads the top activity class of the first entry in this app's own task list from
   * ActivityManager.getAppTasks.
   */
  public String getTopActivityName() {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.AppTask> runningTasks = activityManager.getAppTasks();

    // class name of the top activity of the first app task
    ActivityManager.AppTask task = runningTasks.get(0);
    ActivityManager.RecentTaskInfo details = task.getTaskInfo();
    return details.topActivity.getClassName();
  }

  /**
   * Away from the Home activity, clears the saved holding-page response and, when online, requests
   * it again. HoldingPageCallback stores the new response.
   */
  public void checkHoldingPage() {
    String holdingPageClass = "com.nornenix.flagship.android.app.ui.home.activity.Home";

    if (!holdingPageClass.equals(getTopActivityName())) {
      AppPreferences.removeValue(context, "HOLDING_PAGE_RESPONCES");
      if (NetworkHelper.isNetworkConnected(AppContextHolder.application)) {
        context.getString(com.calberel.mobile.android.bootscommon.R.string.device_resolution);
        new TargetLoader().loadLocationContent(AppContextHolder.application, new HoldingPageCallback(this),
            NetworkHelper.getServiceConfigValue(10));
      }
    }
  }

  /**
   * Compares dot-separated numeric parts, treating missing parts as 0, so "1.2" equals "1.2.0" and
   * "1.10" is greater than "1.9". A non-numeric part throws NumberFormatException.
   */
  private static int compareVersions(String a, String b) {
    String[] pa = a.trim().split("\\.");
    String[] pb = b.trim().split("\\.");
    for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
      long x = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
      long y = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
      if (x != y) {
        return x < y ? -1 : 1;
      }
    }
    return 0;
  }

  public static AppForegroundTester instance;
}
