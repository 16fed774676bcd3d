/*
 * Small UI helpers: two one-second count-up animations from zero into a text view, an email
 * launcher that shows a dialog when no app can handle mailto, and a setter for a badge flag in
 * shared preferences. Each animation frame is formatted by AnimatedSuffixListener or
 * AnimatedPriceListener.
 */
package com.nornenix.flagship.android.app.utils;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;
import dialogactions.NoOpClickListener;

import java.util.List;

public final class MultiLocationUtils {

    /**
     * Animates the point value using a ValueAnimator.
     *
     * @param pointsValue the points value to be animated.
     */
    public static void animateIntValue(int pointsValue, FontTextView grouped_value_fd, String suffix) {
        ValueAnimator animator = new ValueAnimator();
        // Integer endpoints without a custom evaluator make every frame an Integer, so
        // AnimatedSuffixListener prints whole numbers counting up to pointsValue.
        animator.setObjectValues(0, pointsValue);
        animator.addUpdateListener(new AnimatedSuffixListener(grouped_value_fd, suffix));
        animator.setDuration(1000); // Duration in milliseconds
        animator.start();
    }

    public static void animateFloatValue(Float pointsValue, FontTextView grouped_value_fd, String prefix) {
        ValueAnimator animator = new ValueAnimator();
        animator = ValueAnimator.ofFloat(0f, pointsValue);
        animator.setObjectValues(0, pointsValue);
        animator.addUpdateListener(new AnimatedPriceListener(grouped_value_fd, prefix));
        animator.setDuration(1000); // Duration in milliseconds
        animator.start();
    }

    public static void sendEmail(String[] to, String subject, Context context) {

        // ACTION_SENDTO with a bare mailto: URI matches only apps that handle email; recipients
        // and subject travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        // Flags 0 return every matching activity; an empty list means no email app, so a dialog
        // explains this and its OK button uses NoOpClickListener.
        boolean isIntentSafe = activities.size() > 0;
        if (!isIntentSafe) {
            String title = context.getString(R.string.title_no_email_account);
            String message = context.getString(R.string.desc_no_email_account);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(context.getString(com.calberel.mobile.android.cui.R.string.OK), new NoOpClickListener());
            builder.show();
        } else {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public static void saveMessageBadge(Context context, String value) {
        // The value is stored under SHOW in the private MESSAGE_BADGE file; commit writes
        // synchronously, so the value is persisted when the method returns.
        SharedPreferences.Editor editor = context.getSharedPreferences("MESSAGE_BADGE", context.MODE_PRIVATE).edit();
        editor.putString("SHOW", value);
        editor.commit();
    }
}
