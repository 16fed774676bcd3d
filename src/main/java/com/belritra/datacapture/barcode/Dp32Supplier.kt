package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object Dp32Supplier : () -> Int {
    /**
     * Computes g_2.q(32) again on every call; the result is not cached.
     */
    override fun invoke(): Int {
        return g_2.q(32)
    }
}
