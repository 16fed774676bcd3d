package reminder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Opens the pill and vitamin reminder screens from the rest of the app.
 */
public final class ReminderNavigator {

    private ReminderNavigator() {
    }

    /**
     * Starts the reminder landing screen. fromStatusBarNotification adds the extra that the
     * landing screen checks for a launch from a notification; taps inside the app pass false.
     */
    public static void openVitaminReminder(Activity activity, boolean fromStatusBarNotification) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity,
                "com.calberel.android.application.ui.impl.ReminderLandingActivity"));
        if (fromStatusBarNotification) {
            intent.putExtra("fromStatusBarNotification", true);
        }
        activity.startActivity(intent);
    }
}
