package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object FloatTwoProvider : () -> Any {
    /**
     * Takes a Float argument, unlike the Int-based size providers.
     */
    override fun invoke(): Any = g_2.p(2.0f)
}
