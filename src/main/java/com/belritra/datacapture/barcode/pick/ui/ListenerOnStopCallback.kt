/*
 * Function object that reads the view's listener property each time it is invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class ListenerOnStopCallback(private val view: BarcodePickView) : () -> Unit {
    override fun invoke() {
        view.listener
    }
}
