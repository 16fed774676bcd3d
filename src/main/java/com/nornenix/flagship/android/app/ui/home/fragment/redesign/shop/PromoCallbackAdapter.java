/*
 * Turns banner item events into PromoBannerFragment auto-scroll control: ACTION_UP restarts it,
 * the long-press code 20 stops it and sets scrollEnabled, and each reported image load raises
 * loopCount.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.MotionEvent;

public final class PromoCallbackAdapter implements PromoBannerFragment.PromoCallback {

    public final PromoBannerFragment fragment;

    public PromoCallbackAdapter(PromoBannerFragment fragment) {
        this.fragment = fragment;
    }

	public final void onTouchAction(int action) {
        if (action == MotionEvent.ACTION_UP) {
            PromoBannerFragment.startAutoScroll(this.fragment);
        }

        // 20 is sent by the item's long-press gesture
        if (action == 20) {
            this.fragment.scrollEnabled = true;
            this.fragment.stopAutoScroll();
        }
    }

	public final void onImageLoadComplete() {
        PromoBannerFragment fragment = this.fragment;
        fragment.loopCount++;
        // With three banners the third report makes loopCount 3 and starts scrolling; later
        // reports pass 3 and do not.
        if (this.fragment.loopCount == this.fragment.bannerList.size()) {
            PromoBannerFragment.startAutoScroll(fragment);
        }
    }

}
