/*
 * Function object that calls _freezeScanning on its BarcodePickView when invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

private class FreezeScanningRef(val receiver: BarcodePickView) : () -> Unit {

    override fun invoke() {
        receiver._freezeScanning()
    }
}
