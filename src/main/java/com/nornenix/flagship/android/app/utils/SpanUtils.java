/*
 * Builds display text: formatPrice clamps a price and formats it with two decimals, and
 * createLinkSpan makes the part of a text from the first occurrence of a target phrase to its end
 * clickable and colored. A click first notifies the caller's LinkClickListener, then opens the URL
 * in the in-app web screen with LorvoFenTimerUtils timers when a timer name is given, otherwise in
 * a custom tab when supported or through BrowserLauncher. Errors are logged or ignored rather than
 * propagated.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.adobe.marketing.mobile.internal.util.CustomTabsAndDates;
import app.browser.BrowserLauncher;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.bootscommon.R;

import java.util.Locale;
import java.util.Objects;

public final class SpanUtils {
    /**
     * Caller callback run on each click of an active link, before any timer or navigation work.
     */
    public interface LinkClickListener {
        void onLinkClicked();
    }

    public static double cachedPrice;

    public static String formatPrice(double price) {
        // A fixed en-GB locale keeps a dot decimal separator whatever the device locale.
        Locale locale = new Locale("en", "GB");
        int MIN = Integer.parseInt("30");
        int MAX = Integer.parseInt("2000");
        // Values outside 30 to 2000 are replaced by one just past the limit: 12.5 gives "29.00",
        // 2500 gives "2001.00", and 45.678 stays in range as "45.68"; 30 and 2000 themselves are
        // not clamped.
        if (price < MIN) {
            price = 29.00;
            return String.format(locale, "%.2f", price);
        } else if (price > MAX) {
            price = 2001.00;
            return String.format(locale, "%.2f", price);
        } else {
            return String.format(locale, "%.2f", price);
        }
    }

    /**
     * fullText and targetText must be non-null because indexOf runs before the try; the span
     * always covers from the target's first position to the end of fullText, not only the target
     * itself.
     */
    public static SpannableString createLinkSpan(String fullText, String targetText, String url, String timerName, Context context, LinkClickListener listener) {
        int startIndex = fullText.indexOf(targetText);
        int endIndex = fullText.length();
        SpannableString spannableString = new SpannableString(fullText);

        try {
            // An empty URL or target still gets a span that does nothing and draws no underline,
            // so the text stays plain; an empty target has index 0, so that span covers the whole
            // text.
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(targetText)) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Disable the link by doing nothing
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // listener must be non-null on this path; it runs before any timer or
                        // launch.
                        listener.onLinkClicked();
                        if (!TextUtils.isEmpty(timerName)) {
                            // This timer is started then ended and submitted at once, and a
                            // separate new timer is started below for the launched screen; both
                            // are null when tracking is off, which the utilities ignore.
                            LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer(timerName));
                            try {
                                Intent intent = new Intent();
                                intent.putExtra("COOKIE_DOMAIN", url);
                                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer(timerName));
                                intent.putExtra("IS_CART_ICON_VISIBLE", false);
                                intent.putExtra("IS_FAVOURITE_VISIBLE", false);
                                intent.putExtra("IS_HOME_ICON_VISIBLE", false);
                                // NEW_TASK allows the launch from a context that is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The extras set above travel on the intent given to
                                // LaunchIntentManager.createCommonNativeWebIntent, whose result is
                                // started; any failure here is dropped.
                                context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
                            } catch (Exception e) {
                                // Launch failures are ignored
                            }
                        } else {
                            try {
                                // A custom tab is used only when CustomTabsAndDates.supportsCustomTabs accepts the package from
                                // CustomTabsAndDates.customTabsPackage. Otherwise the URL goes to BrowserLauncher. The casts
                                // below require context to be an Activity on this path.
                                if (CustomTabsAndDates.supportsCustomTabs(context, CustomTabsAndDates.customTabsPackage(context))) {
                                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                    // configure custom tabs intent
                                    builder.setToolbarColor(context.getResources().getColor(R.color.app_toolbar_background_color));
                                    builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_close));
                                    builder.setStartAnimations(context, com.calberel.mobile.android.bootscommon.R.anim.slide_in_right, com.calberel.mobile.android.bootscommon.R.anim.slide_out_left);
                                    builder.setExitAnimations(context, com.calberel.mobile.android.bootscommon.R.anim.slide_in_left, com.calberel.mobile.android.bootscommon.R.anim.slide_out_right);
                                    builder.setShowTitle(true);
                                    CustomTabsIntent intent = builder.build();

                                    // A null package, or one that fails the second check, opens
                                    // nothing and does not fall back to BrowserLauncher.
                                    String packageName =
                                            CustomTabsAndDates.customTabsPackage((Activity)context);

                                    if (packageName != null) {
                                        try {
                                            if (CustomTabsAndDates.supportsCustomTabs((Activity) context, packageName)) {
                                                // setPackage restricts the launch to the package
                                                // that passed the check.
                                                intent.intent.setPackage(packageName);
                                                intent.launchUrl((Activity) context, Uri.parse(url));
                                            }
                                        } catch (ActivityNotFoundException e) {
                                            // No activity could open the URL; ignored
                                        }
                                    }
                                } else {
                                    BrowserLauncher.openUri(context, Uri.parse(url), false);
                                }
                            } catch (Exception e) {
                                // Objects.toString turns a null exception message into the text
                                // "null" before logging.
                                Log.i("error", Objects.toString(e.getMessage()));
                            }
                        }
                    }
                };
                spannableString.setSpan(clickableSpan, startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The color tells link kinds apart: R.color.adcard_pink for links opened in a
                // custom tab or browser, R.color.cart_badge_blue for timed links to the in-app web
                // screen, both over the same range as the click span.
                if (TextUtils.isEmpty(timerName)) {
                    // Set the color for the regular hyperlink
                    int hyperlinkColor = context.getColor(R.color.adcard_pink); // Use getColor for API level 23+
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(hyperlinkColor);
                    spannableString.setSpan(colorSpan, startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Set the color for the timer hyperlink
                    int blueColor = context.getColor(R.color.cart_badge_blue);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(blueColor);
                    spannableString.setSpan(colorSpan, startIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception ex) {
            // A target missing from fullText makes startIndex -1 and setSpan throw; the error is
            // logged and the unstyled SpannableString is still returned.
            Log.e(SpanUtils.class.getSimpleName(), ex.getMessage());
        }
        return spannableString;
    }
}
