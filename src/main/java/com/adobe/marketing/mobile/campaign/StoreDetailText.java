package com.adobe.marketing.mobile.campaign;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailStoreInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreInfo;
import com.calberel.android.application.storelocator.platform.network.response.StoreTiming;
import com.calberel.mobile.android.storelocator.R;

/**
 * Store-detail text helpers: the week's opening hours of the store, the pharmacy and the clinic
 * as "day~hours" lines (Monday first, one line a day, joined by "\n"), and the street line.
 */
public final class StoreDetailText {

    private static final String[] DAYS = {
            "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    public StoreDetailText() {
    }

    /** The pharmacy hours of the store, or null when the response has none. */
    public static String pharmacyHours(StoreDetailServiceInfo info, Application app) {
        StoreInfo store = storeInfo(info);
        return store == null ? null : weekLines(store.getRxHourTimingInfo(), app);
    }

    /** The store's own opening hours, or null when the response has none. */
    public static String storeHours(StoreDetailServiceInfo info, Application app) {
        StoreInfo store = storeInfo(info);
        return store == null ? null : weekLines(store.getStoreHourTimingInfo(), app);
    }

    /** The health clinic hours of the store, or null when the response has none. */
    public static String clinicHours(StoreDetailServiceInfo info, Application app) {
        StoreInfo store = storeInfo(info);
        return store == null ? null : weekLines(store.getClinicHrTimingInfo(), app);
    }

    /** The street line of the store's address: the street and, when given, its second line. */
    public static String streetLine(StoreDetailStoreInfo store) {
        if (store == null) {
            return "";
        }
        StringBuilder street = new StringBuilder();
        if (!TextUtils.isEmpty(store.getStreet())) {
            street.append(store.getStreet().trim());
        }
        if (!TextUtils.isEmpty(store.getStreetAddres2())) {
            if (street.length() > 0) {
                street.append(", ");
            }
            street.append(store.getStreetAddres2().trim());
        }
        return street.toString();
    }

    /**
     * The hours part of one line as shown: "open-close" becomes "open - close" with an "AM"/"PM"
     * suffix kept against its time; any other text (e.g. "Closed") is returned trimmed.
     */
    public static String displayHours(String hours) {
        if (hours == null) {
            return "";
        }
        String text = hours.trim();
        int dash = text.indexOf('-');
        if (dash < 0) {
            return text;
        }
        return time(text.substring(0, dash)) + " - " + time(text.substring(dash + 1));
    }

    /**
     * The opening (open true) or closing time out of one day's "open-close" hours text; text
     * without a "-" (e.g. "Closed") is returned trimmed for both.
     */
    public static String openOrCloseTime(Context context, String hours, boolean open) {
        if (hours == null) {
            return "";
        }
        String text = hours.trim();
        int dash = text.indexOf('-');
        if (dash < 0) {
            return text;
        }
        return time(open ? text.substring(0, dash) : text.substring(dash + 1));
    }

    private static String time(String time) {
        return time.trim().replaceAll("(\\d)\\s+([AaPp][Mm])", "$1$2").toUpperCase();
    }

    private static StoreInfo storeInfo(StoreDetailServiceInfo info) {
        return info == null ? null : info.getStoreDetailInfo();
    }

    private static String weekLines(StoreTiming timing, Application app) {
        if (timing == null) {
            return null;
        }
        String closed = app != null ? app.getString(R.string.str_closed) : "Closed";
        String[][] days = {
                {timing.getMondayOpenTiming(), timing.getMondayCloseTiming()},
                {timing.getTuesdayOpenTiming(), timing.getTuesdayCloseTiming()},
                {timing.getWednesdayOpenTiming(), timing.getWednesdayCloseTiming()},
                {timing.getThursdayOpenTiming(), timing.getThursdayCloseTiming()},
                {timing.getFridayOpenTiming(), timing.getFridayCloseTiming()},
                {timing.getSaturdayOpenTiming(), timing.getSaturdayCloseTiming()},
                {timing.getSundayOpenTiming(), timing.getSundayCloseTiming()}};
        boolean[] allDay = {
                timing.isMonday24Hours(), timing.isTuesday24Hours(), timing.isWednesday24Hours(),
                timing.isThursday24Hours(), timing.isFriday24Hours(), timing.isSaturday24Hours(),
                timing.isSunday24Hours()};
        boolean any = false;
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < DAYS.length; i++) {
            String hours;
            if (allDay[i]) {
                hours = "00:00-00:00";
                any = true;
            } else if (TextUtils.isEmpty(days[i][0]) || TextUtils.isEmpty(days[i][1])
                    || closed.equalsIgnoreCase(days[i][0]) || closed.equalsIgnoreCase(days[i][1])) {
                hours = closed;
            } else {
                hours = days[i][0].trim() + "-" + days[i][1].trim();
                any = true;
            }
            if (i > 0) {
                lines.append('\n');
            }
            lines.append(DAYS[i]).append('~').append(hours);
        }
        return any ? lines.toString() : null;
    }
}
