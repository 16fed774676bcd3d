/*
 * Function object that calls the view's onDatasetUpdated without changing its items.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewReloadAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onDatasetUpdated()
    }
}
