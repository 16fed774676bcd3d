/*
 * Maps a pick state to a Brush: it converts the state to its native enum, then asks the provider's
 * native style for that state's brush.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.StateBrushProvider
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt
import com.belritra.datacapture.core.ui.style.Brush

internal class BrushForStateMapper2(private val receiver: StateBrushProvider) : (BarcodePickState) -> Brush {
    override fun invoke(state: BarcodePickState): Brush = receiver.run {
        val nativeState = state._toNativeEnum()
        val brush = styleHolder.nativeStyle.brushForState(nativeState)
        // Colors become Android color ints, and the stroke width is copied unchanged.
        Brush(brush.fillColor.toColorInt(), brush.strokeColor.toColorInt(), brush.strokeWidth)
    }
}
