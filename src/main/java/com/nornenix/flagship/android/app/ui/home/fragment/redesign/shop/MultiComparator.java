package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import com.nornenix.flagship.android.app.ui.shop.model.Item;
import app.appstate.NetworkHelper;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class MultiComparator implements Comparator {
    public final int type;

    public MultiComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Item item = (Item) obj;
                Item item2 = (Item) obj2;
                int flag = FavouritesFragment.DEFAULT_FLAG;
                // Newest item first
                Date date = null;
                Date date2 = null;
                // The 'Z' is a literal, so both stamps are read in the default time zone.
                // Relative order holds, but absolute times are not UTC.
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(item.getItemCreatedTime());
                } catch (Exception e) {
                    String message = e.getMessage();
                    boolean debugMode = NetworkHelper.debug;
                    com.android.volley.toolbox.n_2.u(e, message);
                }
                try {
                    date2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(item2.getItemCreatedTime());
                } catch (Exception e) {
                    String message = e.getMessage();
                    boolean debugMode = NetworkHelper.debug;
                    com.android.volley.toolbox.n_2.u(e, message);
                }
                if (date != null && date2 != null) {
                    // The arguments are swapped, so the order is descending (newest first).
                    return date2.compareTo(date);
                }
                // A parse failure, including a null timestamp, is logged; such items sort after
                // items with valid times and are equal to each other.
                if (date != null) {
                    return -1;
                }
                if (date2 != null) {
                    return 1;
                }
                return 0;
            }
            // Mode 1 (Firebase Crashlytics' attribute order) and modes 2 and up (PayPal SDK's service order) not kept: the served libraries hold them; nothing builds those modes.
            default:
                throw new IllegalStateException("MultiComparator mode " + this.type);
        }
    }
}
