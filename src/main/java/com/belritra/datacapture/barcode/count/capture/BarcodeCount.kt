package com.belritra.datacapture.barcode.count.capture

/**
 * The barcode count capture mode, which counts the barcodes seen in one scan of many items.
 */
class BarcodeCount
