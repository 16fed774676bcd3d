package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object Dp32Supplier : () -> Int {
    /**
     * Computes AppHelpers.dpToPxInt(32) again on every call; the result is not cached.
     */
    override fun invoke(): Int {
        return AppHelpers.dpToPxInt(32)
    }
}
