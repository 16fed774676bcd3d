package com.belritra.datacapture.barcode

/**
 * The default overlay of a capture view, which shows one button.
 */
class DefaultOverlayMarker : BarcodeOverlayMarker
