/*
 * Function object passing a Boolean data-updated flag to the view's onDrawerDataUpdated.
 */
package com.belritra.datacapture.barcode.pick.ui

private class DrawerDataUpdateRef(private val receiver: BarcodePickView) : (Boolean) -> Unit {

    override fun invoke(dataUpdated: Boolean) {
        receiver.onDrawerDataUpdated(dataUpdated)
    }
}
