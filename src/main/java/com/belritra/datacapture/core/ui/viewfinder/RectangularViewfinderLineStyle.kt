package com.belritra.datacapture.core.ui.viewfinder

/**
 * The weight of the lines of a rectangular viewfinder.
 */
enum class RectangularViewfinderLineStyle {
    LIGHT
}
