package com.belritra.datacapture.core.common.geometry

import android.graphics.PointF

/**
 * A four-cornered shape, e.g. where a barcode lies in a frame, by its corners.
 */
data class Quadrilateral(
    val topLeft: PointF,
    val topRight: PointF,
    val bottomRight: PointF,
    val bottomLeft: PointF
)
