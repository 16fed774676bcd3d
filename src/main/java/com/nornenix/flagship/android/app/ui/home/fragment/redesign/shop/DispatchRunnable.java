package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

import java.util.ArrayList;

/**
 * One Runnable type for jobs chosen by switchId; only switchId 0 (filling the favourites carousel)
 * is built. Constructor order is (target, switchId, second, third).
 */
public final class DispatchRunnable implements Runnable {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object obj, int i, Object obj2, Object obj3) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.switchId;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0: {
                FavouritesFragment fragment = (FavouritesFragment) obj3;
                favourites.FavouritesFragment carousel = (favourites.FavouritesFragment) obj2;
                ArrayList list = (ArrayList) obj;
                fragment.favouritesListFragment = carousel;
                fragment.loadingBar.setVisibility(View.GONE);
                fragment.showViewAllLink();
                // The listener is created once per fragment and reused on later populates.
                if (fragment.listCallback == null) {
                    fragment.listCallback = fragment::showEmptyState;
                }
                carousel.setupList(list, fragment.listCallback);
                return;
            }
            // Mode 1 (the checkout SDK's bottom-sheet sizing, com.zentero dialog) and the default (Airship's in-app asset cleanup) were those libraries' own code; nothing builds them.
        }
    }
}
