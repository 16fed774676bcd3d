package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

/**
 * Singleton supplier of g_2.q(28), computed anew on each call.
 */
internal object Dimen28Provider : () -> Int {
    override fun invoke(): Int {
        return g_2.q(28)
    }
}
