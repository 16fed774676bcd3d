package com.belritra.datacapture.barcode

/**
 * The insets, in pixels, of a shape from the four edges of its view.
 */
data class ShapeSpec(val left: Int, val top: Int, val right: Int, val bottom: Int)
