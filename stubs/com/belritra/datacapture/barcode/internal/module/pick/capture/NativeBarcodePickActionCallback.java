// Stand-in for the barcode engine's native pick action callback (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

/** Told whether a pick action on an item was done. */
public interface NativeBarcodePickActionCallback {

    void onFinish(boolean result);
}
