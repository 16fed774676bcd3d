package com.belritra.datacapture.barcode.spark.capture

/**
 * The spark scan whose session a [SparkScanSessionListener] is told about.
 */
interface SparkScanHandle
