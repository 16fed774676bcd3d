package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.AppHelpers

/**
 * Singleton supplier of AppHelpers.dpToPxInt(28), computed anew on each call.
 */
internal object Dimen28Provider : () -> Int {
    override fun invoke(): Int {
        return AppHelpers.dpToPxInt(28)
    }
}
