package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Calls AppHelpers.dpToPx with 9.0f on every invoke; nothing is cached.
 */
internal object D1 : () -> Any? {
    override fun invoke(): Any? = AppHelpers.dpToPx(9.0f)
}
