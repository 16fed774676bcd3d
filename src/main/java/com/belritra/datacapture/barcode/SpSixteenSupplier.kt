package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpSixteenSupplier : () -> Any? {

    /**
     * Unlike SpTwoSupplier and SpSixSupplier, the result is returned without a toFloat conversion.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(16)

}
