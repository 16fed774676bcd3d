package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object SpTwoSupplier : () -> Any? {

    /**
     * toFloat turns the result into a Float before it is boxed as Any?.
     */
    override fun invoke(): Any? = AppHelpers.dpToPxInt(2).toFloat()

}
