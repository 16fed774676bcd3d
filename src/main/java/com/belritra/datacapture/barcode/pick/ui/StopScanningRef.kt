/*
 * Function object that calls _stopScanning on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class StopScanningRef(val receiver: BarcodePickView) : () -> Unit {

    override fun invoke() {
        receiver._stopScanning()
    }
}
