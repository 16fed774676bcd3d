/*
 * Page-started callback for the common web fragment that closes the web fragment through the shop
 * base activity as soon as a page begins loading.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.calberel.android.cui.ui.fragment.CommonWebFragment;

public final class WebFragmentCloseListener implements CommonWebFragment.PageStartedListener {
    public final ShopBaseActivity activity;

    public WebFragmentCloseListener(ShopBaseActivity shopBaseActivity) {
        this.activity = shopBaseActivity;
    }

    @Override
    public final void onPageStarted() {
        this.activity.closeWebFragment();
    }
}
