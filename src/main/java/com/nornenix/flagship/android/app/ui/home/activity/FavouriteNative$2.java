/*
 * Clears the favourites icon's foreground; showEmptyState posts it to run one second after setting
 * that foreground.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

final class FavouriteNative$2 implements Runnable {
    public final FavouriteNative activity;

    public FavouriteNative$2(FavouriteNative activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.favIcon.setForeground(null);
    }
}
