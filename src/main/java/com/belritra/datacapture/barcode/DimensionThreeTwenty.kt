package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object DimensionThreeTwenty : Function0<Int> {
    /**
     * Calls AppHelpers.dpToPxInt(320) again on every call, because nothing is cached here.
     */
    override fun invoke(): Int =
        AppHelpers.dpToPxInt(320)
}
