package com.belritra.datacapture.barcode

/**
 * Marks the kind of overlay a capture view shows.
 */
interface BarcodeOverlayMarker
