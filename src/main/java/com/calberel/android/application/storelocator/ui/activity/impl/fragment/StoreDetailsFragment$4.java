/*
 * Runnable that, when run, asks the store details fragment's sliding layout to lay itself out
 * again; it carries no state besides the fragment.
 */
package com.calberel.android.application.storelocator.ui.activity.impl.fragment;

final class StoreDetailsFragment$4 implements Runnable {
    public final StoreDetailsFragment this$0;

    public StoreDetailsFragment$4(StoreDetailsFragment storeDetailsFragment) {
        this.this$0 = storeDetailsFragment;
    }

    @Override
    public void run() {
        this.this$0.slidingLayout.requestLayout();
    }
}
