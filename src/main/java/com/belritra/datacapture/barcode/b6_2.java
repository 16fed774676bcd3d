package com.belritra.datacapture.barcode;

/**
 * Public non-final fields, so any holder can move the point in place.
 */
public final class b6_2 {
    public float a;
    public float b;

    public b6_2(float xCoordinate, float yCoordinate) {
        this.a = xCoordinate;
        this.b = yCoordinate;
    }
}
