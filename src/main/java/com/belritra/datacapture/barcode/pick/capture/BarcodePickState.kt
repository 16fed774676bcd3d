package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickState

/**
 * The state of an item in a pick session, which decides how its highlight is drawn.
 */
enum class BarcodePickState {
    /** Not yet known whether the item is on the pick list. */
    UNKNOWN,

    /** On the pick list and still to be picked. */
    TO_PICK,

    /** Already picked. */
    PICKED,

    /** Not on the pick list. */
    IGNORE;

    /** The engine's value of this state. */
    @Suppress("FunctionName")
    fun _toNativeEnum(): NativeBarcodePickState = when (this) {
        UNKNOWN -> NativeBarcodePickState.UNKNOWN
        TO_PICK -> NativeBarcodePickState.TO_PICK
        PICKED -> NativeBarcodePickState.PICKED
        IGNORE -> NativeBarcodePickState.IGNORE
    }
}
