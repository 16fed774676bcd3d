/*
 * Turns a pick state into a platform BrushStyle. It reads the provider's highlight style, takes
 * its native dot-with-icons object, asks that object for the brush of the state's native enum, and
 * copies the brush's fill colour, stroke colour and stroke width into a new BrushStyle.
 */
package com.belritra.datacapture.barcode

import style.BrushStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDotWithIcons
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BrushProvider
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt

/**
 * Function from BarcodePickState to BrushStyle; a native brush always comes back, so the result is
 * never null.
 */
internal class BrushForStateMapper internal constructor(
    private val receiver: BrushProvider,
) : (BarcodePickState) -> BrushStyle {
    override fun invoke(state: BarcodePickState): BrushStyle {
        // The object in highlightStyle.a must be a NativeBarcodePickViewHighlightStyleDotWithIcons
        // or the cast throws ClassCastException; both colours go through toColorInt while the
        // stroke width passes through unchanged.
        return receiver.highlightStyle
            .let { highlightStyleDotWithIcons ->
                highlightStyleDotWithIcons.a as NativeBarcodePickViewHighlightStyleDotWithIcons
            }.let { nativeBarcodePickViewHighlightStyleDotWithIcons ->
                state._toNativeEnum()
                    .let { nativeBarcodePickState ->
                        nativeBarcodePickViewHighlightStyleDotWithIcons.brushForState(
                            nativeBarcodePickState,
                        )
                    }
            }.let { nativeBrushStyle ->
                BrushStyle(
                    fillColor =
                    nativeBrushStyle.fillColor.let { nativeColor ->
                        nativeColor.toColorInt()
                    },
                    strokeColor =
                    nativeBrushStyle.strokeColor.let { nativeColor ->
                        nativeColor.toColorInt()
                    },
                    strokeWidth = nativeBrushStyle.strokeWidth,
                )
            }
    }
}
