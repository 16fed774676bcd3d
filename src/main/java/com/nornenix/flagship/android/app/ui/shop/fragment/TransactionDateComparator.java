/*
 * Comparator that sorts ShopSearchHits by their transaction timestamp, parsed from text on every
 * comparison. Objects of any other type fail the casts with ClassCastException.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.android.volley.toolbox.LogAndTrack;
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
        // Descending order; a null or unparsable date sorts after every readable one.
        return Comparator.nullsLast(Comparator.<Date>reverseOrder()).compare(date, date2);
    }

    /**
     * A new SimpleDateFormat is made on each call, since that class keeps mutable state. The
     * pattern needs milliseconds and a trailing literal Z. Text that does not match, or null, is
     * logged and yields null, which the comparator sorts last.
     */
    private static Date parse(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(dateTime);
        } catch (Exception e) {
            String message = e.getMessage();
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(e, message);
            return null;
        }
    }
}
