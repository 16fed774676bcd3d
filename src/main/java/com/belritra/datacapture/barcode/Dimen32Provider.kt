package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Singleton supplier of AppHelpers.dpToPxInt(32), computed anew on every call.
 */
internal object Dimen32Provider : () -> Int {
    override fun invoke(): Int {
        return AppHelpers.dpToPxInt(32)
    }
}
