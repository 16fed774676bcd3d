package com.belritra.datacapture.barcode.tracking.data

/**
 * A barcode tracked across frames, as the tracking filters see it.
 */
class TrackedBarcode
