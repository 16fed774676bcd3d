package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * Singleton supplier of g_2.q(32), computed anew on every call.
 */
internal object Dimen32Provider : () -> Int {
    override fun invoke(): Int {
        return g_2.q(32)
    }
}
