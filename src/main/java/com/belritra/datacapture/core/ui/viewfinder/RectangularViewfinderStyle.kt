package com.belritra.datacapture.core.ui.viewfinder

/**
 * The shape of a rectangular viewfinder.
 */
enum class RectangularViewfinderStyle {
    SQUARE
}
