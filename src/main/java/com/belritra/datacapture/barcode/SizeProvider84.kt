package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object SizeProvider84 : () -> Any {
    /**
     * Recomputed on every call rather than cached.
     */
    override fun invoke(): Any = g_2.q(84)
}
