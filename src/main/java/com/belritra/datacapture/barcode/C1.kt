package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Calls AppHelpers.dpToPx with 5.0f on every invoke; nothing is cached.
 */
internal object C1 : () -> Any? {
    override fun invoke(): Any? = AppHelpers.dpToPx(5.0f)
}
