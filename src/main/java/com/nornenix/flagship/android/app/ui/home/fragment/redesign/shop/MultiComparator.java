package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import com.nornenix.flagship.android.app.ui.shop.activity.ItemCreatedTimeComparator;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int type;

    public MultiComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Newest item first, as ItemCreatedTimeComparator orders items
                return new ItemCreatedTimeComparator().compare(obj, obj2);
            // Mode 1 (Firebase Crashlytics' attribute order) and modes 2 and up (PayPal SDK's service order) not kept: the served libraries hold them; nothing builds those modes.
            default:
                throw new IllegalStateException("MultiComparator mode " + this.type);
        }
    }
}
