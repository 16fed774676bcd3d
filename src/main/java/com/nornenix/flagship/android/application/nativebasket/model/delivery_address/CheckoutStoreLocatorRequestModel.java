package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import java.io.Serializable;

/**
 * The query of a click-and-collect store search: the point to search around, how far out to look
 * and how many stores to return. Radius and size start at 10 and 5, the values the store
 * locator's request documents.
 */
public class CheckoutStoreLocatorRequestModel implements Serializable {
    private double latitude;
    private double longitude;
    private int radius = 10;
    private int size = 5;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
