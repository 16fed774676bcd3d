/*
 * Decides whether the user stands at a known store. nearestWithinRadius sorts stores by distance
 * to the user and accepts the closest one only if it lies within a configured radius.
 * findNearestStore feeds it the cached store list and turns any exception into a null result after
 * resetting the stored store numbers. isInStoreModeEnabled reads the feature switch from the same
 * InstoreMode configuration.
 */
package app.instore;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.storelocator.platform.network.response.Store;

import java.util.ArrayList;
import java.util.Collections;

import app.appstate.NetworkHelper;
import app.reminder.db3.StoreCache;

public final class InStoreNearestStore {

    public static void clearStoreNumbers(Context context) {
        try {
            int i = StoreCache.DEFAULT_INDEX;
            ArrayList arrayList = new ArrayList();

            Gson gson = new Gson();
            String json = gson.toJson(arrayList);
            // Overwrites the saved store numbers with an empty JSON array.
            AppPreferences.putPlainStringValue(context, "STORE_NUMBER_KEY", json);
        } catch (Exception e) {
            if (NetworkHelper.debug) {
                LogAndTrack.logError(e, InStoreNearestStore.class.getName());
            } else {
                LogAndTrack.logError(e, InStoreNearestStore.class.getName());
            }
        }
    }

    public static boolean isInStoreModeEnabled() {
        String value= AppConfig.value("InstoreMode","isEnabled");
        // True only when the configured text is "true" in any letter case.
        boolean enabled = value.equalsIgnoreCase("TRUE")?true:false;
        return enabled;
    }

    public static Store nearestWithinRadius(double usrLat,double usrLong, Context context, ArrayList appStores){
        //by default search for nearest store within 75m
        Store mNearest=null;

        // An empty list returns null without reading the radius.
        if(!appStores.isEmpty()) {
            DistanceComparator comparator = new DistanceComparator(usrLat, usrLong);
            // Sorts the caller's list in place, so it stays ordered nearest-first afterwards.
            Collections.sort(appStores, comparator);
            Store nearest = (Store)appStores.get(0);
            double nearestStoreLat = Double.valueOf(nearest.getStoreLatitude());
            double nearestStoreLong = Double.valueOf(nearest.getStoreLongitude());

            final    float[] results = new float[1];
            if(NetworkHelper.debug) {
                Log.d("a","getDistanceBetween-- currLatitide-"+usrLat);
                Log.d("a","getDistanceBetween-- currLongitude-"+usrLong);
                Log.d("a","getDistanceBetween-- otherLatitide-"+nearestStoreLat);
                Log.d("a","getDistanceBetween-- otherLongitude-"+nearestStoreLong);

            }
            // Recomputes the nearest store's distance in metres for the radius check.
            Location.distanceBetween(usrLat, usrLong, nearestStoreLat, nearestStoreLong, results);
            double distanceInMeters = results[0];
            if(NetworkHelper.debug) {
                Log.d("InStoreModeUtils","Nearest store distance: "+distanceInMeters);
                Log.d("a", "context: " + context.getPackageName());
            }

            String radiusStr = AppConfig.value("InstoreMode","radius");
            // An empty radius setting falls back to 75 metres; with that, a store 60 m away is
            // returned and one 90 m away gives null.
            int radiusInMeters = TextUtils.isEmpty(radiusStr)?75:Integer.valueOf(radiusStr);
            if(distanceInMeters<=radiusInMeters) {
                mNearest = (Store)appStores.get(0);
            }
        }
        return mNearest;
    }


    public static Store findNearestStore(double latitude,double longitude, Context context){
        try {
            // Any failure, such as an unparsable coordinate or radius, clears the saved store
            // numbers and returns null.
            return nearestWithinRadius(latitude,longitude,context,StoreCache.loadStores(context));
        } catch (Exception e) {
            InStoreNearestStore.clearStoreNumbers(context);
            if (NetworkHelper.debug) {
                LogAndTrack.logError(e, InStoreNearestStore.class.getName());
            } else {
                LogAndTrack.logError(e, InStoreNearestStore.class.getName());
            }
            return null;
        }
    }
}
