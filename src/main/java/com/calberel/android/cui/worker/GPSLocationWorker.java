/*
 * WorkManager worker that fetches one high-accuracy location fix and reports it to
 * ResultReceivers. doWork takes a receiver from the shared intent and checks location mode and
 * permission. It then connects a GoogleApiClient and returns success at once; the fix arrives
 * later through the callbacks. onConnected asks the fused provider for a single update. The
 * location callback sends code 1 with the location, or code 0, then clears the receivers,
 * disconnects and removes itself. Every failure path reports code 0 through notifyReceivers, so
 * receivers learn the outcome only from these codes, never from the worker's Result.
 */
package com.calberel.android.cui.worker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import java.util.ArrayList;
import java.util.Iterator;

import app.database2.AppContextHolder;
import intent.SharedIntent;

public class GPSLocationWorker extends Worker
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Receivers waiting for this worker's outcome. Each doWork adds at most one, and the location
     * callback empties the list after reporting.
     */
    public final ArrayList<ResultReceiver> resultReceivers = new ArrayList<>();
    public LocationManager locationManager;
    public GoogleApiClient googleApiClient;
    /**
     * Registered for a single update in onConnected. It also tears down the client and the
     * registration, so the request ends after one result.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            final Location lastLocation = locationResult.getLastLocation();
            final Bundle bundle = new Bundle();
            if (lastLocation != null) {
                // Receivers read the fix under the key "BUNDLE_LOCATION".
                bundle.putParcelable("BUNDLE_LOCATION", lastLocation);
                if (GPSLocationWorker.this.resultReceivers != null) {
                    // Code 1 means a location was found.
                    notifyReceivers(1, bundle);
                    GPSLocationWorker.this.resultReceivers.clear();
                }
            } else if (GPSLocationWorker.this.resultReceivers != null) {
                // Code 0 with an empty, non-null Bundle when the result holds no location. Other
                // failure paths pass null instead.
                notifyReceivers(0, bundle);
                GPSLocationWorker.this.resultReceivers.clear();
            }
            if (GPSLocationWorker.this.googleApiClient != null &&
                    GPSLocationWorker.this.googleApiClient.isConnected()) {
                GPSLocationWorker.this.googleApiClient.disconnect();
            }
            // Removing the callback from a provider client built on the same app context ends the
            // single-update request even if more results were queued.
            LocationServices.getFusedLocationProviderClient(AppContextHolder.context)
                    .removeLocationUpdates(GPSLocationWorker.this.locationCallback);
        }
    };

    public GPSLocationWorker(@NonNull final Context context, @NonNull final WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    /**
     * True only when the location mode is sensors-only, battery-saving or high-accuracy and
     * ACCESS_FINE_LOCATION is granted. Mode off gives false without checking the permission.
     */
    public static boolean isLocationEnabled() {
        boolean service_Status = false;
        try {
            final ContentResolver contentResolver = AppContextHolder.context.getContentResolver();
            int value = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE);
            // The three accepted modes are folded into 1 and all others into 0 before the
            // permission check.
            if (value == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
                    || value == Settings.Secure.LOCATION_MODE_BATTERY_SAVING
                    || value == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                value = 1;
            } else {
                value = 0;
            }
            if (value != 0) {
                service_Status = ContextCompat.checkSelfPermission(AppContextHolder.context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Settings.SettingNotFoundException e) {
            // If the location-mode setting cannot be read, the method reports false.
            e.printStackTrace();
        }
        return service_Status;
    }

    /**
     * Sends the same code and bundle to every receiver in list order, skipping null entries. It
     * does not clear the list; callers that want one-shot delivery clear it afterwards.
     */
    public final void notifyReceivers(final int n, final Bundle bundle) {
        if (GPSLocationWorker.this.resultReceivers != null) {
            final Iterator<ResultReceiver> iterator = GPSLocationWorker.this.resultReceivers.iterator();
            while (iterator.hasNext()) {
                final ResultReceiver next = iterator.next();
                if (next != null) {
                    next.send(n, bundle);
                }
            }
        }
    }

    @NonNull
    @Override
    public final Result doWork() {
        if (GPSLocationWorker.this.locationManager == null) {
            GPSLocationWorker.this.locationManager = (LocationManager) AppContextHolder.context.getSystemService(Context.LOCATION_SERVICE);
        }
        // The receiver comes from a static shared intent rather than the worker's input data, so
        // it is whatever intent was stored there last.
        final Intent intent = SharedIntent.intent;
        if (intent != null && intent.hasExtra("BUNDLE_RESULT_RECEIVER")) {
            final ResultReceiver resultReceiver = intent.getParcelableExtra("BUNDLE_RESULT_RECEIVER");
            GPSLocationWorker.this.resultReceivers.add(resultReceiver);
        }
        // Fails fast with code 0 and a null bundle. The worker still returns success, because the
        // outcome is carried only by the receivers.
        if (!GPSLocationWorker.isLocationEnabled()) {
            notifyReceivers(0, null);
            return Result.success();
        }

        // Drops a client left connected by an earlier run on this instance before building a new
        // one.
        if (GPSLocationWorker.this.googleApiClient != null && GPSLocationWorker.this.googleApiClient.isConnected()) {
            GPSLocationWorker.this.googleApiClient.disconnect();
        }
        GPSLocationWorker.this.googleApiClient = new GoogleApiClient.Builder(AppContextHolder.context).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        GPSLocationWorker.this.googleApiClient.connect();
        // Returns before any location arrives. Connecting continues asynchronously and ends in
        // onConnected or onConnectionFailed.
        return Result.success();
    }


    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        if (isLocationEnabled()) {
            // Interval 0 with one update asks for a single fix as soon as possible.
            final LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(0L);
            locationRequest.setNumUpdates(1);
            final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            final LocationSettingsRequest build = builder.build();
            final SettingsClient settingsClient = LocationServices.getSettingsClient(AppContextHolder.context);
            settingsClient.checkLocationSettings(build);
            final FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(AppContextHolder.context);
            fusedLocationProviderClient.
                    requestLocationUpdates(locationRequest, GPSLocationWorker.this.locationCallback, null);
        } else {
            // Location may have been turned off between doWork and the connection. Receivers get
            // code 0 and the client is dropped.
            notifyReceivers(0, null);
            GPSLocationWorker.this.googleApiClient.disconnect();
        }
    }

    @Override
    public final void onConnectionSuspended(int n) {
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Reports code 0 but leaves the receiver list and the client as they are.
        notifyReceivers(0, null);
    }
}
