/*
 * Carries one scale factor and passes it to the view's onPixelDensityChanged when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

internal class PickViewScaleAction(
    private val view: BarcodePickView,
    private val scale: Float
) : () -> Unit {
    override fun invoke() {
        view.onPixelDensityChanged(scale)
    }
}
