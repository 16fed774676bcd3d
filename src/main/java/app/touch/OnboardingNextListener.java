/*
 * Handles the onboarding Next button. It logs the skip analytics event, and adds the onboarding
 * notification tag when the app may post notifications. It then does one of three things: asks for
 * notification permission, moves forward one page, or records completion and leaves onboarding.
 */
package app.touch;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;

public final class OnboardingNextListener implements View.OnClickListener {
    public final BootsOnBoardingActivity activity;

    public OnboardingNextListener(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getClass();
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackOnboardingSkip(activity);
        boolean mayPostNotifications;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 on, so earlier versions
        // count as allowed.
        if (DeviceUtils.isAndroid13OrLater()) {
            mayPostNotifications = ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        } else {
            mayPostNotifications = true;
        }
        if (mayPostNotifications) {
            String string = activity.getString(R.string.urbanairship_boots_app_onboarding);
            activity.getApplication();
            PushNotificationHelper.addNotificationTag(string);
        }
        // Index of the last page; with 6 pages, count is 5.
        int count = activity.viewPager.getAdapter().getCount() - 1;
        // On the page before the last one (index 4 of 6), the permission request replaces
        // advancing if system notifications are off or the stored flag is not true.
        if (count - 1 == activity.viewPager.getCurrentItem() && (!NotificationManagerCompat.from(activity).areNotificationsEnabled() || !AppPreferences.getBooleanValueOr(activity, "isNotificationTrunOnClicked", Boolean.FALSE))) {
            activity.requestNotificationPermission();
        } else if (activity.viewPager.getCurrentItem() < count) {
            activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1, true);
            activity.showPage(activity.viewPager.getCurrentItem());
        } else {
            // Reached on the last page: logs the completion page view before leaving.
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackPage(activity, activity.getString(R.string.OmnitureInstoreOnboardingDone));
            activity.finishToApp();
        }
    }
}
