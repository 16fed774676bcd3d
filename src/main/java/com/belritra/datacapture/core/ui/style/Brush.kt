package com.belritra.datacapture.core.ui.style

/**
 * How a highlight is drawn: the same class as [style.BrushStyle] (fill colour, outline colour,
 * outline width).
 */
typealias Brush = style.BrushStyle
