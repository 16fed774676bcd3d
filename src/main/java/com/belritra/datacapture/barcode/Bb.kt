package com.belritra.datacapture.barcode

internal class Bb(
    private val a: Cb
) : (TouchGesture) -> Unit {
    override fun invoke(gesture: TouchGesture) {
        // The gesture itself is not acted on.
        Cb.g
    }
}
