package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

internal object Dp24Supplier : () -> Float {

    /**
     * Computes AppHelpers.dpToPx(24F) again on every call; the result is not cached.
     */
    override fun invoke(): Float = AppHelpers.dpToPx(24F)
}
