package com.belritra.datacapture.barcode.spark.capture

/**
 * Told when a spark scan session starts and stops.
 */
interface SparkScanSessionListener {
    fun onSessionStarted(sparkScan: SparkScanHandle, sessionProvider: SparkScanSessionProvider?)

    fun onSessionStopped(sparkScan: SparkScanHandle, sessionProvider: SparkScanSessionProvider?)
}
