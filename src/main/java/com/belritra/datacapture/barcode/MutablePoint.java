/*
 * Holds a pair of float coordinates that callers read and overwrite directly.
 */
package com.belritra.datacapture.barcode;

public final class MutablePoint {
    public float x;
    public float y;

    public MutablePoint(float xCoordinate, float yCoordinate) {
        this.x = xCoordinate;
        this.y = yCoordinate;
    }
}
