package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.android.volley.toolbox.n_2;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import app.appstate.NetworkHelper;

/** Orders hits by transaction date, newest first. */
public final class TransactionDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ShopSearchHits shopSearchHits = (ShopSearchHits) obj;
        ShopSearchHits shopSearchHits2 = (ShopSearchHits) obj2;
        Date date = parse(shopSearchHits.getTransactionDateTime());
        Date date2 = parse(shopSearchHits2.getTransactionDateTime());
        if (date == null || date2 == null) {
            // A null or unparsable date sorts after every readable one.
            return date == null ? (date2 == null ? 0 : 1) : -1;
        }
        // Comparing the second date to the first gives the descending order.
        return date2.compareTo(date);
    }

    private static Date parse(String dateTime) {
        try {
            // The Z is quoted as a literal, so no zone is read; both sides parse in the device's
            // default zone, which keeps their relative order.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(dateTime);
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debug = NetworkHelper.debug;
            n_2.u(e, message);
            return null;
        }
    }
}
