package app.instore3;

import app.fendatix.TelreZaFragment2;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.WebLinkHelper;

/**
 * Posted with a delay to fill in points and value as plain text. It does nothing if the fragment
 * has lost its activity by then.
 */
public final class PointsUpdateTask implements Runnable {
    public final BaseCardFragment fragment;
    public final boolean showPoints;
    public final boolean showCurrency;

    public PointsUpdateTask(BaseCardFragment fragment, boolean showPoints, boolean showCurrency) {
        this.fragment = fragment;
        this.showPoints = showPoints;
        this.showCurrency = showCurrency;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            if (showPoints) {
                // TelreZaFragment2 gets the raw points with a short "pts" suffix. Other
                // fragments strip HTML tags and use the localized label.
                if (fragment instanceof TelreZaFragment2) {
                    fragment.pointsView.setText(fragment.points + " pts");
                    fragment.pointsView.requestLayout();
                } else {
                    fragment.pointsView.setText(WebLinkHelper.stripHtmlTags(fragment.points) + " " + fragment.getActivity().getString(R.string.points));
                }
            }
            if (showCurrency) {
                if (fragment instanceof TelreZaFragment2) {
                    // The value is shown with two decimals in the shop locale. For example, "3.5"
                    // becomes 3.50, or 3,50 in a comma-decimal locale. TelreZaFragment2 puts
                    // no space after the currency symbol.
                    fragment.valueView.setText(fragment.getActivity().getString(R.string.currency) + String.format(ShopUtils.getShopLocale(),
                            "%.2f", Float.valueOf(WebLinkHelper.stripHtmlTags(fragment.pointsValue))));
                    fragment.valueView.requestLayout();
                } else {
                    fragment.valueView.setText(fragment.getActivity().getString(R.string.currency) + " " + String.format(ShopUtils.getShopLocale(),
                            "%.2f", Float.valueOf(WebLinkHelper.stripHtmlTags(fragment.pointsValue))));
                }
            }
        }
    }
}
