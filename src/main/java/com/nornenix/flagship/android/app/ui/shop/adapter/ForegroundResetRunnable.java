/*
 * A Runnable that clears the foreground drawable of a row's favourite icon. It keeps the holder so
 * the reset can run after construction; because it touches a view, it must run on the main thread.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

final class ForegroundResetRunnable implements Runnable {
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public ForegroundResetRunnable(final ShopSearchResultAdapter.ProductViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.favouriteIcon.setForeground(null);
    }
}
