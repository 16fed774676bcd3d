package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object Dp24Supplier : () -> Float {

    /**
     * Computes g_2.p(24F) again on every call; the result is not cached.
     */
    override fun invoke(): Float = g_2.p(24F)
}
