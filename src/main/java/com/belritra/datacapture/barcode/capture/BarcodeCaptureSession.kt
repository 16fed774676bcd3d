package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Barcode

/**
 * What one frame of a barcode capture found: the barcodes seen for the first time.
 */
class BarcodeCaptureSession(val newlyRecognizedBarcodes: List<Barcode>)
