package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProvider
import com.belritra.datacapture.core.data.CaptureData

/**
 * Told when a spark scan starts or stops, and when it captures or updates a barcode.
 */
interface SparkScanListener {
    fun onScanStarted(sparkScan: SparkScanMode?)

    fun onScanStopped(sparkScan: SparkScanMode?)

    fun onBarcodeCaptured(sparkScan: SparkScanMode?, sessionProvider: SparkScanSessionProvider?, data: CaptureData?)

    fun onBarcodeUpdated(sparkScan: SparkScanMode?, sessionProvider: SparkScanSessionProvider?, data: CaptureData?)
}
