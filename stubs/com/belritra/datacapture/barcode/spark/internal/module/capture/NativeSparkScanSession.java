// Stand-in for the barcode engine's native spark scan session (the engine's native side is not available here).
package com.belritra.datacapture.barcode.spark.internal.module.capture;

/** One run of a spark scan. The engine is not available, so no barcode is ever added to it. */
public final class NativeSparkScanSession {
}
