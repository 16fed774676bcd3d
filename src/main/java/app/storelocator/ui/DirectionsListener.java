package app.storelocator.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;
import com.calberel.android.cui.location.LocationResult;
import com.calberel.mobile.android.storelocator.R;

/**
 * Handles location result callback for directions.
 * Opens Google Maps with directions from the current location to the store.
 */
public final class DirectionsListener implements LocationResult.LocationCallback {

    public final String street;
    public final String cityState;
    public final Activity hostActivity;

    /**
     * Keeps the activity so Maps can be started from it when the location arrives.
     */
    public DirectionsListener(FragmentActivity activity, String street, String cityState) {
        this.street = street;
        this.cityState = cityState;
        this.hostActivity = activity;
    }

    @Override
    public final void onLocationResult(Location location) {
        // A null location opens nothing.
        if (location == null) {
            return;
        }

        String destination = street + ", " + cityState;

        int _key = R.string.omnitureCodeStoreLocatorGetDirections;
        hostActivity.getApplication();

        NetworkHelper.parseResourceWithKey(_key, null);

        String csv_spec = "" + location.getLatitude() + "";
        String str = "" + location.getLongitude() + "";
        // Example: lat 41.8, lng -87.6 and "1 Main St, Springfield" give saddr=41.8,-87.6&daddr=1
        // Main St, Springfield, with the destination URL-encoded.
        String format = String.format("http://maps.google.com/maps?saddr=%s,%s&daddr=%s", new Object[]{csv_spec, str, Uri.encode(destination)});
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        hostActivity.startActivity(intent);
    }


}
