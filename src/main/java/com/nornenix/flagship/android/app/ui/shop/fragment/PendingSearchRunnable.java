/*
 * Runs the fragment's type-ahead search with its pending term, then clears that term back to an
 * empty string.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

final class PendingSearchRunnable implements Runnable {
    public final ShopSearchWidgetFragment fragment;
    public PendingSearchRunnable(ShopSearchWidgetFragment sSWf) {
        this.fragment = sSWf;
    }

    @Override
    public final void run() {
        fragment.performSearch(fragment.pendingSearchTerm);
        fragment.pendingSearchTerm = "";
    }

}
