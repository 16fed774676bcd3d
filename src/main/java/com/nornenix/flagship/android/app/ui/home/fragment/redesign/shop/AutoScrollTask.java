/*
 * Advances the promo banner pager one page each time it runs, taking its PromoBannerFragment from
 * the PromoBannerFragment$7 owner and updating currentIndex before moving the pager.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

public final class AutoScrollTask implements Runnable {

    public final PromoBannerFragment$7 owner;

    public AutoScrollTask(PromoBannerFragment$7 owner) {
        this.owner = owner;
    }

    @Override
	public final void run() {
        final PromoBannerFragment fragment = this.owner.fragment;
        int current = fragment.currentIndex;
        int next = current + 1;
        // If getLastIndex() returns 3, current 3 wraps to 0, while current 1 becomes 2.
        if (current == fragment.getLastIndex()) {
            next = 0;
        }
        fragment.currentIndex = next;
        fragment.binding.viewPager.setCurrentItem(next, false);
    }
}
