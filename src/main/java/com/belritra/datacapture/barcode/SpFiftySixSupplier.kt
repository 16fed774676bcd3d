package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpFiftySixSupplier : () -> Any? {

    /**
     * Returned without a toFloat conversion, unlike SpTwoSupplier and SpSixSupplier.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(56)

}
