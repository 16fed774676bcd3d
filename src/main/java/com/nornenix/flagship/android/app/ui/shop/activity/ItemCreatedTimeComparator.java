/*
 * Comparator that orders Item objects by their created-time text, parsed with a fixed pattern that
 * includes milliseconds.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.Item;
import app.appstate.NetworkHelper;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class ItemCreatedTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        Date date = parse(item.getItemCreatedTime());
        Date date2 = parse(item2.getItemCreatedTime());
        // Later times sort first; a null or unparsable time sorts after every readable one.
        return Comparator.nullsLast(Comparator.<Date>reverseOrder()).compare(date, date2);
    }

    /**
     * A new formatter is built on each call, so no formatter state is shared between comparisons;
     * the quoted Z is matched as a literal, so times are read in the default time zone.
     */
    private static Date parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(time);
        } catch (Exception e10) {
            // Any parse failure, such as text without the milliseconds part, is logged and turned
            // into null, which the comparison above sorts last.
            String message = e10.getMessage();
            boolean debug = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e10, message);
            return null;
        }
    }
}
