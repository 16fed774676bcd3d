package com.belritra.datacapture.barcode.spark.capture

/**
 * A spark scan session as its listeners are given it.
 */
interface SparkScanSession
