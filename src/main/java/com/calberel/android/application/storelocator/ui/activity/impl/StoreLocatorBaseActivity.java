package com.calberel.android.application.storelocator.ui.activity.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.model.ProductInfo;
import com.google.android.gms.maps.model.Marker;
import com.calberel.android.application.storelocator.platform.network.request.StoreListRequest;
import com.calberel.android.cui.location.LocationHelper;
import com.calberel.android.cui.location.LocationResult;
import com.calberel.android.cui.util.DeviceUtils;
import app.appstate.NetworkHelper;
import app.storelocator.ui.StoreLocatorUtils;

import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base class for activities which handle store searches - performing searches,
 * etc.
 */

public abstract class StoreLocatorBaseActivity extends StoreMapActivity {
    /**
     * Geolocation specific variables.
     */
    public double latitude;
    /**
     * A latitude of exactly 0 is treated as "no location" by buildStoreListRequest.
     */
    public double longitude;
    /**
     * Currently selected filters for the store search, comma separated.
     */
    public String selectedFilters = "";
    /**
     * Search query used for store searches.
     */
    public String searchQuery;
    public String searchTerm = "";
    public String searchKeyword = "";
    public String searchLabel;
    /**
     * Type of the current search.
     */
    public int searchType;
    /**
     * Marker for the current location of the device.
     */
    public Marker currentLocationMarker;
    public boolean locationPermitted;
    public boolean locationRequested;
    public ProductInfo productInfo;
    /**
     * Listener for location providers being turned on/off
     */
    public LocationProvidersReceiver providersReceiver;

    /**
     * Constructs a store list request from the API, taking into account the
     * query and search filters currently selected.
     *
     * @param query_with_endeca_id search query; when empty and a latitude is
     *                             known, the location is used instead
     * @param type                 passed on to the request
     * @return the request, or null if the search type needs none or on error
     */
    public final StoreListRequest buildStoreListRequest(final String query_with_endeca_id,
                                                 final String type) {
        // Only search types 2, 3, 4, 5, 7 and 8 build a request; any other type returns null.
        int request_type = searchType;

        switch (request_type) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
                try {
                    String endeca_ids_str = "";
                    ArrayList<String> endeca_ids_list = new ArrayList<>();

                    String selected_filters = selectedFilters;

                    // A null or empty filter string leaves the id string empty, so LogAndTrack.joinStoreFilters is only
                    // called with a non-empty list. For example, "a,b" splits into two ids.
                    if (null != selected_filters
                            && !TextUtils.isEmpty(selected_filters)) {
                        String[] selected_filters_arr = selected_filters.split(",");

                        endeca_ids_list = new ArrayList<>(Arrays.asList(
                                selected_filters_arr));
                    }

                    if (!endeca_ids_list.isEmpty()) {
                        endeca_ids_str = LogAndTrack.joinStoreFilters(
                                StoreLocatorBaseActivity.this, endeca_ids_list);
                    }

                    StoreListRequest storeListReq;
                    // The coordinate request needs an empty query and a non-zero latitude. With
                    // query "" and latitude 41.9, both latitude and longitude are sent. If the
                    // latitude is 0, the query form is used even when the query is empty.
                    if (TextUtils.isEmpty(query_with_endeca_id) && latitude != 0) {
                        storeListReq = new StoreListRequest(String.valueOf(latitude),
                                String.valueOf(longitude),
                                endeca_ids_str,
                                NetworkHelper
                                        .getAppVersionName
                                                (getApplication()),
                                type
                        );
                    } else {
                        storeListReq = new StoreListRequest(query_with_endeca_id,
                                endeca_ids_str,
                                NetworkHelper
                                        .getAppVersionName
                                                (getApplication()),
                                type
                        );
                    }


                    return storeListReq;
                } catch (SignatureException e) {
                    // After the error is shown, control falls through to default, so the method
                    // returns null.
                    StoreLocatorUtils.showConnectionError(StoreLocatorBaseActivity.this);
                }
            default:
                break;
        }
        return null;
    }

    // INTERNAL

    @Override
    public final void finish() {
        super.finish();
    }

    /*
     * STATE
     */

    /**
     * Indicates if either of the location permissions has been granted.
     *
     * @return whether a location permission is granted
     */
    public final boolean hasLocationPermission() {
        // Returns true if either of the two permissions is granted.
        return (ContextCompat.checkSelfPermission(this, PermissionUtils.permissionFor(105))
                == PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, PermissionUtils.permissionFor(106))
                        == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Show or hide the "working" progress spinner.
     *
     * @param visible should the progress spinner be shown?
     */
    public final void setProgressVisible(final boolean visible) {
        // The flag only sets bottomNavView's visibility: true shows it, and false removes it from
        // the layout (GONE).
        if (visible) {

            bottomNavView.setVisibility(View.VISIBLE);

        } else {

            bottomNavView.setVisibility(View.GONE);
        }
    }

    // LIFECYCLE

    /**
     * Updates the current user location - removes the location marker if
     * location mode is off.
     */
    public void refreshLocation() {
        // When location mode is on, a location is requested only if there is a network connection
        // and permission; otherwise nothing changes and any existing marker stays. When mode is
        // off, the marker is removed and cleared, so a later refresh adds a new one.
        if (NetworkHelper
                .isLocationModeOn(StoreLocatorBaseActivity.this)) {
            if (NetworkHelper.isNetworkConnected(StoreLocatorBaseActivity.this)
                    && NetworkHelper.isLocationModeOn(StoreLocatorBaseActivity.this)) {
                if (hasLocationPermission()) {
                    final Context applicationContext = getApplicationContext();
                    final LocationResult.LocationCallback locationCallback = new CurrentLocationCallback
                            (StoreLocatorBaseActivity.this);

                    // The answer arrives later through CurrentLocationCallback, which replaces
                    // currentLocationMarker.
                    LocationHelper.requestLocation(applicationContext, locationCallback);
                }
            }
        } else {
            if (currentLocationMarker != null) {
                currentLocationMarker.remove();
                currentLocationMarker = null;
            }
            if (NetworkHelper.debug) {
                Log.e("", "GPS :: OFF");
            }
        }
    }

    /**
     * The receiver is created and registered only when the activity is not finishing. onDestroy
     * unregisters it only if it is non-null, which matches this.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!DeviceUtils.isActivityFinishing(this)) {
            /*
             * Set up a listener for the location providers being turned on
             * or off.
             */
            providersReceiver = new LocationProvidersReceiver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            registerReceiver(providersReceiver, filter);

            applyNavigationStyle(0);

            // The bottom navigation is made visible when the activity is created.
            setProgressVisible(true);
        }
    }

    @Override
    public final void onDestroy() {

        /*
         * Unregister any current listener for the provider state.
         */
        if (providersReceiver != null) {
            // The receiver is unregistered before super.onDestroy, while this context is still
            // fully usable.
            unregisterReceiver(providersReceiver);
        }

        if (DeviceUtils.isActivityFinishing(this)) {
            super.onDestroy();
            return;
        }

        super.onDestroy();
    }

    /**
     * Bound to the event of location providers being turned on/off, this
     * refreshes the current location.
     */
    public final class LocationProvidersReceiver extends
            BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // Intents with any other action are ignored.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                refreshLocation();
            }
        }
    }
}
