package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeBarcodePickViewHighlightStyle

/**
 * Holds the engine's side of a pick highlight style. [a] and [nativeObject] give the same
 * object as [nativeStyle], for callers that cast it to a particular shape.
 */
class NativeStyleHolder(val nativeStyle: NativeBarcodePickViewHighlightStyle) {
    val a: Any
        get() = nativeStyle

    val nativeObject: Any
        get() = nativeStyle
}
