/*
 * Banner tap handler for NewProductsFragment that toggles the banner checkbox. Unchecking is left
 * to the checkbox listener; checking is wrapped in updatingFromClick so that listener skips, and
 * this method then marks the first message and posts 80005 itself, exactly once.
 */
package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

public final class BannerClickListener2 implements View.OnClickListener {
    public final NewProductsFragment fragment;

    public BannerClickListener2(NewProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NewProductsFragment newProductsFragment = this.fragment;
        if (newProductsFragment.selectedCheckBox.isChecked()) {
            newProductsFragment.selectedCheckBox.setChecked(false);
            return;
        }
        newProductsFragment.updatingFromClick = true;
        newProductsFragment.selectedCheckBox.setChecked(true);
        newProductsFragment.updatingFromClick = false;
        newProductsFragment.messages.get(0).setChecked(true);
        AppUtils.postEvent(80005, newProductsFragment.messages.get(0).getMessageId());
    }
}
