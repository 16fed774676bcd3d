package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * Each call re-reads g_2.q(64); nothing is cached here.
 */
internal object Q64Supplier : () -> Any? {
    override fun invoke(): Any? {
        return g_2.q(64)
    }
}
