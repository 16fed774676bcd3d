package com.belritra.datacapture.barcode

/**
 * Lambda that deliberately swallows gesture events.
 */
internal object GestureEventIgnorer : (GestureType) -> Unit {

    /**
     * Accepts every gesture type and changes nothing, so it can fill any gesture handler slot.
     */
    override fun invoke(gesture: GestureType) {
        /* no-op */
    }
}
