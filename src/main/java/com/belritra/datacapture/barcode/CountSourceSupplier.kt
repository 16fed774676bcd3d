/*
 * Supplier typed to return SparkScanDimensions; invoke reads SparkScanDimensions.INITIAL_OFFSET,
 * drops the value, then throws NullPointerException.
 */
package com.belritra.datacapture.barcode

internal class CountSourceSupplier(sparkScanDimensions: SparkScanDimensions?) : () -> SparkScanDimensions {
    private var sparkScanDimensions: SparkScanDimensions? = null

    override fun invoke(): SparkScanDimensions {
        SparkScanDimensions.INITIAL_OFFSET
        throw NullPointerException()
    }
}
