package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Singleton supplier of AppHelpers.dpToPxInt(250), computed anew on every call.
 */
internal object Dimen250Provider : () -> Int {
    override fun invoke(): Int {
        return AppHelpers.dpToPxInt(250)
    }
}
