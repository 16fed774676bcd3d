package com.adobe.marketing.mobile.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's shared helpers for opening pages in a custom tab, formatting dates, and the
 * sign-in route that analytics reports.
 */
public final class CustomTabsAndDates {

    /** How the user signed in, e.g. "Logged in: at checkout", or "N" when not signed in. */
    public static String loginOption = "N";

    /** Input forms accepted by {@link #formatTimestamp}, tried in order. */
    private static final String[] TIMESTAMP_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "EEE, dd MMM yyyy HH:mm:ss Z",
            "yyyy-MM-dd",
            "dd/MM/yyyy HH:mm:ss", // the app home's time (clstUpd), as HomeRefreshViewModel reads it
    };

    /** Opens a page where no custom tab can be shown, e.g. in a web view or the browser. */
    public interface Fallback {
        void launch(Activity activity, Uri uri, String url);
    }

    private CustomTabsAndDates() {
    }

    /** The package of a browser that supports custom tabs, or null when there is none. */
    public static String customTabsPackage(Context context) {
        return CustomTabsClient.getPackageName(context, null);
    }

    /** Whether the package is installed and offers the custom tabs service. */
    public static boolean supportsCustomTabs(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent service = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName);
        PackageManager packageManager = context.getPackageManager();
        return !packageManager.queryIntentServices(service, 0).isEmpty();
    }

    /**
     * Opens the URI in a custom tab of a browser that supports them; without one, hands the URI
     * and the url to the fallback.
     */
    public static void openInCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, String url, Fallback fallback) {
        String packageName = customTabsPackage(activity);
        if (supportsCustomTabs(activity, packageName)) {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        } else if (fallback != null) {
            fallback.launch(activity, uri, url);
        }
    }

    /** Now, formatted with the pattern, e.g. "dd/MM/yyyy" gives "14/12/2026". */
    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.UK).format(new Date());
    }

    /**
     * A service timestamp (ISO 8601, "yyyy-MM-dd HH:mm:ss", RFC 1123 or "dd/MM/yyyy HH:mm:ss" form) for
     * display as "HH:mm dd/MM/yyyy", the form AppHomeServiceHelper.parseHitTime reads back (My card's
     * age check). Throws IllegalArgumentException when it matches none of them.
     */
    public static String formatTimestamp(String timestamp) {
        if (timestamp != null) {
            String text = timestamp.trim();
            for (String format : TIMESTAMP_FORMATS) {
                try {
                    SimpleDateFormat parser = new SimpleDateFormat(format, Locale.UK);
                    parser.setLenient(false);
                    Date date = parser.parse(text);
                    return new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.UK).format(date);
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
        }
        throw new IllegalArgumentException("Unrecognised timestamp: " + timestamp);
    }
}
