package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object SpSixteenSupplier : () -> Any? {

    /**
     * Unlike SpTwoSupplier and SpSixSupplier, the result is returned without a toFloat conversion.
     */
    override fun invoke(): Any? = g_2.q(16)

}
