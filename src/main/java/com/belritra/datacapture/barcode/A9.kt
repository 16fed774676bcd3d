/*
 * Supplier that hands back the same SparkScanModeHandle it was constructed with, on every call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanModeHandle

internal class A9(
    private val a: SparkScanModeHandle
) : () -> SparkScanModeHandle {
    override fun invoke(): SparkScanModeHandle {
        return a
    }
}
