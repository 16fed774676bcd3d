/*
 * Pager listener that keeps the tutorial's next-button label in step with the selected page,
 * including pages reached by swiping. The two scroll callbacks do nothing.
 */
package com.calberel.android.application.offers.activity;

import androidx.viewpager.widget.ViewPager;

public final class MyOffersTutorialPageListener implements ViewPager.OnPageChangeListener {
    public final MyOffersTutorialActivity activity;

    public MyOffersTutorialPageListener(MyOffersTutorialActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        int unused = MyOffersTutorialActivity.DEFAULT_CODE;
        // ViewPager also reports the next button's programmatic page change here, so the label can
        // be set twice for one move.
        this.activity.updateNextButtonText(position);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }
}
