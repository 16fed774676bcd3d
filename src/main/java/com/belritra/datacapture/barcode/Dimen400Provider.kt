package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Singleton supplier of AppHelpers.dpToPxInt(400), computed anew on every call rather than cached.
 */
internal object Dimen400Provider : () -> Int {
    override fun invoke(): Int {
        return AppHelpers.dpToPxInt(400)
    }
}
