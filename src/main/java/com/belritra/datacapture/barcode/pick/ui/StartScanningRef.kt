/*
 * Function object that calls _startScanning on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class StartScanningRef(val receiver: BarcodePickView) : () -> Unit {

    override fun invoke() {
        receiver._startScanning()
    }
}
