/*
 * After the first long click on the CTA, its touch events go through a new CtaTouchListener;
 * returning true consumes the long click so no click fires.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

public final class CtaLongClickListener implements View.OnLongClickListener {

    public final PromoBannerItemFragment itemFragment;

    public CtaLongClickListener(PromoBannerItemFragment fragment) {
        this.itemFragment = fragment;
    }

    @Override
	public final boolean onLongClick(View v) {
		v.setOnTouchListener(new CtaTouchListener(this));
		return true;
	}
}
