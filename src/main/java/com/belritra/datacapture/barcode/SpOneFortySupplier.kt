package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object SpOneFortySupplier : () -> Any? {

    /**
     * Returned as is, with no toFloat conversion.
     */
    override fun invoke(): Any? = g_2.q(140)

}
