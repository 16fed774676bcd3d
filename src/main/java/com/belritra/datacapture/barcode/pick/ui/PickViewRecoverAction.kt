/*
 * Function object that calls onRecover on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewRecoverAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onRecover()
    }
}
