/*
 * Keeps PromoBannerFragment's page index, auto-scroll and indicator dots in step with the
 * ViewPager. A drag sets initialized and stops auto-scroll, SETTLING sets started, and IDLE
 * restarts auto-scroll after a drag, wraps an edge drag that did not settle, clears both flags and
 * honours a restart requested through scrollEnabled. Page selection also sends each item's view
 * beacon.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;

/*
 * Listener for the ViewPager page changes.
 * Handles auto-scroll pause/resume based on user interaction.
 * Tracks current page index.
 *
 */
public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final PromoBannerFragment fragment;

    public PagerPageChangeListener(PromoBannerFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * Handles scroll state changes.
     * Pauses auto-scroll on user drag.
     * Resumes scroll when settled.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Lets the IDLE branch know a user gesture came before it.
            fragment.initialized = true;
            fragment.stopAutoScroll();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {

            if (fragment.initialized) {
                // No SETTLING since the drag means the page did not change; at index 0 the pager
                // jumps to the last index, and at the last index to 0, without animation.
                if (!fragment.started) {
                    // Handles wrap-around cases manually
                    if (fragment.currentIndex == 0) {
                        fragment.binding.viewPager.setCurrentItem(fragment.getLastIndex(), false);
                    } else if (fragment.currentIndex == fragment.getLastIndex()) {
                        fragment.binding.viewPager.setCurrentItem(0, false);
                    }
                }
                PromoBannerFragment.startAutoScroll(fragment);
            }

            // Reset scroll flags
            fragment.started = false;
            fragment.initialized = false;

            // scrollEnabled is set by the long-press path; the restart it asks for happens once,
            // then the flag is cleared.
            if (fragment.scrollEnabled) {
                PromoBannerFragment.startAutoScroll(fragment);
                fragment.scrollEnabled = false;
            }

        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            fragment.started = true;
        }
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
        // No UI effect needed during scroll
    }

    /*
     * Called when a new page is selected.
     * Triggers beacon sending and updates indicator dots.
     */
    @Override
    public final void onPageSelected(int position) {
        fragment.currentIndex = position;

        if (fragment.paused) {
            return;
        }
        
        // Avoids redundant beacon calls
        if (position != 0 && position != fragment.retryCount) {
            // retryCount holds the last position checked, so reselecting it does nothing, and
            // position 0 never sends a beacon from here.
            fragment.retryCount = position;
            AEMElementRoot.AEMElementChild item = (AEMElementRoot.AEMElementChild) fragment.bannerList.get(position);
            if (!TextUtils.isEmpty(item.onViewBeacon)) {
                fragment.sendBeacon(item.onViewBeacon, "BEACON_EVENT_ONVIEW_API_ERROR");
                item.onViewBeacon = "";
            }
        }

        // Expects one indicator child per banner, in list order; the selected index gets the
        // filled dot, all others the outline.
        for (int i = 0; i < fragment.bannerList.size(); i++) {
            ImageView indicator = (ImageView) fragment.binding.indicatorLayout.getChildAt(i)
                    .findViewById(R.id.ivImageIndicator);
            if (i == position) {
                indicator.setImageResource(R.drawable.ic_blue_dot_filled);
            } else {
                indicator.setImageResource(R.drawable.ic_blue_dot_outline);
            }
        }
    }
}
