/*
 * Keeps the onboarding activity's page state in step with its ViewPager through the currentIndex,
 * hasPromptedNotifications and hasPromptedLocation fields they share. A page selection records the
 * index and shows that page. Scrolling locks swiping on page 4 until notifications are allowed,
 * and clears the prompt flags as paging goes on.
 */
package app.touch;

import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.calberel.android.application.model.AppPreferences;

public final class OnboardingPageChangeListener implements ViewPager.OnPageChangeListener {
    public final BootsOnBoardingActivity activity;

    public OnboardingPageChangeListener(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        BootsOnBoardingActivity activity = this.activity;
        // Any scroll-state change while the last page is current sets the notifications flag.
        if (activity.currentIndex == activity.viewPager.getAdapter().getCount() - 1) {
            activity.hasPromptedNotifications = true;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int i2) {
        BootsOnBoardingActivity activity = this.activity;
        // Paging is disabled only at position 4, and only until system notifications are enabled
        // and the stored flag is true.
        if (position != 4 || (NotificationManagerCompat.from(activity).areNotificationsEnabled() && AppPreferences.getBooleanValueOr(activity, "isNotificationTrunOnClicked", Boolean.FALSE))) {
            activity.viewPager.setPagingEnabled(true);
        } else {
            activity.viewPager.setPagingEnabled(false);
        }
        // Both branches clear the notifications flag. The else branch runs only when that flag is
        // set, the last page is showing and location has not yet been prompted; it also sets
        // hasPromptedLocation, which this class never clears.
        if (!activity.hasPromptedNotifications || position != activity.viewPager.getAdapter().getCount() - 1 || activity.hasPromptedLocation) {
            activity.hasPromptedNotifications = false;
        } else {
            activity.hasPromptedNotifications = false;
            activity.hasPromptedLocation = true;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        BootsOnBoardingActivity activity = this.activity;
        // currentIndex is updated first, so later scroll-state checks compare against the newly
        // selected page.
        activity.currentIndex = i;
        activity.showPage(i);
    }
}
