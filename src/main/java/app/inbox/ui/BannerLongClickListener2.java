/*
 * Long-press handler for the NewProductsFragment banner that, when the adapter is not in selection
 * mode, starts it with the banner message: marks it checked, posts 80004 with its id and 80002
 * with no payload, then checks and shows the box.
 */
package app.inbox.ui;

import android.view.View;

import app.images.AppUtils;

public final class BannerLongClickListener2 implements View.OnLongClickListener {
    public final NewProductsFragment fragment;

    public BannerLongClickListener2(NewProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        NewProductsFragment newProductsFragment = this.fragment;
        if (!newProductsFragment.adapter.selectionMode) {
            newProductsFragment.messages.get(0).setChecked(true);
            AppUtils.postEvent(80004, newProductsFragment.messages.get(0).getMessageId());
            AppUtils.postEvent(80002, null);
            // No flag is raised here, so if the box was unchecked the checkbox listener also posts
            // 80005 for the same message.
            newProductsFragment.selectedCheckBox.setChecked(true);
            // Returning true consumes the press, so no click follows.
            newProductsFragment.selectedCheckBox.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
