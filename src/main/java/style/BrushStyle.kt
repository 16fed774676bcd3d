package style

import androidx.annotation.ColorInt

/**
 * How a highlight is drawn: its fill colour, its outline colour and the outline's width.
 */
data class BrushStyle(
    @ColorInt val fillColor: Int,
    @ColorInt val strokeColor: Int,
    val strokeWidth: Float
)
