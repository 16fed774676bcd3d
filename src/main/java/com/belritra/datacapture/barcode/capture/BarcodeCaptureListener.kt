package com.belritra.datacapture.barcode.capture

/**
 * Told when a barcode capture has scanned new barcodes.
 */
interface BarcodeCaptureListener {
    fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession)
}
