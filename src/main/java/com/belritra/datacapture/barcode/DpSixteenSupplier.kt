package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object DpSixteenSupplier : () -> Any? {

    /**
     * Computed again on each call; the result is not cached.
     */
    override fun invoke(): Any? = g_2.p(16f)

}
