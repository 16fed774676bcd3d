/*
 * Turns HTML into tappable text and opens web links in a Custom Tab, an external browser, or an
 * in-app screen chosen by route. setClickableHtml replaces every link from the parsed HTML with a
 * ClickListenerSpan around an HtmlLinkClickListener plus a color span. openUrl and openWebPage
 * first test the network and, when offline, show an alert whose retry button calls the same method
 * again with the same arguments, so the check repeats until it passes or the alert is closed. Both
 * cast the context to Activity, so callers must pass one.
 */
package com.calberel.android.cui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.cui.R;

public final class WebLinkHelper {

    /**
     * Adapts a View.OnClickListener to a ClickableSpan, forwarding each tap on the span's text to
     * it along with the tapped widget.
     */
    public static final class ClickListenerSpan extends ClickableSpan {
        public final View.OnClickListener listener;

        public ClickListenerSpan(final HtmlLinkClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(final View widget) {
            this.listener.onClick(widget);
        }
    }

    public static void setClickableHtml(final Context context, String htmlCode, TextView textView,
            int linkColor, String routeId, boolean openExternal) {
        // Setting the parsed text first lets getUrls return the URLSpans that fromHtml built from
        // anchor tags.
        Spanned sequence = Html.fromHtml(htmlCode);
        textView.setText(sequence);
        // Copying the plain string drops every span from fromHtml, so the original link handling
        // and styling are replaced by the spans added below; for "<a href=u>Go</a> now" the text
        // is "Go now" with both new spans on 0 to 2.
        SpannableString spanStr = new SpannableString(textView.getText().toString());
        URLSpan[] urls = textView.getUrls();
        for (URLSpan span : urls) {
            String url = span.getURL();
            // Offsets come from sequence but are applied to spanStr, which holds the same
            // characters, so they line up.
            int end = sequence.getSpanEnd(span);
            int start = sequence.getSpanStart(span);
            // Each link gets its own listener carrying its URL, routeId and openExternal.
            spanStr.setSpan(new ClickListenerSpan(
                            new HtmlLinkClickListener(context, openExternal, url, routeId)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanStr.setSpan(new ForegroundColorSpan(linkColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spanStr);
        // ClickableSpan only receives taps when LinkMovementMethod is installed on the TextView.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setClickable(true);
    }

    public static void openUrl(final Context context, String url, String routeId) {

        // When offline, retry calls openUrl again with the same arguments and close only
        // dismisses, so nothing opens until a retry finds a connection.
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog((Activity) context, "", context.getString((R.string.common_ui_alert_InternetConnection)), context.getString(R.string.alert_button_try_again), (dialog, which) -> openUrl(context, url, routeId), context.getString(R.string.alert_button_close), (dialog, which) -> dialog.dismiss()
            );
        } else {
            // When Custom Tabs are supported, the tab gets the toolbar color, a close icon, slide
            // animations and the page title; otherwise BrowserLauncher opens the URI.
            boolean customTabsSuppported = CustomTabsAndDates.supportsCustomTabs(context, CustomTabsAndDates.customTabsPackage(context));

            if (customTabsSuppported) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(
                        context.getResources().getColor(R.color.app_toolbar_background_color));
                Bitmap backButton = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_close);
                builder.setCloseButtonIcon(backButton);
                builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
                builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right);
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                Activity activity = (Activity) context;
                Uri uri = Uri.parse(url);
                final String packageName = CustomTabsAndDates.customTabsPackage(activity);
                // packageName is null when no Custom Tabs-compatible browser is installed
                if (packageName != null) {
                    // The intent is pinned with setPackage to the Custom Tabs package, so
                    // launchUrl goes to that browser; an ActivityNotFoundException is caught and
                    // nothing opens.
                    try {
                        final boolean isCustomTabsSupported = CustomTabsAndDates.supportsCustomTabs(activity, packageName);
                        if (isCustomTabsSupported) {
                            customTabsIntent.intent.setPackage(packageName);
                            customTabsIntent.launchUrl(activity, uri);
                        }
                    } catch (ActivityNotFoundException ignored) {
                    }
                }

            } else {
                BrowserLauncher.openUri(context, Uri.parse(url), false);
            }
        }
    }

    public static void openWebPage(final Context context, String url, String headerText,
            String routeId) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog((Activity) context, "", context.getString((R.string.common_ui_alert_InternetConnection)), context.getString(R.string.alert_button_try_again), (dialog, which) -> openWebPage(context, url, headerText, routeId), context.getString(R.string.alert_button_close), (dialog, which) -> dialog.dismiss()
            );
        } else {
            // The target screen gets the URL, a header flag set to true and the header text as
            // extras.
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", url);
            intent.putExtra("HEADER", true);
            intent.putExtra("HEADER_TEXT", headerText);
            // A null or empty routeId falls back to the route_shop_web_activity route string.
            if (TextUtils.isEmpty(routeId)) {
                LaunchIntentManager.navigateToRoute(context,
                        context.getString(R.string.route_shop_web_activity), intent);
            } else {
                LaunchIntentManager.navigateToRoute(context, routeId, intent);
            }
        }
    }

    /**
     * Removes every run from '<' to the next '>'; for example "<b>Hi</b> there" becomes "Hi
     * there". A '<' with no closing '>' stays, entities such as &amp; are not decoded, and null is
     * returned as null.
     */
    public static String stripHtmlTags(String htmlCode) {
        if (htmlCode != null) {
            // Because [^>]* stops at the first '>' but does cross '<' and newlines, "a<b<c>d"
            // becomes "ad", and a tag split over lines is removed whole.
            htmlCode = htmlCode.replaceAll("\\<[^>]*>", "");
        }
        return htmlCode;
    }

}
