// Stand-in for the barcode engine's native colour value (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.common;

/** A colour as the engine gives it: red, green, blue and alpha, each from 0 to 1. */
public final class NativeColor {

    private final float r;
    private final float g;
    private final float b;
    private final float a;

    public NativeColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
