package com.belritra.datacapture.barcode.count.ui.overlay

/**
 * The basic overlay of the barcode count mode, which marks the counted barcodes.
 */
class BarcodeCountBasicOverlay
