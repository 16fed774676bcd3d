package com.belritra.datacapture.barcode

internal class Bb(
    private val a: Cb
) : (g9_2) -> Unit {
    override fun invoke(gesture: g9_2) {
        // The gesture itself is not acted on.
        Cb.g
    }
}
