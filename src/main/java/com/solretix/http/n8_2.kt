package com.solretix.http

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import pickstyle.StateValue
import pickstyle.ValueHolder

/**
 * The values of a pick highlight style by pick state: the brushes ([b]) and the colours ([c]).
 */
class n8_2 : ValueHolder {
    @JvmField
    val b: LinkedHashMap<BarcodePickState, StateValue> = LinkedHashMap()

    @JvmField
    val c: LinkedHashMap<BarcodePickState, StateValue> = LinkedHashMap()
}
