package com.belritra.datacapture.barcode

internal class C2(
    owner: i3_2
) : () -> Any? {
    internal var a: i3_2? = null

    override fun invoke(): Any? {
        // Touches the shared lazy holder, then always fails.
        i3_2.a
        throw NullPointerException()
    }
}
