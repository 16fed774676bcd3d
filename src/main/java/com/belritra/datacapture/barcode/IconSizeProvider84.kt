package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object IconSizeProvider84 : () -> Any {
    /**
     * Gives the same value as SizeProvider84.
     */
    override fun invoke(): Any = g_2.q(84)
}
