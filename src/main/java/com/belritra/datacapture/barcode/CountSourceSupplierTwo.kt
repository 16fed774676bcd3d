/*
 * Supplier of a nullable SparkScanDimensions; invoke reads SparkScanDimensions.INITIAL_OFFSET and
 * then throws NullPointerException, never returning even null.
 */
package com.belritra.datacapture.barcode

internal class CountSourceSupplierTwo(sparkScanDimensions: SparkScanDimensions?) : () -> SparkScanDimensions? {

    private var sparkScanDimensions: SparkScanDimensions? = null

    override fun invoke(): SparkScanDimensions? {
        SparkScanDimensions.INITIAL_OFFSET
        throw NullPointerException()
    }
}
