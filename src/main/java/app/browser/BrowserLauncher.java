/*
 * Opens a URI either in a custom tab or by sending an ACTION_VIEW intent to the resolved handler,
 * and shows an OK dialog when nothing usable can open it. openUri resolves the default activity
 * and calls showNoBrowserAlert when resolution fails or launching throws. On OK, the dialog's
 * FinishActivityListener closes the activity only if finishActivity was true. openChromeTab first
 * strips the cm_mmc query parameter through stripTrackingParameters, then either hands off to
 * ChromeTabCallback or builds a styled CustomTabsIntent. Each method taking a Context casts it to
 * Activity, so callers must pass an Activity.
 */
package app.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.mobile.android.cui.R;

import app.chrometab.ChromeTabCallback;

import java.util.List;
import java.util.Set;

/**
 * Utility class to open URIs in a custom tab or an external browser
 */
public final class BrowserLauncher {
    /**
     * Error Alert, shown when no usable browser can open the uri.
     *
     * @param context input context
     * @param uri     uri
     */
    public static void showNoBrowserAlert(final Context context, final Uri uri,
            final boolean finishActivity) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(uri);

        final PackageManager packageManager = context.getPackageManager();
        // MATCH_ALL lists every activity that can handle the view intent, including ones outside
        // the DEFAULT category, so the count reflects all candidate handlers.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(browserIntent,
                PackageManager.MATCH_ALL);
        final boolean isOpenable = !activities.isEmpty();

        if (isOpenable) {
            for (int i = 0; i < activities.size(); i++) {
                final ResolveInfo info = activities.get(i);
                // The dialog appears in this branch only when exactly one handler exists and its
                // package equals the hard-coded name. With two or more handlers, or a different
                // single one, the loop ends without a dialog and only the slide animation is
                // applied.
                if (activities.size() == 1 && info.activityInfo.packageName.equals(
                        "com.alibaba.intl.android.apps.poseidon")) {
                    Alert.showDialog((Activity) context, null,
                            context.getString(R.string.no_browsers_message),
                            context.getString(R.string.alert_button_ok),
                            new FinishActivityListener((Activity) context, finishActivity), null, null);
                    break;
                }
            }
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // No activity at all can handle the URI, so the dialog is always shown here.
            Alert.showDialog((Activity) context, null,
                    context.getString(R.string.no_browsers_message),
                    context.getString(R.string.alert_button_ok),
                    new FinishActivityListener((Activity) context, finishActivity), null, null);
        }
    }

    public static void openUri(final Context context, final Uri uri, final boolean finishActivity) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(uri);

        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits resolution to activities in the DEFAULT category, the same set
        // startActivity uses for an implicit intent.
        final ResolveInfo resolver = packageManager.resolveActivity(browserIntent,
                PackageManager.MATCH_DEFAULT_ONLY);

        // A null result means no handler; a disabled activity is treated the same way and routed
        // to the alert.
        if (resolver == null || !resolver.activityInfo.enabled) {
            showNoBrowserAlert(context, uri, finishActivity);

            return;
        }

        try {
            // Setting the package and class makes the intent explicit, targeting exactly the
            // activity returned by resolveActivity.
            browserIntent.setClassName(resolver.activityInfo.applicationInfo.packageName,
                    resolver.activityInfo.name);

            ((Activity) context).startActivity(browserIntent);
            // Finishing comes after startActivity, so if the start throws, the current activity
            // stays and the catch shows the alert instead.
            if (finishActivity) {
                ((Activity) context).finish();
            }
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } catch (Exception e) {
            // Any failure, such as ActivityNotFoundException, falls back to the same dialog path.
            showNoBrowserAlert(context, uri, finishActivity);
        }
    }

    public static void openChromeTab(final Uri uri, final String url, final Context context,
            final ChromeTabModel model) {
        final String uriString = uri.toString();
        // Only strings containing cm_mmc anywhere are rewritten, and the stripped string is parsed
        // back into a Uri; all others keep the original Uri object.
        final Uri finalUri =
                uriString.contains("cm_mmc") ? Uri.parse(stripTrackingParameters(Uri.parse(uriString))) : uri;
        final ChromeTabCallback callback = new ChromeTabCallback(model, context);
        // A pinned model skips the custom tab builder and passes the URI and url to the callback's
        // launch instead.
        if (model.pinned) {
            callback.launch((Activity) context, finalUri, url);
            return;
        }

        // Toolbar color, close icon and enter and exit slide animations come from app resources.
        // setShowTitle shows the page title in the toolbar.
        final CustomTabsIntent res =
                new CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(context, R.color.app_toolbar_background_color))
                        .setCloseButtonIcon(
                                BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_close))
                        .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                        .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                        .setShowTitle(true)
                        .build();


        CustomTabsAndDates.openInCustomTab((Activity) context, res, finalUri, url, callback);
    }

    public static String stripTrackingParameters(final Uri uri) {
        final Set<String> queryParameterNames = uri.getQueryParameterNames();
        // There are no parsed parameters for opaque URIs, or when the query follows & instead of
        // ?. The last /-separated segment is then rebuilt so its first &-piece ends the path and
        // the remaining pieces form a proper query.
        if (queryParameterNames.size() == 0) {
            String uriString = uri.toString();
            if (!TextUtils.isEmpty(uriString) && uriString.contains("/")) {
                String[] temp = uriString.split("/");
                if (temp.length > 1) {
                    for (int i = 0; i < temp.length; i++) {
                        if (i == temp.length - 1) {
                            String[] tempSplit = temp[i].replace("?", "&").split("&");
                            String str = tempSplit[0];
                            String strUrl = "";
                            for (int j = 0; j < tempSplit.length; j++) {
                                if (j == 0) {
                                    // split treats the segment as a regular expression; the prefix
                                    // is everything before its first match, and the segment is
                                    // then reattached.
                                    strUrl = (uriString.split(str))[0] + str;
                                } else if (j == 1) {
                                    strUrl = strUrl+"?"+tempSplit[j];
                                }else{
                                    strUrl = strUrl+"&"+tempSplit[j];
                                }
                            }
                            return strUrl.equals(uriString) ? uriString
                                    : stripTrackingParameters(Uri.parse(strUrl));
                        }
                    }
                }
                // Reached only when splitting on / yields one piece or none, for example for the
                // string "/" itself.
                return "";
            }
        }

        // Empty strings and strings with no / also reach here; with no parameters to re-add, the
        // result is the URI without a query.
        final Uri.Builder strippedUri = uri.buildUpon().clearQuery();

        for (String name : queryParameterNames) {
            if (!name.equals("cm_mmc")) {
                // getQueryParameter returns only the first value, so a repeated name keeps just
                // its first value, and appendQueryParameter encodes it again.
                strippedUri.appendQueryParameter(name, uri.getQueryParameter(name));
            }
        }

        return strippedUri.build().toString();
    }
}
