package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpEightSupplier : () -> Any? {

    /**
     * Returned as is, with no toFloat conversion.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(8)

}
