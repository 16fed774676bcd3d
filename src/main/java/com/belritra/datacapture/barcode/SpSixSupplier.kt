package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object SpSixSupplier : () -> Any? {

    /**
     * Converted with toFloat, so callers receive a Float.
     */
    override fun invoke(): Any? = g_2.q(6).toFloat()

}
