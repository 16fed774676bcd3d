package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

internal object DimensionTwentyEight : Function0<Int> {
    /**
     * Calls g_2.q(28) again on every call, because nothing is cached here.
     */
    override fun invoke(): Int =
        g_2.q(28)
}
