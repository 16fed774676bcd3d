/*
 * Function from a ViewGroup to nullable SparkScanDimensions holding a label and an action; invoke
 * throws NullPointerException without running the action.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupActionThrower(
    sparkScanDimensions: SparkScanDimensions?,
    private val label: String,
    private val action: () -> Unit
) : (ViewGroup) -> SparkScanDimensions? {

    private var sparkScanDimensions: SparkScanDimensions? = null

    override fun invoke(viewGroup: ViewGroup): SparkScanDimensions? {
        throw NullPointerException()
    }
}
