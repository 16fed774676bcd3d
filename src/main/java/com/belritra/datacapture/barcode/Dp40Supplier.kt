package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object Dp40Supplier : () -> Float {
    /**
     * Computes g_2.p(40F) again on every call; the result is not cached.
     */
    override fun invoke(): Float = g_2.p(40F)
}
