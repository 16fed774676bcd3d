package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSettings

/**
 * The settings a spark scan is made with.
 */
class SparkScanModeSettings {
    private val impl: NativeSparkScanSettings = NativeSparkScanSettings.create()

    /** The engine's side of these settings. */
    fun _impl(): NativeSparkScanSettings = impl
}
