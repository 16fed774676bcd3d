package com.nornenix.flagship.android.app.ui.shop.fragment;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Newest first, because the second hit's time is compared against the first's. If either value
 * fails to parse, the pair counts as equal (0) after logging.
 */
public final class ShopHitCreatedTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits first1 = (ShopSearchHits) first;
        ShopSearchHits second1 = (ShopSearchHits) second;
        try {
            // The 'Z' is matched as a literal, so times are read in the device's default time
            // zone.
            Date parse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(first1.getItemCreatedTime());
            Date parse2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(second1.getItemCreatedTime());
            return parse2.compareTo(parse);
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debugEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.n_2.u(e, message);
            return 0;
        }
    }
}
