/*
 * Orders Store objects by straight-line distance from a fixed point, nearest first.
 */
package app.instore;

import android.location.Location;

import com.calberel.android.application.storelocator.platform.network.response.Store;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final double latitude;
    public final double longitude;

    public DistanceComparator(double latitude, double longitude){
       this.latitude = latitude;
       this.longitude = longitude;
    }

    public int compare(Object p1, Object p2) {
        final Store person1 = (Store) p1;
        final Store person2 = (Store) p2;

        final float[] results1 = new float[1];
        // Store coordinates are strings parsed on every comparison; a non-numeric value throws
        // NumberFormatException.
        Location.distanceBetween(latitude, longitude, Double.parseDouble(person1.getStoreLatitude()), Double.parseDouble(person1.getStoreLongitude()), results1);

        // distanceBetween puts the distance in metres in the first array slot.
        float distance1 = results1[0];

        final float[] results2 = new float[1];
        Location.distanceBetween(latitude, longitude, Double.parseDouble(person2.getStoreLatitude()), Double.parseDouble(person2.getStoreLongitude()), results2);

        float distance2 = results2[0];

        // Ascending order: distances of 120 m and 80 m give 1, so the 80 m store sorts ahead.
        return (distance1 > distance2 ? 1 : (distance1 < distance2 ? -1 : 0));
    }
}
