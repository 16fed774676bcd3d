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
        int i;
        ShopSearchHits shopSearchHits = (ShopSearchHits) obj;
        ShopSearchHits shopSearchHits2 = (ShopSearchHits) obj2;
        try {
            // The Z is quoted as a literal, so no zone is read; both sides parse in the device's
            // default zone, which keeps their relative order.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(shopSearchHits.getTransactionDateTime());
            // Comparing the second date to the first gives the descending order.
            i = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(shopSearchHits2.getTransactionDateTime()).compareTo(date);
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debug = NetworkHelper.debug;
            n_2.u(e, message);
            // Any failure, including a null date string, ranks the pair as equal.
            i = 0;
        }
        return i;
    }
}
