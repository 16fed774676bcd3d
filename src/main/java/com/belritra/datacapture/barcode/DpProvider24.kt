package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object DpProvider24 : () -> Any {
    /**
     * Takes a Float argument, unlike the Int-based size providers.
     */
    override fun invoke(): Any = g_2.p(24.0f)
}
