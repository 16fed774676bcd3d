package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpOneFortySupplier : () -> Any? {

    /**
     * Returned as is, with no toFloat conversion.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(140)

}
