// Stand-in for the barcode engine's native image buffer (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.common.geometry;

/** The pixels of one camera frame; here only its size is kept. */
public final class NativeImageBuffer {

    private final int width;
    private final int height;

    public NativeImageBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
