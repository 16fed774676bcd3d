/*
 * Keeps the image carousel indicator in step with the selected page. On each selection it marks
 * the new position active and both neighbours inactive.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import androidx.viewpager.widget.ViewPager;

public final class ProductImagePageChangeListener
        implements ViewPager.OnPageChangeListener {

    /**
     * Host activity.
     */
    public final ProductDetailsPageActivity activity;

    /**
     * Instantiates a new listener for the supplied activity.
     *
     * @param instance owning activity instance.
     */
    public ProductImagePageChangeListener(final ProductDetailsPageActivity instance) {
        activity = instance;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        ProductDetailsPageActivity.updateCarouselIndicator(activity, true, position);
        // Neighbours are passed without bounds checks. Selecting page 0 sends -1, and selecting
        // the last page sends the page count, so updateCarouselIndicator receives those values
        // unchanged.
        ProductDetailsPageActivity.updateCarouselIndicator(activity, false, position - 1);
        ProductDetailsPageActivity.updateCarouselIndicator(activity, false, position + 1);
    }

    @Override
    public final void onPageScrollStateChanged(final int position) {
    }
}
