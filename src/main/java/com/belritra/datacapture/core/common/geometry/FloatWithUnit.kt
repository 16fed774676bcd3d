package com.belritra.datacapture.core.common.geometry

/**
 * A length on screen: [value] in [unit].
 */
data class FloatWithUnit(val value: Float, val unit: MeasureUnit)
