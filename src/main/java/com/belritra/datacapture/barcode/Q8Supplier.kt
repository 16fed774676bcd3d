package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object Q8Supplier : () -> Any? {
    override fun invoke(): Any? {
        // Each call re-reads g_2.q(8); the result may be null.
        return g_2.q(8)
    }
}
