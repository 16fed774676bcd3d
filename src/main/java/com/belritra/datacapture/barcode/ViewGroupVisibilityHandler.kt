/*
 * Given a root ViewGroup, it throws NullPointerException on each call; no visibility is changed
 * and onTap does not run.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

private class ViewGroupVisibilityHandler(
    dimensions: SparkScanDimensions,
    private val enabled: Boolean,
    private val onTap: () -> Unit
) : (ViewGroup) -> Unit {

    override fun invoke(root: ViewGroup) {
        throw NullPointerException()
    }
}
