/*
 * Handles the onboarding Skip button. It logs the skip event, always adds the onboarding
 * notification tag without the permission check that the Next button makes, and leaves onboarding
 * at once.
 */
package app.touch;

import android.view.View;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.PushNotificationHelper;

public final class OnboardingSkipListener implements View.OnClickListener {
    public final BootsOnBoardingActivity activity;

    public OnboardingSkipListener(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getClass();
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackOnboardingSkip(activity);
        String string = activity.getString(R.string.urbanairship_boots_app_onboarding);
        activity.getApplication();
        PushNotificationHelper.addNotificationTag(string);
        activity.finishToApp();
    }
}
