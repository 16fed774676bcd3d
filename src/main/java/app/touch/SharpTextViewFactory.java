/*
 * Builds each text view that the onboarding ViewSwitcher asks for, through the activity's
 * createFontTextView helper. Every view gets size value 18, the sharp regular font named in a
 * string resource and the register text colour, so all switcher children match.
 */
package app.touch;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

public final class SharpTextViewFactory implements ViewSwitcher.ViewFactory {
    public final BootsOnBoardingActivity activity;

    public SharpTextViewFactory(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View makeView() {
        BootsOnBoardingActivity activity = this.activity;
        return BootsOnBoardingActivity.createFontTextView(activity, 18, activity.getString(R.string.font_boots_sharp_regular), ContextCompat.getColor(activity, R.color.register_text_color));
    }
}
