/*
 * Empties the view's items, then has the view reload its dataset.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewClearAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.items = emptyList()
        view.onDatasetUpdated()
    }
}
