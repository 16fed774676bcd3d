/*
 * Zero-argument action that throws NullPointerException on every invoke, whatever its enabled flag
 * holds.
 */
package com.belritra.datacapture.barcode

private class ViewGroupHiddenHandler(
    dimensions: SparkScanDimensions,
    private val enabled: Boolean,
    private val onTap: () -> Unit
) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
