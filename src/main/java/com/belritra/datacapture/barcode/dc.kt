package com.belritra.datacapture.barcode

/**
 * The long-press state of a touch listener: the gesture callback [a], and whether a long press
 * has fired since the last touch went down ([e]).
 */
class dc(@JvmField val a: (TouchGesture) -> Unit) {
    @JvmField
    var e: Boolean = false
}
