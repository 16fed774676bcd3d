/*
 * Function object that calls onPause on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewPauseAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onPause()
    }
}
