package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * Calls g_2.p with 5.0f on every invoke; nothing is cached.
 */
internal object C1 : () -> Any? {
    override fun invoke(): Any? = g_2.p(5.0f)
}
