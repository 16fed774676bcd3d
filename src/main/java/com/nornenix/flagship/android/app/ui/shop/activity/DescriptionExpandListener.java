/*
 * Toggles the product description between expanded and collapsed, logging the matching show-more
 * or show-less action. The choice of direction depends only on the current label of the show-more
 * control. Both directions render the long description followed by the description builder's text
 * as legacy-mode HTML. They differ in the line limit, the new label, and the scroll applied on
 * collapse.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.view.View;

import androidx.core.text.HtmlCompat;

import t0.AnalyticsTracker;
import com.nornenix.flagship.android.app.ui.shop.R;

public final class DescriptionExpandListener implements View.OnClickListener {
    public final ProductDetailsPageActivity activity;

    public DescriptionExpandListener(final ProductDetailsPageActivity someActivity) {
        activity = someActivity;
    }

    @Override
    public void onClick(final View view) {
        // The label is compared with the literal Show more, ignoring case, not with the show_more
        // resource. So the expand branch runs only while the displayed label reads exactly that.
        if (activity.showMoreText.getText().toString()
                .equalsIgnoreCase("Show more")) {
            AnalyticsTracker.trackProductAction(activity, "bootsapp.showmore",
                    activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.showmore".replace(
                    ".", "_"), activity.productId, activity.pageName);
            // 100 lines is the expanded limit, so text longer than that is still cut off at 100
            // lines.
            activity.productDetailText.setMaxLines(100);
            activity.productDetailText.setText(HtmlCompat.fromHtml(
                    activity.longDescription
                    + activity.descriptionBuilder, HtmlCompat
                            .FROM_HTML_MODE_LEGACY));

            activity.showMoreText.setText(R.string.show_less);
        } else {
            AnalyticsTracker.trackProductAction(activity, "bootsapp.showless",
                    activity.productId, activity.pageName);
            activity.sendBelritraEvent("bootsapp.showless".replace(
                    ".", "_"), activity.productId, activity.pageName);
            activity.showMoreText.setText(R.string.show_more);
            activity.productDetailText.setText(HtmlCompat.fromHtml(
                    activity.longDescription
                    + activity.descriptionBuilder, HtmlCompat
                            .FROM_HTML_MODE_LEGACY));
            // After collapsing to 12 lines, the scroll view jumps to the description. The target
            // is the text's top within its parent plus the parent's own top; for example, 40 + 600
            // scrolls to y 680.
            activity.productDetailText.setMaxLines(12);
            int autoScrollY = ((View) activity.productDetailText.getParent())
                    .getTop();
            int moveByY = activity.productDetailText.getTop() + autoScrollY;
            activity.scrollView.scrollTo(0, moveByY);
        }
    }
}
