package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

/**
 * Gives the current session of a spark scan; it is read from [provider] on every access.
 */
class SparkScanSessionProvider(private val provider: () -> NativeSparkScanSession) {
    val session: NativeSparkScanSession
        get() = provider()
}
