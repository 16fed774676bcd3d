package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object DpSixteenSupplier : () -> Any? {

    /**
     * Computed again on each call; the result is not cached.
     */
    override fun invoke(): Any? = AppHelpers.dpToPx(16f)

}
