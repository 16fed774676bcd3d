/*
 * Gives the BrushStyle that the rectangular-with-icons highlight style uses for a selected item in
 * a BarcodePickState, or null when the native style has no selected brush for that state. The
 * colors become color ints and the stroke width is copied.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.RectangularWithIconsHighlightStyleImpl
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt
import style.BrushStyle

internal class HighlightSelectedBrushFunction(
    private val receiver: RectangularWithIconsHighlightStyleImpl
) : Function1<BarcodePickState, BrushStyle?> {
    /**
     * The cast throws ClassCastException for any other native style type, and ?.run turns a null
     * brush into a null result.
     */
    override fun invoke(state: BarcodePickState): BrushStyle? =
        (receiver.proxy.nativeStyle as NativeBarcodePickViewHighlightStyleRectangularWithIcons)
            .selectedBrushForState(state._toNativeEnum())
            ?.run {
                BrushStyle(
                    fillColor = fillColor.toColorInt(),
                    strokeColor = strokeColor.toColorInt(),
                    strokeWidth = strokeWidth
                )
            }
}
