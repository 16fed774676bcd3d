/*
 * Uses high-accuracy location fixes to decide, once per app start, whether cached in-store data
 * still applies. The constructor builds a location request and a Google API client that reports
 * its connection events back to this same object. When the client connects and permissions allow,
 * the fused provider streams fixes into onLocationChanged. That method casts the target to
 * AppStart and, while the splash flag on it is set, looks up the nearest store. If no store is
 * near, or the fix is null, the saved store numbers and offer list are cleared, and the flag is
 * then turned off.
 */
package app.instore2;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.AppStart;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.appstate.NetworkHelper;
import app.instore.InStoreNearestStore;
import app.offers.AppHomeServiceHelper;

public final class StoreLocationListener implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Must be an AppStart when set, because onLocationChanged casts it; while it is null, every
     * fix is ignored.
     */
    public LocationTarget target;
    public final GoogleApiClient apiClient;
    public Context context;
    public final LocationRequest locationRequest;

    /**
     * The same context is cast to Activity in onConnectionFailed, so an Activity is expected
     * wherever a connection failure can have a resolution.
     */
    public StoreLocationListener(Context ctx) {
        this.context = ctx;
        this.locationRequest = LocationRequest.create();
        // Fastest interval equals interval, so updates come no more often than once per second;
        this.locationRequest.setInterval(1000);
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setFastestInterval(1000);
        this.apiClient = new GoogleApiClient.Builder(this.context).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Updates are requested only when PermissionUtils reports nothing missing for group 4;
        // otherwise no request is made and no fix arrives.
        if (PermissionUtils.missingGroupPermissions(4, this.context).length == 0) {
            if (this.context != null) {
                FusedLocationProviderApi fusedLocationProviderApi = LocationServices.FusedLocationApi;
                // Updates are delivered directly to this listener's onLocationChanged.
                fusedLocationProviderApi.requestLocationUpdates(this.apiClient, this.locationRequest, this);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures without a resolution are dropped; otherwise the resolution screen starts with
        // request code 9000, and its outcome goes to that Activity's result handling.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult((Activity) this.context, 9000);
            } catch (IntentSender.SendIntentException e) {
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e, StoreLocationListener.class.getName());
            }
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        if (this.target != null) {
            AppStart appStart = (AppStart) this.target;
            if (appStart.global_splash_screen_enabling_flag) {
                if (NetworkHelper.debug) {
                    Log.d("InstoreMode", "APP start, Location found");
                }
                if (location != null) {
                    // A store found nearby leaves both caches as they are.
                    if (InStoreNearestStore.findNearestStore(location.getLatitude(), location.getLongitude(), appStart.getApplicationContext()) == null) {
                        if (NetworkHelper.debug) {
                            Log.d("InstoreMode", "AppStart- Near store not found. Clearing Store cache and offer cache");
                        }
                        InStoreNearestStore.clearStoreNumbers(appStart.getApplicationContext());
                        AppHomeServiceHelper.saveOfferList(appStart.getApplicationContext(), null);
                    }
                } else {
                    if (NetworkHelper.debug) {
                        Log.d("InstoreMode", "AppStart-Location is null. Clearing Store cache and offer cache");
                    }
                    InStoreNearestStore.clearStoreNumbers(appStart.getApplicationContext());
                    AppHomeServiceHelper.saveOfferList(appStart.getApplicationContext(), null);
                }
                // Clearing the flag makes this a one-shot check: fixes keep arriving, but later
                // ones skip this whole block.
                appStart.global_splash_screen_enabling_flag = false;
            }
        }
    }

    public interface LocationTarget {
    }
}
