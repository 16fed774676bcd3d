/*
 * Returns the SparkScanMode passed to the constructor, null included, each time it is invoked.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode

internal class SparkHolderA(
    private val holder: SparkScanMode?
) : Function0<SparkScanMode?> {
    override fun invoke(): SparkScanMode? =
        holder
}
