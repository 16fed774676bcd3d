/*
 * Takes a parent ViewGroup and throws NullPointerException on every call; within this class onTap
 * is never invoked.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

private class ViewGroupTapHandler(
    dimensions: SparkScanDimensions,
    private val enabled: Boolean,
    private val onTap: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(parent: ViewGroup) {
        throw NullPointerException()
    }
}
