package com.belritra.datacapture.barcode.ui.overlay

/**
 * How the barcode capture overlay marks the barcodes it sees; FRAME draws a frame around each.
 */
enum class BarcodeCaptureOverlayStyle {
    FRAME
}
