package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object DpFiftySixSupplier : () -> Any? {

    /**
     * Calls p with a Float, while SpFiftySixSupplier calls q with an Int.
     */
    override fun invoke(): Any? = g_2.p(56f)

}
