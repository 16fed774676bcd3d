package com.belritra.datacapture.barcode

/**
 * The long-press state of a touch listener: the gesture callback [onGesture], and whether a long press
 * has fired since the last touch went down ([longPressFired]).
 */
class LongPressState(@JvmField val onGesture: (TouchGesture) -> Unit) {
    @JvmField
    var longPressFired: Boolean = false
}
