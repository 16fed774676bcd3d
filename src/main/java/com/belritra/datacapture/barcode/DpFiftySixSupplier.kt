package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object DpFiftySixSupplier : () -> Any? {

    /**
     * Calls p with a Float, while SpFiftySixSupplier calls q with an Int.
     */
    override fun invoke(): Any? = AppHelpers.dpToPx(56f)

}
