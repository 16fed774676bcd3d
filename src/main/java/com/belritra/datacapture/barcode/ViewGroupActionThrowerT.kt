/*
 * Holds a flag and an action; invoke narrows its return type to non-null SparkScanDimensions but
 * throws NullPointerException for every ViewGroup.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

internal class ViewGroupActionThrowerT(
    sparkScanDimensions: SparkScanDimensions?,
    private val flag: Boolean,
    private val action: () -> Unit
) : (ViewGroup) -> SparkScanDimensions? {

    private var sparkScanDimensions: SparkScanDimensions? = null

    override fun invoke(viewGroup: ViewGroup): SparkScanDimensions {
        throw NullPointerException()
    }
}
