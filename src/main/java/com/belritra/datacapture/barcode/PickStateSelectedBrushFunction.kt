/*
 * Maps a BarcodePickState to the selected-item BrushStyle of a general highlight style, converting
 * the brush colors to color ints and copying its stroke width.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.HighlightStyleImpl
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt
import style.BrushStyle

internal class PickStateSelectedBrushFunction(
    private val receiver: HighlightStyleImpl
) : Function1<BarcodePickState, BrushStyle?> {
    override fun invoke(state: BarcodePickState): BrushStyle? {
        // No cast is needed here; a null selected brush skips run, and let then returns that null
        // unchanged.
        receiver.proxy.nativeStyle
            .selectedBrushForState(state._toNativeEnum())
            ?.run {
                BrushStyle(
                    fillColor = fillColor.toColorInt(),
                    strokeColor = strokeColor.toColorInt(),
                    strokeWidth = strokeWidth
                )
            }
            .let {
                return it
            }
    }
}
