/*
 * Supplies the native scan's session, read from the scan on every invocation rather than captured
 * once when this object is built.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionLambda(private val scan: NativeSparkScan) :
    () -> NativeSparkScanSession {
    override fun invoke(): NativeSparkScanSession {
        return scan.session
    }
}
