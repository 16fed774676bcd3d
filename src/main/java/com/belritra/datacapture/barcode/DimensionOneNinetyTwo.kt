package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object DimensionOneNinetyTwo : Function0<Int> {
    /**
     * Calls AppHelpers.dpToPxInt(192) again on every call, because nothing is cached here.
     */
    override fun invoke(): Int =
        AppHelpers.dpToPxInt(192)
}
