package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

// Newest transaction first
public final class TransactionDateComparator implements Comparator<ShopSearchHits>
{
    @Override
    public int compare(ShopSearchHits a, ShopSearchHits b) {
        int comparison = 0;
        Date date1 = parseDate(a);
        Date date2 = parseDate(b);
        if (date1 != null && date2 != null) {
            comparison = date2.compareTo(date1);
        } else if (date1 != null || date2 != null) {
            // Transactions without a readable date go after all dated ones
            comparison = date1 == null ? 1 : -1;
        }
        return comparison;
    }

    private static Date parseDate(ShopSearchHits hit) {
        try {
            // A new SimpleDateFormat is created on each call. The pattern matches a literal 'Z'
            // and parses in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(hit.getTransactionDateTime());
        } catch (Exception e) {
            com.android.volley.toolbox.n_2.u(e, e.getMessage());
            return null;
        }
    }
}
