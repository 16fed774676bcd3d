package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object SpFiftySixSupplier : () -> Any? {

    /**
     * Returned without a toFloat conversion, unlike SpTwoSupplier and SpSixSupplier.
     */
    override fun invoke(): Any? = g_2.q(56)

}
