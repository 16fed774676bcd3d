package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object DpMinus120Supplier : () -> Any? {

    /**
     * The negative argument is passed straight to p, the same as positive sizes.
     */
    override fun invoke(): Any? = AppHelpers.dpToPx(-120f)

}
