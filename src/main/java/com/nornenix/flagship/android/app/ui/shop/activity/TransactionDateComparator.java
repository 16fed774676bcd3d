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
        try {
            // A new SimpleDateFormat is created on each call. The pattern matches a literal 'Z'
            // and parses in the default time zone.
            Date date1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(a.getTransactionDateTime());
            Date date2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(b.getTransactionDateTime());
            comparison = date2.compareTo(date1);
        } catch (Exception e) {
            com.android.volley.toolbox.n_2.u(e, e.getMessage());
        }
        return comparison;
    }
}
