/*
 * After the app package is replaced, resets stored state for the new install. It reads the
 * reminder provider to decide whether the reminder flag stays set or the reminder alarm is
 * cancelled. It then overwrites a fixed set of preferences, clears static shop histories and
 * session cookies, and replaces two Constants values before saving the barcode bitmap again. All
 * of this runs synchronously inside onReceive.
 */
package com.nornenix.flagship.android.app.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.cookie.CookieUtils;
import app.database2.AppContextHolder;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BootsUpgradeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every other action is ignored; the whole reset runs only for ACTION_MY_PACKAGE_REPLACED.
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            String configValue = Constants.extraValue;
            // The removal is committed synchronously while holding AppPreferences.lock, so the key
            // is gone before any later preference read in this method.
            synchronized (AppPreferences.lock) {
                SharedPreferences.Editor editor = context.getSharedPreferences(AppPreferences.prefsName, 0).edit();
                editor.remove("StoreKeyAppUpgradeNotification");
                editor.commit();
            }
            boolean isNeedToStartQuasaTra = AppPreferences.getBooleanValue(context, "IS_NEED_TO_START_PILL_REMINDER_SERVICE");
            int i = ReminderUtils.DEFAULT_VALUE;
            Cursor query = null;
            ReminderDTOList reminderDTOList = null;
            try {
                // Queries the reminder provider for rows with R_DELETED = 'N'; a null cursor or an
                // empty result leaves reminderDTOList null.
                query = context.getContentResolver().query(PRContract.baseUri, null, "R_DELETED = 'N'", null, null);
                if (query != null && query.moveToFirst()) {
                    do {
                        // Each row's parse replaces the previous one, so only the last row's
                        // Query_Response is kept.
                        reminderDTOList = ReminderDTOList.fromJson(query.getString(query.getColumnIndex("Query_Response")));
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                boolean z = NetworkHelper.debug;
                // A failed query or parse is only logged; reminderDTOList keeps whatever was
                // parsed before the failure, possibly null.
                LogAndTrack.logError(e, "l");
            } finally {
                // The cursor is closed on both the success path and the exception path.
                if (query != null) {
                    query.close();
                }
            }
            boolean z2 = false;
            // The scan runs only when the flag is currently false and a non-empty list was parsed;
            // if the flag is already true, z2 stays false and the else branch below sets the flag
            // to false.
            if (!isNeedToStartQuasaTra && reminderDTOList != null && !reminderDTOList.getReminderList().isEmpty()) {
                List<ReminderDTO> reminderList = reminderDTOList.getReminderList();
                if (reminderList != null) {
                    Iterator<ReminderDTO> it = reminderList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ReminderDTO reminderDTO = it.next();
                        // One switched-on reminder is enough; null entries are skipped and the
                        // loop stops at the first match.
                        if (reminderDTO != null && reminderDTO.isOn()) {
                            z2 = true;
                            break;
                        }
                    }
                }
            }
            // Example: the flag is false and the list holds one reminder that is off and one that
            // is on, so z2 becomes true and the flag is set; with all reminders off, the alarm is
            // cancelled instead.
            if (z2) {
                AppPreferences.putBooleanValue(context, "IS_NEED_TO_START_PILL_REMINDER_SERVICE", true);
            } else {
                // No active reminder to restart: cancel the reminder notification alarm
                AppPreferences.putBooleanValue(context, "IS_NEED_TO_START_PILL_REMINDER_SERVICE", false);
                Intent intent2 = new Intent("com.calberel.provider.reminder.NOTIFICATION_HANDLER");
                intent2.setComponent(new ComponentName(context, "com.calberel.provider.reminder.notifications.NotificationHandler"));
                // cancel only matches an alarm whose PendingIntent has the same action, component
                // and request code 10; the flag set passed differs on Android 12 or later.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 10, intent2,
                        DeviceUtils.isAndroid12OrLater() ? 167772160 : 134217728);
                ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
            }
            // Store and offer state restart from fixed values: user action 2, first loaded offer
            // 0, upgrade flag true, migration flag false.
            AppPreferences.putIntValue(context, 2, "PS_STORE_USER_ACTION");
            AppPreferences.putIntValue(context, 0, "PS_STORE_FIRST_LOADED_OFFER");
            AppPreferences.putBooleanValue(context, "APP_UPGRADE", true);
            AppPreferences.putBooleanValue(context, "APP_MIGRATION", false);
            AppPreferences.putLongValue(context, "common_offer_cache_time", 0L);
            AppPreferences.putLongValue(context, "common_offer_cache_time", 0L);
            AppPreferences.putPlainStringValue(context, "SHOP_CART_BADGE_COUNT", "0");
            AppPreferences.putPlainStringValue(context, "selectedStoreFilters", null);
            AppPreferences.putBooleanValue(context, "IS_FROM_LOGIN_FLOW", false);
            // Emptied here; AppStart refills it only when its delayed home layout fetch returns
            // content.
            AppPreferences.putPlainStringValue(context, "home_navigation_layout_design", "");
            AppPreferences.putBooleanValue(context, "APP_UPGRADE_FOR_SHOP_CATEGORY", true);
            AppPreferences.putBooleanValue(AppContextHolder.context, "previous_switch_val", false);
            AppPreferences.putBooleanValue(AppContextHolder.context, "ENABLE_AEM_SERVICE_CALL_ON_NEXT_PAGE_LOAD", false);
            AppPreferences.putBooleanValue(AppContextHolder.context, "UPDATE_ADV_CARD", false);
            AppPreferences.putBooleanValue(AppContextHolder.context, "IS_PUSH_LAUNCHED", false);
            AppPreferences.putBooleanValue(AppContextHolder.context, "is_app_in_background", false);
            AppPreferences.putLongValue(context, "RebuyCacheTimeInMinute", 0L);
            // Each static history list is cleared in place before the field is dropped, so
            // anything still holding the old list also sees it empty.
            ArrayList<String> plpHistory = ShopCartHelper.plpHistory;
            if (plpHistory != null) {
                plpHistory.clear();
                ShopCartHelper.plpHistory = null;
            }
            ArrayList<String> searchHistory = ShopCartHelper.searchHistory;
            if (searchHistory != null) {
                searchHistory.clear();
                ShopCartHelper.searchHistory = null;
            }
            // Session cookies are cleared on every package replacement, whatever the login state.
            CookieUtils.clearSessionCookies2();
            Log.e("Migration flow", "migratePrevReleaseData");
            // Both Constants values are reset from the same string resource before the barcode
            // bitmap is reloaded and saved again; if no bitmap loads, nothing is saved.
            Constants.extraValue = context.getString(R.string.default_randomizer);
            Constants.keyBytes = context.getString(R.string.default_randomizer).getBytes();
            Bitmap loadBarcodeBitmapFromFile = OfferUtils.loadBarcodeBitmap(context);
            if (loadBarcodeBitmapFromFile != null) {
                OfferUtils.saveBarcodeBitmap(context, loadBarcodeBitmapFromFile);
            }
        }
    }
}
