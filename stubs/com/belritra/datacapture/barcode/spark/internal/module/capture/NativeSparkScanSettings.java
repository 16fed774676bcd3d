// Stand-in for the barcode engine's native spark scan settings (the engine's native side is not available here).
package com.belritra.datacapture.barcode.spark.internal.module.capture;

/** The engine's settings of a spark scan. */
public final class NativeSparkScanSettings {

    public static NativeSparkScanSettings create() {
        return new NativeSparkScanSettings();
    }
}
