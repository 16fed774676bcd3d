/*
 * Turns a pick state into an optional BrushStyle for the selected look. It casts the renderer's
 * native highlight object to the plain dot style, asks it for the selected brush of the state's
 * native enum, and converts that brush's colours with toColorInt.
 */
package com.belritra.datacapture.barcode

import style.BrushStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyleDot
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.PickDotStyleRenderer
import com.belritra.datacapture.core.internal.sdk.extensions.toColorInt

internal class SelectedBrushMapper internal constructor(
    private val receiver: PickDotStyleRenderer,
) : (BarcodePickState) -> BrushStyle? {
    /**
     * The native call may return null for a state; the safe call then skips the conversion and
     * null is returned, otherwise the stroke width is copied unchanged. The nativeObject must be a
     * NativeBarcodePickViewHighlightStyleDot or the cast throws ClassCastException.
     */
    override fun invoke(state: BarcodePickState): BrushStyle? {
        return receiver.highlightStyle
            .let { highlightStyleDot ->
                highlightStyleDot.nativeObject as NativeBarcodePickViewHighlightStyleDot
            }.let { nativeBarcodePickViewHighlightStyleDot ->
                state._toNativeEnum().let { nativeBarcodePickState ->
                    nativeBarcodePickViewHighlightStyleDot.selectedBrushForState(
                        nativeBarcodePickState,
                    )
                }
            }?.let { nativeBrushStyle ->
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
