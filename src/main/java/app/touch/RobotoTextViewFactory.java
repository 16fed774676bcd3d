/*
 * Builds each text view that the onboarding ViewSwitcher asks for, through the activity's
 * createFontTextView helper. Every view gets size value 16, the regular Roboto font name from a
 * string resource and the shop row text colour, so all switcher children look the same.
 */
package app.touch;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

public final class RobotoTextViewFactory implements ViewSwitcher.ViewFactory {
    public final BootsOnBoardingActivity activity;

    public RobotoTextViewFactory(BootsOnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View makeView() {
        BootsOnBoardingActivity activity = this.activity;
        return BootsOnBoardingActivity.createFontTextView(activity, 16, activity.getString(R.string.font_robotoRegular), ContextCompat.getColor(activity, R.color.shop_row_text_color));
    }
}
