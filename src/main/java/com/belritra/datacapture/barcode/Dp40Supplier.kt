package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object Dp40Supplier : () -> Float {
    /**
     * Computes AppHelpers.dpToPx(40F) again on every call; the result is not cached.
     */
    override fun invoke(): Float = AppHelpers.dpToPx(40F)
}
