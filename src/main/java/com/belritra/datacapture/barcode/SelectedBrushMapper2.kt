/*
 * Maps a pick state to the selected-state Brush of a dot-with-icons highlight style. It returns
 * null when the native style supplies no selected brush for that state.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BrushProvider
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt
import com.belritra.datacapture.core.ui.style.Brush

internal class SelectedBrushMapper2(private val receiver: BrushProvider) : (BarcodePickState) -> Brush? {
    override fun invoke(state: BarcodePickState): Brush? = receiver.run {
        val nativeState = state._toNativeEnum()
        // The cast throws ClassCastException if styleHolder.a holds any other native style type,
        // so this mapper fits only that style.
        val brush = (styleHolder.a as NativeBarcodePickViewHighlightStyleDotWithIcons).selectedBrushForState(nativeState)
        if (brush != null) {
            Brush(brush.fillColor.toColorInt(), brush.strokeColor.toColorInt(), brush.strokeWidth)
        } else {
            null
        }
    }
}
