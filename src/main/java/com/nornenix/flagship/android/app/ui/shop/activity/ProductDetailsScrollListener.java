/*
 * Sends the on-view beacons for the price shown inside the uiFragmentCriteo frame the first time
 * that price scrolls into view. Visibility is worked out fresh on every scroll change. The
 * activity's criteoViewTracked flag makes the send happen only once per activity instance.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;

public final class ProductDetailsScrollListener
        implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Host activity.
     */
    public final ProductDetailsPageActivity activity;

    /**
     * Instantiates a new listener for the supplied activity.
     *
     * @param activity owning activity instance.
     */
    public ProductDetailsScrollListener(final ProductDetailsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        final int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;

        final Rect scrollBounds = new Rect();
        // getLocalVisibleRect writes the price view's visible part into this rectangle. It returns
        // true when any part of the view is on screen.
        activity.scrollView.getHitRect(scrollBounds);

        final FrameLayout criteoFrameLayout =
                (FrameLayout) activity.findViewById(R.id.uiFragmentCriteo);
        // The price view may be missing from the frame; a null result means no beacon is sent.
        final TextView uiPrice =
                (TextView) criteoFrameLayout.findViewById(R.id.current_price);

        // The on-view beacons are sent only once, when the price first becomes visible.
        if (uiPrice != null && uiPrice.getLocalVisibleRect(scrollBounds)
                && !activity.criteoViewTracked) {
            // The flag is set before any beacon goes out, so a beacon that fails is not retried on
            // later scrolls.
            activity.criteoViewTracked = true;

            // Empty beacon URLs are skipped, both the main one and each entry in the hit list.
            // Every send reports failures under the same on-view error key.
            if (!TextUtils.isEmpty(activity.criteoViewBeacon)) {
                BasketManager.sendVisitBeacon(activity,
                        activity.beaconCallback, activity.criteoViewBeacon,
                        "BEACON_EVENT_ONVIEW_API_ERROR");
            }

            for (int position = 0;
                 position < activity.criteoHitViewBeacons.size(); position++) {

                if (!TextUtils.isEmpty(
                        activity.criteoHitViewBeacons.get(position))) {
                    BasketManager.sendVisitBeacon(activity,
                            activity.beaconCallback,
                            activity.criteoHitViewBeacons.get(position),
                            "BEACON_EVENT_ONVIEW_API_ERROR");
                }
            }
        }
    }
}
