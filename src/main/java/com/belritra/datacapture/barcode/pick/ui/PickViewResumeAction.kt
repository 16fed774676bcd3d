/*
 * Function object that calls onResume on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class PickViewResumeAction(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.onResume()
    }
}
