package com.nornenix.flagship.android.app.ui.shop.fragment;

import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Newest first, because the second hit's time is compared against the first's. A value that
 * fails to parse is logged and sorts after every readable one.
 */
public final class ShopHitCreatedTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ShopSearchHits first1 = (ShopSearchHits) first;
        ShopSearchHits second1 = (ShopSearchHits) second;
        Date parse = parse(first1.getItemCreatedTime());
        Date parse2 = parse(second1.getItemCreatedTime());
        return Comparator.nullsLast(Comparator.<Date>reverseOrder()).compare(parse, parse2);
    }

    private static Date parse(String time) {
        try {
            // The 'Z' is matched as a literal, so times are read in the device's default time
            // zone.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(time);
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debugEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, message);
            return null;
        }
    }
}
