package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object DpMinus120Supplier : () -> Any? {

    /**
     * The negative argument is passed straight to p, the same as positive sizes.
     */
    override fun invoke(): Any? = g_2.p(-120f)

}
