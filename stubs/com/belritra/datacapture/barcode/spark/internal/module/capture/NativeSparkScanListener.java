// Stand-in for the barcode engine's native spark scan listener (the engine's native side is not available here).
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

/** Told by the engine about a spark scan. */
public interface NativeSparkScanListener {

    void onScanStarted(NativeSparkScan sparkScan);

    void onScanStopped(NativeSparkScan sparkScan);

    void onBarcodeScanned(NativeSparkScan sparkScan, NativeSparkScanSession session, NativeFrameData frameData);

    void onSessionUpdated(NativeSparkScan sparkScan, NativeSparkScanSession session, NativeFrameData frameData);
}
