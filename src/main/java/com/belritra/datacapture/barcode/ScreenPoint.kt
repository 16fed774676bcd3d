package com.belritra.datacapture.barcode

/**
 * A point on the screen, in pixels, that a touch listener moves as the finger moves.
 */
class ScreenPoint(var x: Float, var y: Float) {
    /** The same as [x]. */
    val xCoordinate: Float
        get() = x

    /** The same as [y]. */
    val yCoordinate: Float
        get() = y
}
