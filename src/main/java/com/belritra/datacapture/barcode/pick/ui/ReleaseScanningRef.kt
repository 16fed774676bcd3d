/*
 * Function object that calls _release on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class ReleaseScanningRef(val receiver: BarcodePickView) : () -> Unit {

    override fun invoke() {
        receiver._release()
    }
}
