// Stand-in for the barcode engine's native barcode count capture list (the engine's native side is not available here).
package com.belritra.datacapture.barcode.count.internal.module.capture;

/** The list of barcodes a count is checked against, and its current session. */
public final class NativeBarcodeCountCaptureList {

    private final NativeBarcodeCountCaptureListSession session = new NativeBarcodeCountCaptureListSession();

    public NativeBarcodeCountCaptureListSession getSession() {
        return session;
    }
}
