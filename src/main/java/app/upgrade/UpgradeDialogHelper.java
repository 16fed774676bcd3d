package app.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.appupgrade.model.AppUpgradeNotification;
import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagshiproi.android.R;

/**
 * Shows the app-upgrade and downtime notices that the upgrade service stored, one dialog at a
 * time. An upgrade notice offers "Update", which opens the app's store page unless the caller
 * gives its own listener; a notice that allows use of the app can be closed.
 */
public final class UpgradeDialogHelper {

    /** The notice dialog on screen, or null. */
    public static AlertDialog dialog;

    private UpgradeDialogHelper() {
    }

    /** True for the service's yes values: "true", "Y", "yes" or "1", in any case. */
    public static boolean parseFlag(String value) {
        return value != null && ("true".equalsIgnoreCase(value) || "y".equalsIgnoreCase(value)
                || "yes".equalsIgnoreCase(value) || "1".equals(value));
    }

    /** Closes the notice dialog, if one is on screen. */
    public static void dismissDialog() {
        AlertDialog shown = dialog;
        dialog = null;
        if (shown != null && shown.isShowing()) {
            try {
                shown.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The window was already gone with its activity.
            }
        }
    }

    /**
     * Shows the stored notice unless it was shown and does not repeat. The notice is then marked
     * as shown in the store, so that a notice that does not repeat shows once.
     */
    public static void showNotification(AppUpgradeNotification notification, Activity activity,
                                        DialogInterface.OnClickListener updateListener) {
        if (notification == null || (notification.isShown() && !notification.isRepeat())
                || activity == null || activity.isFinishing()) {
            return;
        }
        showUpgradeDialog(notification, activity, updateListener);
        notification.setShown(true);
        try {
            AppPreferences.putStoreUpgradeNotification(notification, activity);
        } catch (IOException e) {
            LogAndTrack.logError(e, "UpgradeDialogHelper");
        }
    }

    /** Shows the notice, replacing any notice dialog that is on screen. */
    public static void showUpgradeDialog(final AppUpgradeNotification notification, final Activity activity,
                                         DialogInterface.OnClickListener updateListener) {
        if (notification == null || activity == null || activity.isFinishing()) {
            return;
        }
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(notification.getTitle())
                .setMessage(notification.getMessage())
                // Without leave to use the app the notice stays until the user updates.
                .setCancelable(notification.isAllowAppUse());
        if (notification.isUpgrade()) {
            DialogInterface.OnClickListener listener = updateListener != null ? updateListener
                    : new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            openStorePage(activity);
                        }
                    };
            builder.setPositiveButton(activity.getString(R.string.update), listener);
        }
        if (notification.isAllowAppUse()) {
            builder.setNegativeButton(activity.getString(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    notification.setCancelled(true);
                    dismissDialog();
                }
            });
        }
        dialog = builder.create();
        dialog.show();
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
