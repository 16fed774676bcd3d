/*
 * Turns a BarcodePickState into the BrushStyle that the rectangular-with-icons highlight style
 * uses for that state. The state is converted with _toNativeEnum, the receiver's native style
 * returns its brush for it, and that brush's fill and stroke colors become color ints while its
 * stroke width is copied unchanged.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.RectangularWithIconsHighlightStyleImpl
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt
import style.BrushStyle

internal class HighlightBrushFunction(
    private val receiver: RectangularWithIconsHighlightStyleImpl
) : Function1<BarcodePickState, BrushStyle> {
    /**
     * The cast throws ClassCastException if the receiver's native style is any other type.
     */
    override fun invoke(state: BarcodePickState): BrushStyle =
        (receiver.proxy.nativeStyle as NativeBarcodePickViewHighlightStyleRectangularWithIcons)
            .brushForState(state._toNativeEnum())
            .run {
                BrushStyle(
                    fillColor = fillColor.toColorInt(),
                    strokeColor = strokeColor.toColorInt(),
                    strokeWidth = strokeWidth
                )
            }
}
