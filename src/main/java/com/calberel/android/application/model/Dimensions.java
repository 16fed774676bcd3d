/*
 * Holds a width and height as ints; the constructor takes width first.
 */
package com.calberel.android.application.model;

public final class Dimensions {
    public int height;
    public int width;

    public Dimensions(int paramInt1, int paramInt2) {
        this.width = paramInt1;
        this.height = paramInt2;
    }
}
