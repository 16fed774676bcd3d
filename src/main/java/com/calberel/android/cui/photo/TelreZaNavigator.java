/*
 * Static navigation helpers: deep-link state rides on an activity's intent as an "isFromDeepLink"
 * extra plus the intent data, and two launchers open the common native web screen with a
 * configured URL after a connectivity check. When the device is offline, each launcher shows a
 * try-again dialog whose retry calls the same launcher again, so the check repeats until the
 * device is online or the user closes the dialog. Small string helpers for cookie headers,
 * capitalization and URL scheme tests sit alongside.
 */
package com.calberel.android.cui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.cui.R;

import app.appstate.NetworkHelper;

public final class TelreZaNavigator {

    /**
     * Holds the last linkNow passed to launchAdCard; the retry button reads it to relaunch the
     * same card flow.
     */
    public static boolean isLinkAdCard;

    public static Uri getDeepLinkUri(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        // Only the key's presence is tested, not its value; clearDeepLink leaves the key set to
        // false but nulls the data, so afterwards this returns null.
        if (intent.getExtras() == null || !intent.getExtras().containsKey("isFromDeepLink")) {
            return null;
        }
        return intent.getData();
    }

    public static String addSecureFlag(String headerString) {
        StringBuilder headerBuffer = new StringBuilder(headerString);
        // For example, "a=b" becomes "a=b; secure" and "a=b;" becomes "a=b; secure".
        if (headerString.endsWith(";") || headerString.endsWith("; ")) {
            headerBuffer.append(" secure");
        } else {
            headerBuffer.append("; secure");
        }
        return headerBuffer.toString();
    }

    public static String capitalize(String line) {
        // Makes the first character upper case and the rest lower case: "hELLO" gives "Hello". An
        // empty string throws because substring(0, 1) needs one character.
        return line.substring(0, 1).toUpperCase() + line.substring(1).toLowerCase();
    }

    public static boolean isHttpUrl(String purl) {
        String url = purl.toUpperCase();
        if (url.startsWith("HTTP") || url.startsWith("HTTPS")) {
            return true;
        }
        return false;
    }

    public static void launchAdCard(final Context context, boolean linkNow) {
        isLinkAdCard = linkNow;
        if (!NetworkHelper.isNetworkConnected(context)) {
            showInternetErrorAlert(context);
            return;
        }
        Intent intent = new Intent();
        // linkNow picks the link-card URL from config, otherwise the sign-up one, which goes to
        // the web screen as its COOKIE_DOMAIN extra.
        String sENV = linkNow ? AppConfig.value("Gamification", "LinkAdCard") : AppConfig.value("Gamification", "SignupAdCard");
        intent.putExtra("HEADER_TEXT", "Get an Advantage Card");
        intent.putExtra("COOKIE_DOMAIN", sENV);
        intent.putExtra("IS_CART_ICON_VISIBLE", false);
        intent.putExtra("IS_FAVOURITE_VISIBLE", false);
        intent.putExtra("IS_HOME_ICON_VISIBLE", true);
        intent.putExtra("IS_FROM_REGISTRATION", true);
        intent.putExtra("IS_HAMBURGER_MENU_OPEN", false);
        Intent intent2 = LaunchIntentManager.createCommonNativeWebIntent(context, intent);
        context.startActivity(intent2);
    }

    public static void launchTelreZaWeb(final Context context, boolean isViewInFullMode) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            showInternetErrorAlertForWeb(context, isViewInFullMode);
            return;
        }
        Intent intent = new Intent();
        // Full mode uses the "Web_URL_More" entry and also opens the hamburger menu.
        String sENV = isViewInFullMode ? AppConfig.value("TelreZa", "Web_URL_More") : AppConfig.value("TelreZa", "Web_URL");
        intent.putExtra("HEADER_TEXT", "Get an Advantage Card");
        intent.putExtra("COOKIE_DOMAIN", sENV);
        intent.putExtra("IS_CART_ICON_VISIBLE", false);
        intent.putExtra("IS_FAVOURITE_VISIBLE", false);
        intent.putExtra("IS_HOME_ICON_VISIBLE", true);
        intent.putExtra("IS_FROM_REGISTRATION", true);
        intent.putExtra("IS_HAMBURGER_MENU_OPEN", isViewInFullMode);
        Intent intent2 = LaunchIntentManager.createCommonNativeWebIntent(context, intent);
        context.startActivity(intent2);
    }

    /**
     * context must be an Activity, since it is cast for the dialog.
     */
    public static void showInternetErrorAlert(final Context context) {
        Alert.showDialog(
                (Activity) context,
                "",
                context.getString(R.string.myaccount_internet_err_msg),
                context.getString(R.string.alert_button_try_again),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Reads the static flag rather than a captured value, so a newer
                        // launchAdCard call changes what retry does.
                        boolean linkNow = TelreZaNavigator.isLinkAdCard;
                        launchAdCard(context, linkNow);
                    }
                },
                context.getString(R.string.alert_button_close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public static void showInternetErrorAlertForWeb(final Context context, final boolean isViewInFullMode) {
        Alert.showDialog(
                (Activity) context,
                "",
                context.getString(R.string.myaccount_internet_err_msg),
                context.getString(R.string.alert_button_try_again),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Retries with the captured mode; if the device is still offline, this
                        // shows the dialog again.
                        launchTelreZaWeb(context, isViewInFullMode);
                    }
                },
                context.getString(R.string.alert_button_close),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Resets the marker to false and removes the data, so getDeepLinkUri returns null afterwards.
     */
    public static void clearDeepLink(Activity activity) {
        if (activity != null) {
            Intent intent = activity.getIntent();
            intent.putExtra("isFromDeepLink", false);
            intent.setData(null);
        }
    }

    /**
     * Forwards the deep link to the next screen's intent when the current intent has the marker
     * key; the key's value is not checked.
     */
    public static void copyDeepLinkTo(Activity activity, Intent intent) {
        Intent oldIntent = activity.getIntent();
        if (oldIntent.getExtras() != null && oldIntent.getExtras().containsKey("isFromDeepLink")) {
            intent.putExtra("isFromDeepLink", true);
            intent.setData(oldIntent.getData());
        }
    }
}
