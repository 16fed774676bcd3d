/*
 * Checkbox listener for the NewProductsFragment banner that keeps the first message's checked flag
 * equal to the box. A change made during a banner tap does nothing; a change made from an event
 * only copies the flag; a user change also posts 80005 on check or 80006 on uncheck with that
 * message's id.
 */
package app.inbox.ui;

import android.widget.CompoundButton;

import app.images.AppUtils;

public final class BannerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final NewProductsFragment fragment;

    public BannerCheckedChangeListener(NewProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NewProductsFragment newProductsFragment = this.fragment;
        if (!newProductsFragment.updatingFromClick) {
            if (newProductsFragment.updatingFromEvent) {
                newProductsFragment.messages.get(0).setChecked(z);
                return;
            }
            if (z) {
                AppUtils.postEvent(80005, newProductsFragment.messages.get(0).getMessageId());
            } else {
                AppUtils.postEvent(80006, newProductsFragment.messages.get(0).getMessageId());
            }
            newProductsFragment.messages.get(0).setChecked(z);
        }
    }
}
