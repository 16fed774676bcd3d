/*
 * Page-finished callback that pops the common web fragment off the shop activity's back stack once
 * its page has loaded.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;

public final class WebPageFinishedListenerA implements CommonWebFragment.PageFinishedListener {
    public final ShopBaseActivity activity;

    public WebPageFinishedListenerA(ShopBaseActivity shopBaseActivity) {
        this.activity = shopBaseActivity;
    }

    @Override
    public final void onPageFinished() {
        try {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after CommonWebFragment and
            // every entry above it are removed; failures, such as popping after state is saved,
            // are logged rather than thrown.
            this.activity.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), 1);
        } catch (Exception e) {
            String simpleName = ShopBaseActivity.class.getSimpleName();
            LogAndTrack.logError(e, simpleName);
        }
    }
}
