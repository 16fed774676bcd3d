/*
 * Takes a screen ViewGroup and throws NullPointerException on every call; its enabled field is
 * fixed at false.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

private class ViewGroupFadeHandler(
    dimensions: SparkScanDimensions,
    private val onTap: () -> Unit
) : (ViewGroup) -> Unit {

    private val enabled = false

    override fun invoke(screen: ViewGroup) {
        throw NullPointerException()
    }
}
