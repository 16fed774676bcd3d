package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpSixSupplier : () -> Any? {

    /**
     * Converted with toFloat, so callers receive a Float.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(6).toFloat()

}
