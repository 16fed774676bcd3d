package com.belritra.datacapture.barcode

internal class C0(
    owner: j8_2
) : () -> Any? {
    internal var a: j8_2? = null

    override fun invoke(): Any? {
        // Touches the shared value, then always fails.
        j8_2.a
        throw NullPointerException()
    }
}
