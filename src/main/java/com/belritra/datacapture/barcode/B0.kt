package com.belritra.datacapture.barcode

import android.content.Context

internal class B0(
    owner: j8_2
) : (Context) -> Any? {
    internal var a: j8_2? = null

    override fun invoke(context: Context): Any? {
        // Touches the shared value, then always fails.
        j8_2.a
        throw NullPointerException()
    }
}
