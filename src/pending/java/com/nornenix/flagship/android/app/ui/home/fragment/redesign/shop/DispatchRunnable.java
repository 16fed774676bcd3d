package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.w3_2;
import com.zentero.mobile.connect.checkout.dialog.y2_2;
import com.urbanairship.iam.AdapterWrapper;
import com.urbanairship.iam.InAppMessage;
import com.urbanairship.iam.InAppMessageManager;
import favouritelist.FavouritesCarousel;

import java.util.ArrayList;

/**
 * One Runnable type for three jobs, chosen by switchId; any value other than 0 or 1 runs the
 * default branch. Constructor order is (target, switchId, second, third).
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
                FavouritesCarousel carousel = (FavouritesCarousel) obj2;
                ArrayList list = (ArrayList) obj;
                fragment.favouritesCarousel = carousel;
                fragment.loadingBar.setVisibility(View.GONE);
                fragment.showViewAllLink();
                // The listener is created once per fragment and reused on later populates.
                if (fragment.carouselListener == null) {
                    fragment.carouselListener = new androidx.compose.ui.graphics.colorspace.c(fragment, 4);
                }
                carousel.populate(list, fragment.carouselListener);
                return;
            }
            case 1: {
                y2_2 dialog = (y2_2) obj3;
                View root = (View) obj2;
                w3_2 bottomSheetLayout = (w3_2) obj;
                int flag = y2_2.n;
                // Worked example with d = 1000: limit 600, floor 350. A view of height 300 gives
                // a(600, 350); height 800 gives a(800, 600). Height 600, 0, or a missing view does
                // nothing.
                int heightLimit = (int)(((double) bottomSheetLayout.d * 60.0) / 100.0);
                View viewById = root.findViewById(R.id.payment_method_selection_layout);
                int height = 0;
                if (viewById != null) {
                    height = viewById.getHeight();
                }
                if (height > 0) {
                    if (heightLimit > height) {
                        // This reduces to height; the floor on the next line raises it to at least
                        // 35% of d.
                        int targetHeight = heightLimit - (heightLimit - height);
                        int sheetHeight = bottomSheetLayout.d;
                        if (targetHeight < ((int)(((double) sheetHeight * 35.0) / 100.0))) {
                            targetHeight = (int)(((double) sheetHeight * 35.0) / 100.0);
                        }
                        bottomSheetLayout.a(heightLimit, targetHeight);
                        return;
                    }
                    if (heightLimit < height) {
                        bottomSheetLayout.a(height, heightLimit);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                InAppMessageManager inAppMessageManager = (InAppMessageManager) obj3;
                String scheduleId = (String) obj2;
                AdapterWrapper adapterWrapper = (AdapterWrapper) obj;
                com.urbanairship.iam.assets.c assetManager = inAppMessageManager.i;
                InAppMessage inAppMessage = adapterWrapper.d;
                com.urbanairship.iam.assets.b_2 extendedAssetManager = assetManager.b;
                // Lookup and removal of scheduleId happen under one lock on c, so no other holder
                // of that lock sees a half-removed entry.
                synchronized (extendedAssetManager.c) {
                    com.urbanairship.util.m_2.a(extendedAssetManager.b(scheduleId));
                    extendedAssetManager.c.remove(scheduleId);
                }
                return;
            }
        }
    }
}
