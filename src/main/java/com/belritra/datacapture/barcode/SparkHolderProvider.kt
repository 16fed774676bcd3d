/*
 * Supplier that returns the same SparkScanMode instance, given at construction, on every call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode

internal class SparkHolderProvider(private val holder: SparkScanMode) : () -> SparkScanMode {
    override fun invoke(): SparkScanMode {
        return holder
    }
}
