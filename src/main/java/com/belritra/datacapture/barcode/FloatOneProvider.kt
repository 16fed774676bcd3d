package com.belritra.datacapture.barcode

import com.adobe.marketing.mobile.edge.consent.g_2

private object FloatOneProvider : () -> Any {
    /**
     * Converted to Float so callers that cast the result get a Float.
     */
    override fun invoke(): Any = g_2.q(1).toFloat()
}
