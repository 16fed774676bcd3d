// Stand-in for the barcode engine's native barcode capture settings (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.capture;

/** The settings of a barcode capture: e.g. how long the same code is ignored after a scan. */
public final class NativeBarcodeCaptureSettings {

    private volatile long codeDuplicateFilterMilliseconds;

    public static NativeBarcodeCaptureSettings create() {
        return new NativeBarcodeCaptureSettings();
    }

    public long getCodeDuplicateFilterMilliseconds() {
        return codeDuplicateFilterMilliseconds;
    }

    public void setCodeDuplicateFilterMilliseconds(long milliseconds) {
        this.codeDuplicateFilterMilliseconds = milliseconds;
    }
}
