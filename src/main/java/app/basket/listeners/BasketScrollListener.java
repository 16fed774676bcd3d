/*
 * Watches scrolling on the basket screen and, once the sponsored label inside the basket list is
 * visible, sends on-view tracking beacons for recommendations through BasketManager. Two activity
 * flags, recommendationsSeen for the single onViewTrackingUrl and recommendationsPending for the
 * onViewTrackingUrls list, stop each batch from being sent again once set here. Both batches use
 * the recommendations adapter's activity and beacon callback and share one error key.
 */
package app.basket.listeners;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;

import app.basket.ui.RecommendedSectionAdapter;

import java.util.List;

public final class BasketScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ShopBasketActivity activity;

    public BasketScrollListener(ShopBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        boolean isResumed = ShopBasketActivity.resumed;
        ShopBasketActivity basketActivity = this.activity;
        Rect rect = new Rect();
        basketActivity.basketItemsList.getHitRect(rect);
        // The label is searched among the list's current child views, so it is null while no
        // sponsored row is laid out, and then nothing is sent.
        TextView textView = (TextView) basketActivity.basketItemsList.findViewById(R.id.txt_sponsored);
        // Send the view beacons once, when the sponsored label becomes visible
        if (textView != null && textView.getLocalVisibleRect(rect)) {
            // The seen flag is set only after a send, so a missing URL leaves it false and the
            // check repeats on later scrolls.
            if (!TextUtils.isEmpty(basketActivity.onViewTrackingUrl) && !basketActivity.recommendationsSeen) {
                RecommendedSectionAdapter recommendedSectionAdapter = basketActivity.recommendationsAdapter;
                BasketManager.sendVisitBeacon(recommendedSectionAdapter.activity, recommendedSectionAdapter.beaconCallback, basketActivity.onViewTrackingUrl, "BEACON_EVENT_ONVIEW_API_ERROR");
                basketActivity.recommendationsSeen = true;
            }
            // Guarded by its own flag, independent of the single beacon above, and the flag is set
            // even when every URL in the list was empty.
            if (!basketActivity.recommendationsPending) {
                RecommendedSectionAdapter recommendedSectionAdapter = basketActivity.recommendationsAdapter;
                List<String> trackingUrls = basketActivity.onViewTrackingUrls;
                for (int i = 0; i < trackingUrls.size(); i++) {
                    String trackingUrl = trackingUrls.get(i);
                    // Empty entries are skipped: for three URLs with the middle one empty, two
                    // beacons go out.
                    if (!TextUtils.isEmpty(trackingUrl)) {
                        BasketManager.sendVisitBeacon(recommendedSectionAdapter.activity, recommendedSectionAdapter.beaconCallback, trackingUrl, "BEACON_EVENT_ONVIEW_API_ERROR");
                    }
                }
                basketActivity.recommendationsPending = true;
            }
        }
    }
}
