package com.belritra.datacapture.core.ui.viewfinder

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * A rectangle drawn over the camera preview to show where to aim, in [style] with lines of
 * [lineStyle] and the colour [color] (white unless set).
 */
class RectangularViewfinder(
    val style: RectangularViewfinderStyle,
    val lineStyle: RectangularViewfinderLineStyle
) {
    @ColorInt
    var color: Int = Color.WHITE
}
