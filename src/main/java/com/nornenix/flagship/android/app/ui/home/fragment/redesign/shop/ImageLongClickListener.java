/*
 * A long click on the banner image makes a new ImageTouchListener that image's touch listener from
 * then on; returning true consumes the long click so no click follows.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final PromoBannerItemFragment itemFragment;

    public ImageLongClickListener(PromoBannerItemFragment fragment) {
        this.itemFragment = fragment;
    }

	@Override
    public final boolean onLongClick(View v) {
        v.setOnTouchListener(new ImageTouchListener(this));
        return true;
    }
}
