/*
 * Adds a per-instance list of Tracking targets to the map conversion and returns HashMaps. The
 * list is transient, so Gson leaves it out of the JSON and therefore out of the map. getMap
 * returns an empty map instead of throwing when serialization or parsing fails.
 */
package com.nornenix.analytics.data;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BaseDataLayer<K,V> extends BaseAnalyticsData {

    /**
     * Starts empty; isTrackingRequired is false for every target until one is added.
     */
    private transient List<Tracking> trackingOptions = new ArrayList<>();

    @Override
    public HashMap<K, V> getMap() {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            Type type = new BaseDataLayerMapType().getType();
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            // fall back to an empty map when conversion fails
        }
        return new HashMap<>();
    }

    public List<Tracking> addAllTrackingOptions() {
        // Unlike addTrackingOption, this appends every value without checking, so a second call
        // leaves each value in the list twice.
        trackingOptions.addAll(Arrays.asList(Tracking.values()));
        return trackingOptions;
    }

    public List<Tracking> addTrackingOption(Tracking trackingOption) {
        if (!trackingOptions.contains(trackingOption)) {
            trackingOptions.add(trackingOption);
        }
        return trackingOptions;
    }

    public void clearTrackingOptions() {
        trackingOptions.clear();
    }

    /**
     * Returns the live list, so changes the caller makes to it change this object.
     */
    public List<Tracking> getTrackingOptions() {
        return trackingOptions;
    }

    public Boolean isTrackingRequired(Tracking trackingOption) {
        return trackingOptions.contains(trackingOption);
    }

    public enum Tracking {
        ADOBE,
        FIREBASE
    }
}
