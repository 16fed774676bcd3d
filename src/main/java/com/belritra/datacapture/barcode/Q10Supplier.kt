package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object Q10Supplier : () -> Any? {
    override fun invoke(): Any? {
        // Each call re-reads g_2.q(10); nothing is cached.
        return g_2.q(10)
    }
}
