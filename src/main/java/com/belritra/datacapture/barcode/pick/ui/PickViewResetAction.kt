/*
 * Resets the view first, then notifies it that its dataset changed.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewResetAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onReset()
        view.onDatasetUpdated()
    }
}
