package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object SpTwoSupplier : () -> Any? {

    /**
     * toFloat turns the result into a Float before it is boxed as Any?.
     */
    override fun invoke(): Any? = g_2.q(2).toFloat()

}
