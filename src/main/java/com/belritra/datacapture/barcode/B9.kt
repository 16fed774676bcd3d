/*
 * Supplier that reads field c of the held SparkScanModeHandle afresh on each call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanModeHandle

internal class B9(
    private val a: SparkScanModeHandle
) : () -> Any? {
    override fun invoke(): Any? {
        return a.c
    }
}
