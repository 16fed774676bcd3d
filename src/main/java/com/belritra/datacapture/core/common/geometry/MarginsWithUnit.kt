package com.belritra.datacapture.core.common.geometry

/**
 * The margins of an area on its four sides; a negative margin reaches past the edge.
 */
data class MarginsWithUnit(
    val left: FloatWithUnit,
    val top: FloatWithUnit,
    val right: FloatWithUnit,
    val bottom: FloatWithUnit
)
