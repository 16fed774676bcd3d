// Stand-in for the barcode engine's native frame data (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.data;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;

/** One camera frame as the engine hands it to the capture modes. */
public final class NativeFrameData {

    private final NativeImageBuffer imageBuffer;

    public NativeFrameData(NativeImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }

    /** The pixels of the frame. */
    public NativeImageBuffer getImageBuffer() {
        return imageBuffer;
    }
}
