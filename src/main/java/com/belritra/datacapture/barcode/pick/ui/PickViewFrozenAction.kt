/*
 * Function object that calls onFreeze on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewFrozenAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onFreeze()
    }
}
