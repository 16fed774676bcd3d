/*
 * Static helpers for the store detail screen: they launch map directions, fill a container with
 * opening-hour rows starting at today, open street view and check location permission.
 * openDirections uses hasLocationPermission and hands the located case to DirectionsListener.
 * showStoreTimings uses getCurrentDayIndex, splitTimings and setTimingDescription. No state is
 * kept between calls.
 */
package app.storelocator.ui;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;
import app.database2.AppContextHolder;
import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.campaign.StoreDetailText;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.location.LocationHelper;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.mobile.android.storelocator.R;

import java.util.Calendar;
import java.util.Collections;

/**
 * Utility class for store detail view logic.
 * Handles opening directions, timings display, and map navigation.
 */
public final class StoreDetailHelper {

    /**
     * Opens directions to the store. If network and location services are on and
     * location permission is granted, gets the current location and opens directions from it.
     * Without location permission, opens Maps with only the destination address.
     */
    public static void openDirections(FragmentActivity activity, String cityState, String street) {
        // There are three outcomes. With network, location mode and permission, the location is
        // fetched asynchronously and DirectionsListener opens Maps from it. Without permission,
        // Maps opens with the destination only. With permission but no network or location mode,
        // nothing is launched.
        if (NetworkHelper.isNetworkConnected(activity)
                    && NetworkHelper.isLocationModeOn(activity) && hasLocationPermission(activity)) {
            LocationHelper.requestLocation(
                AppContextHolder.context,
                new DirectionsListener(activity, street, cityState));
        } else if (!hasLocationPermission(activity)) {
            String destination = street + ", " + cityState;

            int _key = R.string.omnitureCodeStoreLocatorGetDirections;
            activity.getApplication();

            // This is the same call, with the same string key, that DirectionsListener makes
            // before it opens Maps.
            NetworkHelper.parseResourceWithKey(_key, null);

            // An empty saddr leaves only the destination in the URL, URL-encoded, e.g.
            // saddr=&daddr=1%20Main%20St%2C%20Springfield.
            String format = String.format("http://maps.google.com/maps?saddr=%s&daddr=%s",
                                          "",
                                          Uri.encode(destination));
            Intent maps = new Intent(
                "android.intent.action.VIEW",
                Uri.parse(format));
            maps.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(maps);
        }
    }

    /**
     * Displays the store timings in the given layout.
     * Each line of the timings text has the form "day~hours".
     */
    public static void showStoreTimings(StoreDetailServiceInfo store, ViewGroup container, Application app) {
        // Old rows are removed first, so an empty timings text leaves the container empty with its
        // visibility unchanged.
        container.removeAllViews();

        String jsonString = StoreDetailText.pharmacyHours(store, app);
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        String[] storeTimings = splitTimings(StoreDetailText.pharmacyHours(store, app));
        container.setVisibility(View.VISIBLE);
        int currentDay;
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Sunday is moved to 8 so that, after
        // subtracting 2, Monday becomes row 0 and Sunday row 6, which matches timings whose first
        // row is Monday.
        if (getCurrentDayIndex() == 1) {
            currentDay = 8;
        } else {
            currentDay = getCurrentDayIndex();
        }

        if(storeTimings != null) {
            int length = storeTimings.length;
            // For example, Wednesday gives 4-2=2, so rows 2 to 6 are added and then the loop wraps
            // to rows 0 and 1. If there are fewer rows than today's index, no row is added.
            currentDay = currentDay - 2;

            // Start with today's row, then wrap around to the rows before it.
            for(int index =  currentDay; index < length; index++) {
                // Each row needs a '~' with hours after it, or dayInfo[1] throws.
                String[] dayInfo = storeTimings[index].split("~");
                View row = View.inflate(app.getApplicationContext(), R.layout.sd_timing_row, null);
                ((TextView)row.findViewById(R.id.day_label)).setText(dayInfo[0]);
                TextView timing = (TextView)row.findViewById(R.id.timing_label);
                timing.setVisibility(View.VISIBLE);
                String text = StoreDetailText.displayHours(dayInfo[1]);
                // A start and end both at midnight, in 24-hour or 12-hour form, is shown as open
                // 24 hours. The content description below still uses the unreplaced hours text.
                if(text.trim().equalsIgnoreCase("00:00 - 00:00") || text.trim().equalsIgnoreCase("12:00AM - 12:00AM")) {
                    text = "  Open 24 hours";
                }
                timing.setText(text);
                setTimingDescription(timing, StoreDetailText.displayHours(dayInfo[1]));
                container.addView(row);
                // After the last row, index is set to -1 (the loop's ++ makes it 0) and the bound
                // becomes today's row, so the second pass stops just before where the first began.
                // On Monday the bound becomes 0 and there is no second pass.
                if(index == storeTimings.length - 1) {
                    index = -1;
                    length = currentDay;
                }
            }
        }
    }

    public static int getCurrentDayIndex() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Inserts a space before, and a hyphen after, the three characters following the last "')'"
     * sequence. When the sequence is absent, lastIndexOf gives -1 and index becomes 0. Any
     * exception, such as text too short for index+3, returns raw unchanged.
     */
    public static String formatTimingText(String raw) {
        String result = raw;
        try {
            int index = result.lastIndexOf("')'") + 1;
            result = String.format("%s %s-%s",
                                   result.substring(0, index),
                                   result.substring(index, index + 3),
                                   result.substring(index + 3, result.length()));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Splits on newlines into one entry per day. Null or empty text gives an empty array, never
     * null.
     */
    public static String[] splitTimings(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            return jsonString.split("\n");
        }
        return Collections.emptyList().toArray(new String[0]);
    }

    public static boolean hasLocationPermission(FragmentActivity activity) {
        // Returns true when either permission, from PermissionUtils codes 105 and 106, is granted.
        return ContextCompat.checkSelfPermission(activity, PermissionUtils.permissionFor(105)) == PackageManager.PERMISSION_GRANTED
               || ContextCompat.checkSelfPermission(activity, PermissionUtils.permissionFor(106)) == PackageManager.PERMISSION_GRANTED;
    }

    public static void setTimingDescription(TextView timing, String timingText) {
        // For screen readers every '-' becomes "to", so "9:00AM - 9:00PM" is read as "9:00AM to
        // 9:00PM". Text without a hyphen sets no description.
        if (timingText.contains("-")) {
            timing.setContentDescription(timingText.replace("-", "to"));
        }
    }

    /**
     * Opens the street view activity with the given coordinates,
     * or shows an alert when the network is unavailable or airplane mode is on.
     */
    public static void openStreetView(FragmentActivity activity, String latitude, String longitude) {
        // Street view launches only with a connection and airplane mode off. The coordinates pass
        // through unchanged as the string extras "lat" and "lng" on the routed intent.
        if(NetworkHelper.isNetworkConnected(activity) && !NetworkHelper.isAirplaneModeOn(activity)) {
            if(NetworkHelper.debug) {
                Log.d("Coordinates", "Lat : " + latitude + ", Lng : " + longitude);
            }
            Intent intent = new Intent();
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_streetview_activity), intent);
        } else {
            Alert.showInternetConnectionError(activity);
        }
    }
}
