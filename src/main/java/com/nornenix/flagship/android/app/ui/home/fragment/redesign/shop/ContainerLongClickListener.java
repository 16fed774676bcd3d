/*
 * A long click on the promo container installs a ContainerTouchListener on that view and returns
 * true, which consumes the long click so no ordinary click follows it.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

public final class ContainerLongClickListener implements View.OnLongClickListener {

    public final PromoBannerItemFragment itemFragment;

    public ContainerLongClickListener(PromoBannerItemFragment fragment) {
        this.itemFragment = fragment;
    }

    @Override
	public final boolean onLongClick(View v) {
        v.setOnTouchListener(new ContainerTouchListener(this));
        return true;
    }
}
