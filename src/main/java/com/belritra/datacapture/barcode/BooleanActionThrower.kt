/*
 * Function object taking a Boolean; invoke throws NullPointerException for either value and never
 * returns a result.
 */
package com.belritra.datacapture.barcode

internal class BooleanActionThrower(sparkScanDimensions: SparkScanDimensions?) : (Boolean) -> Any? {

    private var sparkScanDimensions: SparkScanDimensions? = null

    override fun invoke(value: Boolean): Any? {
        throw NullPointerException()
    }
}
