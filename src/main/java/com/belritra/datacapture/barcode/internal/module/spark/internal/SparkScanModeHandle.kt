package com.belritra.datacapture.barcode.internal.module.spark.internal

/**
 * A spark scan as its listeners see it; [c] is the value its lazily read callbacks return.
 */
interface SparkScanModeHandle {
    val c: Any?
}
