/*
 * Leaves onboarding for the route named by a string resource, and passes along a flow intent built
 * with 12. The onboarding activity is then finished, so going back from the new screen does not
 * return to it.
 */
package app.touch;

import android.view.View;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public final class TelreZaClickListener implements View.OnClickListener {
    public final BootsOnBoardingActivity activity;

    public TelreZaClickListener(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = BootsOnBoardingActivity.DEFAULT_INT;
        LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_advantage_card_on_boarding),
                TelreZaOnBoardingActivity.createFlowIntent(12));
        activity.finish();
    }
}
