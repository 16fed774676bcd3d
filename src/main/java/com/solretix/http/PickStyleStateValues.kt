package com.solretix.http

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import pickstyle.StateValue
import pickstyle.ValueHolder

/**
 * The values of a pick highlight style by pick state: the brushes ([brushes]) and the colours ([colors]).
 */
class PickStyleStateValues : ValueHolder {
    @JvmField
    val brushes: LinkedHashMap<BarcodePickState, StateValue> = LinkedHashMap()

    @JvmField
    val colors: LinkedHashMap<BarcodePickState, StateValue> = LinkedHashMap()
}
