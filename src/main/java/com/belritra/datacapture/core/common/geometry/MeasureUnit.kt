package com.belritra.datacapture.core.common.geometry

/**
 * The unit of a length on screen; DIP is density-independent pixels.
 */
enum class MeasureUnit {
    DIP
}
