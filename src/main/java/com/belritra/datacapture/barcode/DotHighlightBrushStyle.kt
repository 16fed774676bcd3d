package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDot
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.PickDotHighlightStyle
import com.belritra.datacapture.core.internal.sdk.extensions.ColorHelpers
import style.BrushStyle

private class DotHighlightBrushStyle(
    private val receiver: PickDotHighlightStyle,
) : (BarcodePickState) -> BrushStyle {

    /**
     * Builds a new BrushStyle on each call from the native brush for that state.
     */
    override fun invoke(state: BarcodePickState): BrushStyle {
        with(receiver) {
            // The cast throws ClassCastException unless proxy.a is a dot highlight style. The state is
            // turned into its native enum before the lookup.
            val brush = (proxy.a as NativeBarcodePickViewHighlightStyleDot).brushForState(state._toNativeEnum())

            // Both colors go through ColorHelpers.colorInt, and the stroke width is used as returned.
            return BrushStyle(
                fillColor = ColorHelpers.colorInt(brush.getFillColor()),
                strokeColor = ColorHelpers.colorInt(brush.getStrokeColor()),
                strokeWidth = brush.getStrokeWidth()
            )
        }
    }
}
