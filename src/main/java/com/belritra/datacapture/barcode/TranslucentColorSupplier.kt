package com.belritra.datacapture.barcode

import android.graphics.Color

internal object TranslucentColorSupplier : () -> Any? {

    /**
     * parseColor reads eight hex digits as alpha, red, green, blue and returns an ARGB int.
     */
    override fun invoke(): Any? = Color.parseColor("#26121619")

}
