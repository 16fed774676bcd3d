package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode

/**
 * The engine's spark scan and the capture mode it gives the context.
 */
internal class SparkScanNativeWrapper(val nativeScan: NativeSparkScan) {
    val dataCaptureMode: NativeDataCaptureMode = nativeScan.asDataCaptureMode()
}
